/*
 * Lists users in item_focususer rows with avatar and name, and registers the down button and the
 * avatar as child-click targets so taps are reported through the adapter with the row's position.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.ralreria.cc.databinding.ItemFocususerBinding
import com.ralreria.cc.model.UserList
import com.ralreria.cc.utils.with
import com.lfmspfcfc.azffg.R

class FocusUserListAdapter :
    BaseQuickAdapter<UserList.User, BaseViewHolder>(R.layout.item_focususer) {
    override fun convert(holder: BaseViewHolder, item: UserList.User) {
        holder.getBinding(ItemFocususerBinding::bind).apply {
            ivPhoto.with(item.avatar)
            tvUser.text = item.name
        }
        // addOnClickListener runs on every bind for tvDown and iv_photo, by view id on the holder.
        holder.addOnClickListener(R.id.tvDown)
        // iv_photo is the view binding's ivPhoto, so the avatar image itself is clickable.
        holder.addOnClickListener(R.id.iv_photo)
    }

}
