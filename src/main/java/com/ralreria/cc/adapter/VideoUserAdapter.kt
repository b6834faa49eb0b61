/*
 * Binds each recommended-user row by setting the name text and loading the avatar through
 * withDefaltUserPhoto. The view binding comes from the holder's item view, and this adapter adds
 * no click handling.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.ralreria.cc.databinding.ItemRecomanduserBinding
import com.ralreria.cc.model.VideoPlayDetails
import com.ralreria.cc.utils.withDefaltUserPhoto
import com.lfmspfcfc.azffg.R

/**
 * 推荐用户列表
 */
class VideoUserAdapter :BaseQuickAdapter<VideoPlayDetails.User,BaseViewHolder>(R.layout.item_recomanduser){
    override fun convert(holder: BaseViewHolder, item: VideoPlayDetails.User) {
        val binding=holder.getBinding(ItemRecomanduserBinding::bind)
        binding.tvName.text=item.name
        binding.ivDetails.withDefaltUserPhoto(item.avatar)
    }
}
