/*
 * Binds each ad item into an item_appcenter row, putting its file on the photo, its comment in the
 * title and its name in the user line.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.ralreria.cc.databinding.ItemAppcenterBinding
import com.ralreria.cc.model.AllAdsModel
import com.ralreria.cc.utils.with
import com.lfmspfcfc.azffg.R

class AdCenterAdapter : BaseQuickAdapter<AllAdsModel.Item, BaseViewHolder>(R.layout.item_appcenter) {
    override fun convert(holder: BaseViewHolder, item: AllAdsModel.Item) {
        // Each bind sets all three views, overwriting whatever a recycled row held.
        holder.getBinding(ItemAppcenterBinding::bind).apply {
            this.ivPhoto.with(item.file)
            tvTitle.text = item.comment
            tvUser.text = item.name
        }
    }
}
