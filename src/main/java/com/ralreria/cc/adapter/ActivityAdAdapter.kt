/*
 * Fills each row of item_imagead with one ad image, passing the item's file to the imported with
 * extension on ivMainAd.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.ralreria.cc.databinding.ItemImageadBinding
import com.ralreria.cc.model.AllAdsModel
import com.ralreria.cc.utils.with
import com.lfmspfcfc.azffg.R

class ActivityAdAdapter : BaseQuickAdapter<AllAdsModel.Item, BaseViewHolder>(R.layout.item_imagead) {
    override fun convert(holder: BaseViewHolder, item: AllAdsModel.Item) {
        // The outer with is the standard scope function, so this is the ImageView.
        with(holder.getBinding(ItemImageadBinding::bind).ivMainAd) {
            this.with(item.file)
        }
    }

}
