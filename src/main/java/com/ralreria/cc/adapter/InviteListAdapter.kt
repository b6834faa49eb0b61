/*
 * Binds each UserShareList.ShareItem into an item_invitelist row, showing only its time, formatted
 * by TimeUtil.formatTime and prefixed with the label 邀请时间 (invite time).
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.ralreria.cc.databinding.ItemInvitelistBinding
import com.ralreria.cc.model.UserShareList
import com.lfmspfcfc.azffg.R

class InviteListAdapter : BaseQuickAdapter<UserShareList.ShareItem, BaseViewHolder>(R.layout.item_invitelist) {
    override fun convert(holder: BaseViewHolder, item: UserShareList.ShareItem) {
        holder.getBinding(ItemInvitelistBinding::bind).apply {
            tvTime.text = "邀请时间:" + com.kotlin.basiclib.utils.TimeUtil.formatTime(item.time)
        }
    }
}
