package com.ralreria.cc.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ViewPagerUtil {

    /**
     * Makes a ViewPager2 less eager to take a sideways drag: its inner RecyclerView starts
     * scrolling only after the larger paging touch slop, so slight diagonal moves stay with the
     * page's own lists.
     */
    fun desensitization(viewPager: ViewPager2) {
        (viewPager.getChildAt(0) as? RecyclerView)?.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
    }
}
