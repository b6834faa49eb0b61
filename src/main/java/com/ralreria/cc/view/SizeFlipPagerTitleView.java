/*
 * A pager title that switches text size and color in one step once a page transition passes
 * halfway, instead of blending them, and draws the selected title in fake bold. Both sizes default
 * to 15, so only the color changes unless callers set the public size fields.
 */
package com.ralreria.cc.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SizeFlipPagerTitleView extends SimplePagerTitleView {

    public float selectedTextSize = 15.0f;
    public float normalTextSize = 15.0f;
    private float switchThreshold = 0.5f;//切换阈值

    public SizeFlipPagerTitleView(Context context) {
        super(context);
    }

    // 进入时超过阈值显示选中样式
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // For example, an enterPercent of 0.6 switches to the selected style, while 0.4 keeps the
        // normal one.
        if (enterPercent >= switchThreshold){
            setTextSize(selectedTextSize);
            setTextColor(mSelectedColor);
        } else {
            setTextSize(normalTextSize);
            setTextColor(mNormalColor);
        }
    }

    // 离开时超过阈值恢复普通样式
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The title keeps the selected style until half of the leave has passed.
        if (leavePercent >= switchThreshold){
            setTextSize(normalTextSize);
            setTextColor(mNormalColor);
        } else {
            setTextSize(selectedTextSize);
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        getPaint().setFakeBoldText(false);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        getPaint().setFakeBoldText(true);
    }

}
