package com.kotlin.basiclib.widget.commontab.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.kotlin.basiclib.StyleIds;

/**
 * The red badge of a tab: a TextView on a rounded background.
 */
public class MsgView extends TextView {

    // Indices into StyleIds.idList03 (mv_backgroundColor ... mv_strokeWidth, in id order).
    private static final int BACKGROUND_COLOR = 0;
    private static final int CORNER_RADIUS = 1;
    private static final int RADIUS_HALF_HEIGHT = 2;
    private static final int WIDTH_HEIGHT_EQUAL = 3;
    private static final int STROKE_COLOR = 4;
    private static final int STROKE_WIDTH = 5;

    private final GradientDrawable background = new GradientDrawable();
    private int cornerRadius;
    private boolean radiusHalfHeight;
    private boolean widthHeightEqual;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleIds.idList03);
        background.setColor(ta.getColor(BACKGROUND_COLOR, 0xFFF6404F));
        cornerRadius = ta.getDimensionPixelSize(CORNER_RADIUS, 0);
        radiusHalfHeight = ta.getBoolean(RADIUS_HALF_HEIGHT, false);
        widthHeightEqual = ta.getBoolean(WIDTH_HEIGHT_EQUAL, false);
        background.setStroke(ta.getDimensionPixelSize(STROKE_WIDTH, 0),
                ta.getColor(STROKE_COLOR, 0));
        ta.recycle();
        background.setCornerRadius(cornerRadius);
        setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (widthHeightEqual) {
            int size = MeasureSpec.makeMeasureSpec(Math.max(getMeasuredWidth(), getMeasuredHeight()),
                    MeasureSpec.EXACTLY);
            super.onMeasure(size, size);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        background.setCornerRadius(radiusHalfHeight ? getHeight() / 2f : cornerRadius);
    }
}
