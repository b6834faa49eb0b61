/*
 * Shows each PianKuModel's name in item_pianku. It copies the isSelect flag onto the text view's
 * selected state, so state-based drawables or colors can mark the chosen entry.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.ralreria.cc.databinding.ItemPiankuBinding
import com.ralreria.cc.model.PianKuModel
import com.lfmspfcfc.azffg.R

class PiankuModelAdapter :
    BaseQuickAdapter<PianKuModel, BaseViewHolder>(R.layout.item_pianku) {
    override fun convert(holder: BaseViewHolder, item: PianKuModel) {
        val binding =  holder.getBinding(ItemPiankuBinding::bind)
        binding.tvName.text = item.name
        binding.tvName.isSelected = item.isSelect
    }
}
