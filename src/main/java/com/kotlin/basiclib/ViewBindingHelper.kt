/*
 * Caches one binding per holder in its item view's tag, so bind runs only the first time that view
 * is bound.
 */
package com.kotlin.basiclib

import androidx.viewbinding.ViewBinding

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.lfmspfcfc.azffg.R

/**
 * 内部管理viewBinding
 */
fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB {
    var binding = itemView.getTag(R.id.bindingTag) as? VB
    if (binding == null) {
        binding = bind(itemView)
        itemView.setTag(R.id.bindingTag, binding)
    }
    return binding
}
