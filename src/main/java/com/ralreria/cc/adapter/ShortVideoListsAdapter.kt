/*
 * Fills an item_shortvideolist row for each ShortStarVideoLists.Item, reading the favorites count
 * and the cover from the item's nested vlog, with R.mipmap.shortbg as the default picture for the
 * cover.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.toChineseNumber
import com.ralreria.cc.databinding.ItemShortvideolistBinding
import com.ralreria.cc.model.ShortStarVideoLists
import com.ralreria.cc.utils.withDefaultPhoto
import com.lfmspfcfc.azffg.R

class ShortVideoListsAdapter :
    BaseQuickAdapter<ShortStarVideoLists.Item, BaseViewHolder>(R.layout.item_shortvideolist) {
    override fun convert(holder: BaseViewHolder, item: ShortStarVideoLists.Item) {
        val binding = holder.getBinding(ItemShortvideolistBinding::bind)
        // The tvViews label shows favorites, not plays, formatted by toChineseNumber.
        binding.tvViews.text = item.vlog.favorites.toChineseNumber()
        binding.run {
            ivVideolist.withDefaultPhoto(
                item.vlog.cover,
                R.mipmap.shortbg
            )
        }
    }
}
