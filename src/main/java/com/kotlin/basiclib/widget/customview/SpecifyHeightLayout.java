package com.kotlin.basiclib.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose height is set in code, and can go back to a remembered origin height.
 */
public class SpecifyHeightLayout extends FrameLayout {

    private int originHeight;

    public SpecifyHeightLayout(Context context) {
        super(context);
    }

    public SpecifyHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecifyHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the layout height in pixels and lays the view out again.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        setLayoutParams(params);
    }

    public void setOriginHeight(int originHeight) {
        this.originHeight = originHeight;
    }

    public void restoreHeight() {
        setHeight(originHeight);
    }
}
