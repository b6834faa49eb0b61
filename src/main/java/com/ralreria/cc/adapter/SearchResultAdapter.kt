/*
 * Fills each item_videolist row with a search result's name and cover image, resizing the cover
 * view on every bind so three covers fit across the screen.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.utils.ScreenUtils
import com.ralreria.cc.databinding.ItemVideolistBinding
import com.ralreria.cc.model.SearchResult
import com.ralreria.cc.utils.withDefaultPhoto
import com.lfmspfcfc.azffg.R

class SearchResultAdapter : BaseQuickAdapter<SearchResult.Item, BaseViewHolder>(R.layout.item_videolist) {
    override fun convert(holder: BaseViewHolder, item: SearchResult.Item) {
        val binding = holder.getBinding(ItemVideolistBinding::bind)
        val itemParms = binding.ivVideolist.layoutParams
        // Three columns across the screen; the cover is 1.45 times as tall as it is wide
        itemParms.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(20)) / 3
        // Example: on a 1080px screen where 20dp is 60px, width is (1080 - 60) / 3 = 340 and
        // height is 340 * 1.45 = 493 after truncation.
        itemParms.height = (itemParms.width * 1.45).toInt()
        // Assigning the params back asks the view to lay out again at the new size.
        binding.ivVideolist.layoutParams = itemParms
        binding.tvName.text = item.name
        binding.ivVideolist.withDefaultPhoto(item.pic, R.mipmap.icon_default_photo)
    }
}
