/*
 * Binds HistoryLists items into item_historylist rows: the nested vod supplies title and cover,
 * TimeUtil.formatTime turns updated_at into display text, and iv_delete is registered so delete
 * taps arrive as child clicks.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.ralreria.cc.databinding.ItemHistorylistBinding
import com.ralreria.cc.model.HistoryLists
import com.ralreria.cc.utils.withDefaultPhoto
import com.lfmspfcfc.azffg.R

class HistoryAdapter : BaseQuickAdapter<HistoryLists.Item, BaseViewHolder>(R.layout.item_historylist) {
    override fun convert(holder: BaseViewHolder, item: HistoryLists.Item) {
        // Each bind sets title, time and image anew, so recycled rows show only the current item.
        holder.getBinding(ItemHistorylistBinding::bind).apply {
            tvName.text = item.vod.title
            tvTime.text = com.kotlin.basiclib.utils.TimeUtil.formatTime(item.updated_at)
            ivDetails.withDefaultPhoto(item.vod.cover, R.mipmap.load)
            // addOnClickListener goes through the holder by id, not through the binding.
            holder.addOnClickListener(R.id.iv_delete)
        }
    }
}
