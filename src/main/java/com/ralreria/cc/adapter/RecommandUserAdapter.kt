/*
 * Binds UserList.User entries into item_recomanduser rows, putting the name into tvName and the
 * avatar into ivDetails through withDefaltUserPhoto. No child clicks are registered, so taps
 * arrive only through the adapter's item-click listener.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.ralreria.cc.databinding.ItemRecomanduserBinding
import com.ralreria.cc.model.UserList
import com.ralreria.cc.utils.withDefaltUserPhoto
import com.lfmspfcfc.azffg.R

class RecommandUserAdapter :
    BaseQuickAdapter<UserList.User, BaseViewHolder>(R.layout.item_recomanduser) {
    override fun convert(holder: BaseViewHolder, item: UserList.User) {
        val binding = holder.getBinding(ItemRecomanduserBinding::bind)
        binding.tvName.text = item.name
        binding.ivDetails.withDefaltUserPhoto(item.avatar)
    }
}
