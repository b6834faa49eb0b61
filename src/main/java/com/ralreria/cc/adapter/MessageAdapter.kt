/*
 * Fills item_message rows from MessageModel: tvTime shows create_at formatted by
 * TimeUtils.formatTime, and tvTitle shows the model's title. The user label is always the same
 * fixed string, whatever the item holds.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.utils.TimeUtils
import com.ralreria.cc.databinding.ItemMessageBinding
import com.ralreria.cc.model.MessageModel
import com.lfmspfcfc.azffg.R

class MessageAdapter : BaseQuickAdapter<MessageModel,BaseViewHolder>(R.layout.item_message) {
    override fun convert(holder: BaseViewHolder, item: MessageModel) {
        val binding = holder.getBinding(ItemMessageBinding::bind)
        binding.tvTime.text = TimeUtils.formatTime(item.create_at)
        binding.tvUser.text = "示例官方"
        binding.tvTitle.text = item.title
    }
}
