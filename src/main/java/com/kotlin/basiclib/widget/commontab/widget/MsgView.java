/*
 * Shows text on a GradientDrawable background whose fill comes from the badge attributes, with a
 * fixed default colour. The constructor reads the colour and the half-height flag; when the flag
 * is set, onLayout sets the corner radius from the laid-out height.
 */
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

    // Indices into StyleIds.MSG_VIEW (mv_backgroundColor ... mv_strokeWidth, in id order).
    private static final int BACKGROUND_COLOR = 0;
    private static final int RADIUS_HALF_HEIGHT = 2;

    private final GradientDrawable background = new GradientDrawable();
    private boolean radiusHalfHeight;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleIds.MSG_VIEW);
        background.setColor(ta.getColor(BACKGROUND_COLOR, 0xFFF6404F));
        radiusHalfHeight = ta.getBoolean(RADIUS_HALF_HEIGHT, false);
        ta.recycle();
        setBackground(background);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after layout, so the height is known, and on every pass, so resizing keeps the
        // shape: a height of 40 px gives radius 20 and fully round ends.
        if (radiusHalfHeight) background.setCornerRadius(getHeight() / 2f);
    }
}
