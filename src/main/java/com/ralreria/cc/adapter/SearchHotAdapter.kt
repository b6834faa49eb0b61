/*
 * Binds each SearchHot entry into an item_search_hot row, showing its text and rank number, then
 * picks a background for the rank badge from the rank value.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.ralreria.cc.databinding.ItemSearchHotBinding
import com.ralreria.cc.model.SearchHot
import com.lfmspfcfc.azffg.R

class SearchHotAdapter :BaseQuickAdapter<SearchHot, BaseViewHolder>(R.layout.item_search_hot){
    override fun convert(helper: BaseViewHolder, item: SearchHot) {
        helper.getBinding(ItemSearchHotBinding::bind).run {
            tvItemHistory.text = item.item
            tvRank.text = item.rank.toString()
            // Only ranks 1, 2 and 3 get their own badge drawables; every other value, including
            // zero or negative ranks, falls to the shared default background.
            when(item.rank){
                1->tvRank.setBackgroundResource(R.drawable.background_solid_red)
                2->tvRank.setBackgroundResource(R.drawable.background_solid_fc881d)
                3->tvRank.setBackgroundResource(R.drawable.background_solid_yellow)
                else->tvRank.setBackgroundResource(R.drawable.background_solid_c1c6d0)
            }
        }
    }

}
