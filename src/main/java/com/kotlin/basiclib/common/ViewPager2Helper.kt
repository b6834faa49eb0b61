/*
 * Links a MagicIndicator to a ViewPager2 by registering a page-change callback that passes every
 * scroll, scroll-state and selection event to the indicator, so the indicator follows paging
 * without a listener of its own.
 */
package com.kotlin.basiclib.common

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {

    fun bind( magicIndicator: MagicIndicator,  viewPager: ViewPager2) {

        // Each method calls super first, then hands the same arguments unchanged to the indicator.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                magicIndicator.onPageSelected(position)
            }
        })

    }
}
