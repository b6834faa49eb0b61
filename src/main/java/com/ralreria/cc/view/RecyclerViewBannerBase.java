/*
 * Base class for an auto-scrolling banner: a RecyclerView that snaps one page at a time, with a
 * second horizontal RecyclerView of dot indicators laid over its bottom edge. Subclasses supply
 * the banner's layout manager and may react to scroll callbacks. Auto play runs on a Handler,
 * where each scroll message advances currentPosition, scrolls to it, refreshes the dots and posts
 * the next message after interval milliseconds. setPlaying starts or stops that loop; attach,
 * detach, window visibility and touch all call it, so holding a finger on the banner pauses it
 * until release. Styling comes from XML attributes read once during construction.
 */
package com.ralreria.cc.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.basiclib.StyleIds;
import com.ralreria.cc.model.BannerImg;

import java.util.ArrayList;
import java.util.List;

// recyclerview banner 基类
public abstract class RecyclerViewBannerBase<L extends RecyclerView.LayoutManager,
        A extends RecyclerView.Adapter> extends FrameLayout {

    /**
     * Built by createLayoutManager during construction and set on bannerView.
     */
    protected L layoutManager;
    protected boolean autoPlaying;   // 是否自动滚动
    protected int interval=4000;   // 切换的间隔
    protected int indicatorMargin;   // 指示器间距
    protected Drawable selectedDrawable;
    protected Drawable unselectedDrawable;
    /**
     * Message code for one auto-scroll step; both posting and removing use it.
     */
    protected int msgScroll=1000;   // 切换的msg
    protected boolean showIndicator;
    /**
     * Incremented by each auto-scroll step; the indicator maps it onto a dot with modulo.
     */
    protected int currentPosition;
    /**
     * Records whether the scroll loop is running; it is changed only inside setPlaying.
     */
    protected boolean isPlaying;
    protected boolean attached;   // 为true时才允许轮播
    protected Handler handler;
    protected RecyclerView bannerView;
    protected RecyclerView indicatorView;
    /**
     * Number of dots; it starts at 1, and the dots update only when it is greater than 1.
     */
    protected int indicatorCount = 1;
    protected List<BannerImg.ResultItem> banners = new ArrayList<>();
    protected RecyclerViewBannerBase<L, A>.IndicatorAdapter indicatorAdapter;

    /**
     * Draws indicatorCount dots: the one at selectedPosition uses selectedDrawable and the rest
     * use unselectedDrawable, each with indicatorMargin on all four sides.
     */
    protected class IndicatorAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView indicatorView = new ImageView(getContext());
            ViewGroup.MarginLayoutParams marginLayoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.MATCH_PARENT);
            marginLayoutParams.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            indicatorView.setLayoutParams(marginLayoutParams);
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(indicatorView) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            imageView.setImageDrawable(selectedPosition == position ? selectedDrawable : unselectedDrawable);
        }

        @Override
        public int getItemCount() {
            return indicatorCount;
        }

        int selectedPosition = 0;

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }
    }

    public RecyclerViewBannerBase(Context context) {
        this(context, null);
    }

    public RecyclerViewBannerBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewBannerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created without an explicit Looper, so messages run on the looper of the thread that
        // constructs the view, normally the UI thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == msgScroll) {
                    // Advances before scrolling so that updateIndicator sees the new position.
                    ++currentPosition;
                    bannerView.smoothScrollToPosition(currentPosition);
                    updateIndicator();  // 更新指示器
                    // Posting again here keeps the loop running until setPlaying(false) removes
                    // the pending message.
                    handler.sendEmptyMessageDelayed(msgScroll,interval);   // 延时再发
                }
                return false;
            }
        });

        initAttrs(context, attrs);
    }

    /**
     * Maps the ever-growing position onto a dot; for example, position 7 with 3 dots selects dot
     * 1, and then every dot is rebound.
     */
    protected synchronized void updateIndicator() {
        if (showIndicator && indicatorCount > 1) {
            indicatorAdapter.setSelectedPosition(currentPosition % indicatorCount);
            indicatorAdapter.notifyDataSetChanged();
        }
    }

    protected int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Pauses auto play on ACTION_DOWN and resumes it on ACTION_UP or ACTION_CANCEL before children
     * see the event; an IllegalArgumentException from dispatch is printed, and the event is
     * reported as unhandled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPlaying(false);   // 暂停滚动切换

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setPlaying(true);
                break;
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    // 初始化view属性
    protected void initAttrs(Context context, AttributeSet attrs) {
        // The attribute indexes must follow the order in StyleIds.RECYCLER_VIEW_BANNER. Defaults
        // apply when an attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleIds.RECYCLER_VIEW_BANNER);
        // Defaults when absent: indicator shown, a 4000 ms interval and auto play on.
        showIndicator = typedArray.getBoolean(10, true);
        int position = 0;
        interval = typedArray.getInt(8, 4000);
        autoPlaying = typedArray.getBoolean(0, true);
        selectedDrawable = typedArray.getDrawable(5);
        unselectedDrawable = typedArray.getDrawable(7);

        // Without an XML drawable, the selected dot is a red 5 dp circle; the unselected default
        // below is the same circle in grey.
        if (selectedDrawable == null) {
            GradientDrawable selDrawable = new GradientDrawable();
            selDrawable.setShape(GradientDrawable.OVAL);
            selDrawable.setColor(0xFFFF0000);
            selDrawable.setSize(dp2px( 5), dp2px( 5));
            selDrawable.setCornerRadius(dp2px( 5) / 2);
            LayerDrawable layerDrawable = new LayerDrawable(
                    new Drawable[]{selDrawable});
            selectedDrawable = layerDrawable;
        }

        if (unselectedDrawable == null) {
            GradientDrawable unDrawable = new GradientDrawable();
            unDrawable.setShape(GradientDrawable.OVAL);
            unDrawable.setColor(0xFF888888);
            unDrawable.setSize(dp2px( 5), dp2px( 5));
            unDrawable.setCornerRadius(dp2px( 5) / 2);
            LayerDrawable layerDrawable = new LayerDrawable(
                    new Drawable[]{unDrawable});
            unselectedDrawable = layerDrawable;
        }

        // 切换指示器间隔
        indicatorMargin = typedArray.getDimensionPixelSize(
                6, dp2px( 4));
        // 指示器宽度
        int indicatorWidth = typedArray.getDimensionPixelSize(
                3, dp2px( 16));
        // 指示器高度
        int indicatorHeight = typedArray.getDimensionPixelSize(
                4, dp2px( 0));
        int indicatorBottom = typedArray.getDimensionPixelSize(
                2, dp2px( 11));
        // Code 0 means start, 2 means end and anything else means center; it is combined with
        // BOTTOM further down.
        int indicatorGravity = typedArray.getInt(
                1, 0);

        if (indicatorGravity == 0) {   // 左
            indicatorGravity = Gravity.START;
        } else if (indicatorGravity == 2) {   // 右
            indicatorGravity = Gravity.END;
        } else {  // 中
            indicatorGravity = Gravity.CENTER;
        }
        // A value of 1 gives vertical scrolling; any other value gives horizontal scrolling.
        int direction = typedArray.getInt(9, 0);
        if (direction == 1)    // 竖直方向滚动
            direction = LinearLayoutManager.VERTICAL;
        else    // 水平方向滚动
            direction = LinearLayoutManager.HORIZONTAL;
        typedArray.recycle();

        bannerView = new RecyclerView(context);
        // Makes a drag or fling settle on a single item, so each step shows one whole banner.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(bannerView);
        // Runs inside the base constructor, so subclass instance fields are not yet initialized
        // when createLayoutManager is called.
        layoutManager = createLayoutManager(context, direction);
        bannerView.setLayoutManager(layoutManager);
        // Forwards scroll events to the two hooks below, which do nothing in this class.
        bannerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                onBannerScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onBannerScrolled(recyclerView, dx, dy);
            }
        });
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(bannerView, bannerParams);

        // Added after bannerView, so it is drawn on top; it stays horizontal whatever the banner's
        // direction.
        indicatorView = new RecyclerView(context);
        LinearLayoutManager indicatorLayout = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        indicatorView.setLayoutManager(indicatorLayout);
        indicatorAdapter = new RecyclerViewBannerBase.IndicatorAdapter();
        indicatorView.setAdapter(indicatorAdapter);
        LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = indicatorGravity | Gravity.BOTTOM;
        indicatorParams.setMargins(0, 0, 0, indicatorBottom);
        // 将指示器叠加在banner上
        addView(indicatorView, indicatorParams);
        // With showIndicator false, updateIndicator also skips its work.
        if (!showIndicator) indicatorView.setVisibility(GONE);
    }

    /**
     * Called once from initAttrs with LinearLayoutManager.VERTICAL or HORIZONTAL.
     */
    protected abstract L createLayoutManager(Context context, int direction);

    // scroll状态更新
    protected void onBannerScrollStateChanged(RecyclerView recyclerView, int newState) {

    }
    // 滚动过程中会一直回调
    protected void onBannerScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    /**
     * Attach, detach and window visibility all go through setPlaying, so starting still requires
     * attached to be true.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setPlaying(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 当控件可见时开始轮播
        if (visibility == VISIBLE) {
            setPlaying(true);
        } else {
            setPlaying(false);
        }
    }

    /**
     * Turning auto play on starts the loop only if attached is already true.
     */
    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        setPlaying(autoPlaying);
    }
    // 设置是否播放切换
    protected synchronized void setPlaying(boolean playing) {
        // isPlaying makes repeated calls harmless: at most one scroll message is pending, and
        // stopping twice does nothing. Stopping works with auto play off too.
        if (!autoPlaying && playing) return;     // 不需要轮播
        // Until attached is true, calls to start or stop have no effect.
        if (!attached) return;     // 尚不允许轮播
        if (!isPlaying && playing) {   // 不轮播->开始轮播
            handler.sendEmptyMessageDelayed(msgScroll, interval);
            isPlaying = true;
        } else if (isPlaying && !playing) {  // 正在轮播->停止轮播
            handler.removeMessages(msgScroll);
            isPlaying = false;
        }
    }

    // 设置轮播的间隔
    public void setIndicatorInterval(int interval) {
        // The new interval applies from the next posted message; a message already pending keeps
        // its old delay.
        this.interval = interval;
    }

    // 设置是否显示指示器
    public void setShowIndicator(boolean showIndicator) {
        // Changes visibility only; the dot adapter keeps its count and selection.
        this.showIndicator = showIndicator;
        indicatorView.setVisibility(showIndicator ? VISIBLE : GONE);
    }

}
