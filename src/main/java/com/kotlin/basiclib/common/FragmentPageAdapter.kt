/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter, with an optional
 * matching list of page titles. Both constructors use the mode in which only the current fragment
 * is resumed. When titles are given, they are indexed by the same position as the fragments, so
 * that list must be at least as long.
 */
package com.kotlin.basiclib.common

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentPageAdapter : FragmentPagerAdapter {

    private var mFragments: List<androidx.fragment.app.Fragment>? = null

    private var mTitles: List<String> = emptyList()

    /**
     * Without titles, mTitles stays empty and getPageTitle falls back to the base title.
     */
    constructor(fm: FragmentManager, fragments: List<androidx.fragment.app.Fragment>) : super(
        fm,
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        mFragments = fragments
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (mTitles != null && mTitles.isNotEmpty()) mTitles[position] else super.getPageTitle(
            position
        )
    }

    constructor(
        fm: FragmentManager,
        mFragments: List<androidx.fragment.app.Fragment>,
        mTitles: List<String>
    ) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.mFragments = mFragments
        this.mTitles = mTitles
    }

    override fun getCount(): Int {
        return mFragments!!.size
    }

    override fun getItem(position: Int): androidx.fragment.app.Fragment {
        return mFragments!![position]
    }
}
