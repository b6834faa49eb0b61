package com.ralreria.cc.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralreria.cc.model.ShortVideoList
import com.ralreria.cc.ui.frag.ShortVideoItemFragment

import java.util.HashMap

class ShortFragment2LazyAdapter(fragment: Fragment, list: List<ShortVideoList.Data>) :
    FragmentStateAdapter(
        fragment
    ) {
    private val list: List<ShortVideoList.Data> = list

    // Fragments cached by position so each page is created only once
    var mFragmentList: HashMap<Int, Fragment> = HashMap<Int, Fragment>()

    /**
     * Entries are never evicted, so each position keeps the same fragment instance. An index
     * outside the list throws from list[position].
     */
    override fun createFragment(position: Int): Fragment {
        if (mFragmentList[position] ==null){
            mFragmentList.put(position,ShortVideoItemFragment.getNewInstance(position, list[position]))
        }

        // Not null here, since the branch above stores a fragment for any missing position.
        return mFragmentList[position]!!
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
