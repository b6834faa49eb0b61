/*
 * A list footer that requests more data whenever it is drawn. Each draw calls tryLoadMore, and the
 * loading, hasMore and readyToLoad flags decide whether the listener fires. Once a load starts,
 * loading blocks further requests until run() clears it. A click only triggers a load while
 * readyToLoad is set. setHasMore(false) collapses the footer to zero height.
 */
package com.kotlin.basiclib.widget.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kotlin.basiclib.LayoutIds;
import com.kotlin.basiclib.ResourceIds;

/**
 * 简化版上拉加载更多组件
 */
public class RefreshFooterLayout extends SpecifyHeightLayout implements Runnable, View.OnClickListener {

    private ProgressBar progressBar;
    private TextView loadingText;
    private View footerView;
    //该参数表示是否还有更多，如果hasMore=false，则不会触发回调
    private boolean hasMore;
    //该参数表示是否正在加载，如果正在加载，则会拒绝下一次加载
    private boolean loading;
    //该参数表示此Layout是否能够被点击触发加载，否则不能进行点击操作
    private boolean readyToLoad;
    private LoadMoreListener loadMoreListener;


    public RefreshFooterLayout(Context context) {
        super(context);
        initView();
    }

    public RefreshFooterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RefreshFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        footerView = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_refresh_footer, this, false);
        footerView.setOnClickListener(this);
        progressBar = footerView.findViewById(ResourceIds.progress);
        loadingText = footerView.findViewById(ResourceIds.refresh_status);
        // The footer is measured at the exact screen width with an unspecified height, so its
        // measured height is its natural content height. That height becomes both the current
        // height and the origin height that restoreHeight returns to.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = getResources().getDisplayMetrics().widthPixels;
        int ww = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        footerView.measure(ww, w);
        int measuredHeight = footerView.getMeasuredHeight();
        addView(footerView);
        setHeight(measuredHeight);
        setOriginHeight(measuredHeight);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Every redraw tries a load, so the flags in tryLoadMore are what keep this to one request
        // at a time.
        tryLoadMore();
    }

    /**
     * 尝试触发加载更多
     */
    public void tryLoadMore() {
        // All three must hold: not already loading, more data exists, and the footer is not
        // waiting for a click.
        if (!loading && hasMore && !readyToLoad) {
            loading = true;
            restoreHeight();
            loadingText.setText("正在加载中...");
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onClick(View v) {
        if (readyToLoad) {
            loading = true;
            // A click forces hasMore back on and clears readyToLoad, so later draws can load
            // automatically again once run() resets loading.
            hasMore = true;
            readyToLoad = false;
            loadingText.setText("正在加载中...");
            loadMoreListener.onLoadMore();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (hasMore) {
            restoreHeight();
        } else {
            // A zero height hides the footer. setHasMore(true) restores the origin height.
            setHeight(0);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void run() {
        // Clearing the flag lets the next draw start another load.
        loading = false;
    }

    public void setRefreshListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
