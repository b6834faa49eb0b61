/*
 * Supplies a fixed list of fragments to a ViewPager2 hosted by the given activity; the page count
 * is the list size, and each position returns the fragment at that index.
 */
package com.kotlin.basiclib.common

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2FragmentAdapter(fm: FragmentActivity, mFragments: List<androidx.fragment.app.Fragment>) :
    FragmentStateAdapter(fm) {

    private var mFragments: List<androidx.fragment.app.Fragment>? = null

    init {
        this.mFragments = mFragments
    }

    override fun createFragment(position: Int): androidx.fragment.app.Fragment {
        return mFragments!![position]
    }

    override fun getItemCount(): Int {
        return mFragments!!.size
    }

}
