/*
 * Fills home grid cells from GridUiModel with a name, an optional number and an image taken from
 * either a local resource or a URL.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.setVisible
import com.ralreria.cc.databinding.ItemHomegridBinding
import com.ralreria.cc.model.GridUiModel
import com.ralreria.cc.utils.withDefaultPhoto
import com.lfmspfcfc.azffg.R

class HomeGridMenuAdapter : BaseQuickAdapter<GridUiModel, BaseViewHolder>(R.layout.item_homegrid) {
    override fun convert(holder: BaseViewHolder, item: GridUiModel) {
        holder.getBinding(ItemHomegridBinding::bind).apply {
            tvName.text = item.name
            // Both branches set visibility because a recycled holder would otherwise keep the
            // previous cell's state.
            if (item.showNumber) {
                tvNumber.setVisible(true)
                tvNumber.text = "${item.number}"
            } else {
                tvNumber.setVisible(false)
            }
            // Zero is never a valid resource id, so image = 0 falls back to imageUrl.
            if (item.image != 0) {
                ivPhoto.setImageResource(item.image)
            } else {
                ivPhoto.withDefaultPhoto(item.imageUrl, R.mipmap.load)
            }
        }
    }
}
