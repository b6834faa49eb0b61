/*
 * Shares the item_shortvideolist row with ShortVideoListsAdapter but binds ShortVideoList.Data,
 * whose favorites and cover sit on the item itself rather than on a nested vlog, with
 * R.mipmap.shortbg as the fallback cover.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.toChineseNumber
import com.ralreria.cc.databinding.ItemShortvideolistBinding
import com.ralreria.cc.model.ShortVideoList
import com.ralreria.cc.utils.withDefaultPhoto
import com.lfmspfcfc.azffg.R

class ShortVideoUserInfoListsAdapter :
    BaseQuickAdapter<ShortVideoList.Data, BaseViewHolder>(R.layout.item_shortvideolist) {
    /**
     * Runs on every bind, recycled holders included, so both fields are set each time.
     */
    override fun convert(holder: BaseViewHolder, item: ShortVideoList.Data) {
        val binding = holder.getBinding(ItemShortvideolistBinding::bind)
        binding.tvViews.text =item.favorites.toChineseNumber()
        binding.run {
            ivVideolist.withDefaultPhoto(
                item.cover,
                R.mipmap.shortbg
            )
        }
    }
}
