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

    // The fragment last made for each position's page
    var mFragmentList: HashMap<Int, Fragment> = HashMap<Int, Fragment>()

    /**
     * A page the pager dropped and asks for again gets a new fragment, as FragmentStateAdapter
     * requires, not the dropped one. An index outside the list throws from list[position].
     */
    override fun createFragment(position: Int): Fragment {
        if (mFragmentList[position]?.isAdded != true){
            mFragmentList.put(position,ShortVideoItemFragment.getNewInstance(position, list[position]))
        }

        // Not null here, since the branch above stores a fragment for any page the pager lacks.
        return mFragmentList[position]!!
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
