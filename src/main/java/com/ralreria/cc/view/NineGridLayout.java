/*
 * Lays out up to nine images from a NineGridAdapter as equal-sized ImageView children and reports
 * taps by child index. setAdapter sets the row and column counts and rebuilds the children.
 * onMeasure then derives the shared item size and the total height from those counts. onLayout
 * places each child in its grid cell using that size. The item size is kept in fields, so layout
 * depends on a measure pass that ran after the adapter was set. A single image is fitted inside a
 * fixed square, while several images are cropped to fill their cells.
 */
package com.ralreria.cc.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kotlin.basiclib.utils.ScreenUtils;
import com.ralreria.cc.model.ShequListModel;
import com.ralreria.cc.utils.ImageUtil;

import java.util.List;

// 九宫格图片布局
public class NineGridLayout extends ViewGroup {
    /**
     * Divisor for the item width; with 2 or 4 images the width is divided by maxColumns - 1
     * instead, so those images sit two per row.
     */
    private final int maxColumns=3;  // 每行最大显示列数
    private int rowCount;
    private int columnCount;
    private int itemGap;  // 子项之间的间隔
    private int itemSizeDp=140;
    private NineGridAdapter adapter;
    private int contentWidth;
    private int defaultItemSize;   // 一张图时默认width与height
    private int singleImageSize;
    private int imageCount;
    private Context context;

    public NineGridLayout(Context context) {
        this(context,null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NineGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Screen width in pixels divided by density gives dp, then divided by 3.2; for example,
        // 1080 px at density 3 gives 112 dp, which dp2px turns into 336 px for a single image.
        itemSizeDp = (int) (ScreenUtils.INSTANCE.getScreenWidth() / context.getResources().getDisplayMetrics().density / 3.2);
        itemGap = dp2px(context, 3);
        defaultItemSize = dp2px(context, itemSizeDp);
        singleImageSize = defaultItemSize;
    }

    /**
     * Adds 0.5 before truncating, so non-negative values round to the nearest pixel; for example,
     * 2.75 dp at density 2 is 5.5, which becomes 6.
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    // 确定当前图片的列数和行数
    private void calculateLayout(int imageCount) {
        // 1 to 3 images fill one row with that many columns, 4 images form a 2 x 2 square, 5 or 6
        // use two rows of three, and 7 or more use three rows of three; zero images give one row
        // and zero columns.
        if (imageCount<=3) {
            rowCount = 1;
            columnCount = imageCount;
        } else if (imageCount<=6){
            rowCount = 2;
            columnCount = 3;
            if (imageCount == 4)   // 正方形
                columnCount = 2;
        } else {
            rowCount = 3;
            columnCount = 3;
        }
    }

    /**
     * Set in onMeasure and read in layoutChildren, so each child is placed with the size from the
     * latest measure.
     */
    int itemWidth=0;
    int itemHeight=0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 取出宽高的MeasureSpec以及对应的尺寸和模式
        int widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec);

        // Reserves an extra 12 dp besides the padding; for example, 1080 px with no padding at
        // density 3 leaves 1044 px.
        contentWidth = widthMeasureSize - getPaddingLeft() - getPaddingRight() - dp2px(context, 12);
        // With no images, the size from super.onMeasure stays in effect and the children are not
        // measured.
        if (adapter == null || (adapter != null && adapter.getCount() <= 0)) // 图片为空则直接结束
            ;
        else {
            // 每个图片的尺寸都一样大
            if (adapter.getCount() == 1) {
                itemWidth = singleImageSize;
                itemHeight = defaultItemSize;
            } else if (adapter.getCount() == 2 || adapter.getCount() == 4){
                // In the example above this gives (1044 - 2 x 9) / 2 = 513 px.
                itemWidth = itemHeight = (contentWidth - itemGap * (maxColumns - 1))/(maxColumns-1);
            }else {
                // In the example above this gives (1044 - 18) / 3 = 342 px.
                itemWidth = itemHeight = (contentWidth - itemGap * (maxColumns - 1))/maxColumns;
            }
            int spec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
            int spec_h = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
            measureChildren(spec, spec_h);
            // 计算ninegridlayout的高度
            heightMeasureSize = itemHeight * rowCount + itemGap * (rowCount - 1);
            setMeasuredDimension(widthMeasureSize, heightMeasureSize);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    /**
     * 摆放子view
     */
    private void layoutChildren() {
        if (adapter == null || (adapter != null && adapter.getCount() == 0))
            return;
        int len = adapter.getCount();
        for (int i = 0; i < len; i++) {
            // 计算行列
            final int[] position = getGridPosition(i);
            // 偏移
            int xOffset = (itemWidth + itemGap)*position[1] + getPaddingLeft();
            int yOffset = (itemHeight + itemGap)*position[0] + getPaddingTop();
            int right = xOffset + itemWidth;
            int bottom = yOffset + itemHeight;
            // The cast expects every child to be an ImageView, which is what the adapter's getView
            // returns.
            ImageView imageView = (ImageView) getChildAt(i);
            if (len == 1) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // The listener is attached again on every layout pass and reports the adapter index
            // captured here.
            final int position1 = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(v, position1);
                }
            });
            // 摆放子项
            imageView.layout(xOffset, yOffset, right, bottom);
        }

    }

    // 通过子项的position计算行列
    private int[] getGridPosition(int position) {
        // Scans the rowCount x columnCount cells for index = row x columnCount + column; for
        // example, with three columns, index 5 gives row 1, column 2.
        int[] result = new int[2];
        for (int i = 0; i < rowCount; ++i) {
            for (int j = 0; j < columnCount; ++j) {
                if ((i * columnCount + j) == position) {
                    result[0] = i;  // 行
                    result[1] = j;  // 列
                    break;
                }
            }
        }
        return result;
    }

    /**
     * set adapter
     * @param adapter
     */
    public void setAdapter(NineGridAdapter adapter) {
        // A null adapter is stored, but the existing children and grid counts stay as they were.
        this.adapter = adapter;
        if (this.adapter == null)
            return;
        // 计算行列
        calculateLayout(adapter.getCount());
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null makes getView create a new ImageView for each index.
            View view = adapter.getView(i, null);
            addView(view, generateDefaultLayoutParams());
        }
        imageCount = adapter.getCount();
    }

    /**
     * Supplies one ImageView per image path. getCount treats a null list as empty, while
     * getImagePath expects a non-null list and an index below its size.
     */
    public static class NineGridAdapter {
        protected Context context;
        protected List<ShequListModel.Data.Image> images;

        public NineGridAdapter(Context context, List<ShequListModel.Data.Image> images) {
            this.context = context;
            this.images = images;
        }

        /**
         * Reuses the given view only when it is an ImageView and otherwise creates one; an empty
         * or null path skips loading and leaves the view blank.
         */
        public View getView(int index, View view) {
            ImageView imageview = null;
            if (view != null && view instanceof ImageView)
                imageview = (ImageView) view;
            else
                imageview = new ImageView(context);
            imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageview.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            String url = getImagePath(index);
            if (!TextUtils.isEmpty(url))
                ImageUtil.INSTANCE.loadImage(context, url, imageview);
            return imageview;
        }

        public String getImagePath(int index) {
            return this.images.get(index).getPath();
        }

        public int getCount() {
            return images == null ? 0 : images.size();
        }
    }

    /**
     * position is the index of the tapped child in the adapter.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListerner(OnItemClickListener listerner) {
        this.onItemClickListener = listerner;
    }

}
