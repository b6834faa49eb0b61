/*
 * Binds VipVideoList.Data entries into item_viplist rows of a BaseQuickAdapter list. Each convert
 * call sets the lock or unlock icon, the cover image, the title, four rows of indicator views and
 * a header label. The label depends on the holder's position. Taps on five child views are
 * registered so the adapter's child-click listener receives them, and that listener tells them
 * apart by view id.
 */
package com.ralreria.cc.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.setVisible
import com.ralreria.cc.databinding.ItemViplistBinding
import com.ralreria.cc.model.VipVideoList
import com.ralreria.cc.utils.with
import com.lfmspfcfc.azffg.R

class JpItemAdapter :
    BaseQuickAdapter<VipVideoList.Data, BaseViewHolder>(R.layout.item_viplist) {
    override fun convert(holder: BaseViewHolder, item: VipVideoList.Data) {
        val binding = holder.getBinding(ItemViplistBinding::bind)

        // Registration happens on every bind. Each tap on these views then reaches the adapter's
        // child-click listener, which gets the tapped view's id.
        holder.addOnClickListener(R.id.ivUnlock)
        holder.addOnClickListener(R.id.ivShare)
        holder.addOnClickListener(R.id.ivLock)
        holder.addOnClickListener(R.id.tvTitle)
        holder.addOnClickListener(R.id.ivItem)
        // Exactly one lock icon shows per row: unlock true shows ivUnlock, and false shows ivLock.
        binding.ivLock.setVisible(!item.unlock)
        binding.ivUnlock.setVisible(item.unlock)
        binding.ivItem.with(item.cover)
        binding.tvTitle.text = item.title

        // Show as many child views of each row as the item's index value
        if (item.tj_index <= 5) {
            // Every child is hidden first, because the holder may be reused from a row with a
            // larger count. Then the first tj_index children are shown: tj_index 3 leaves children
            // 0 to 2 visible and the rest hidden. A value above 5 skips this whole block.
            val n = binding.llRecommend.childCount
            for (i in 0 until n) {
                val child: View = binding.llRecommend.getChildAt(i)
                child.setVisible(false)
            }
            for (i in 0 until item.tj_index) {
                val child: View = binding.llRecommend.getChildAt(i)
                child.setVisible(true)
            }
        }


        // The same hide-all-then-show-first-N pattern, driven by dz_index for llDzlayout.
        if (item.dz_index <= 5) {
            val n = binding.llDzlayout.childCount
            for (i in 0 until n) {
                val child: View = binding.llDzlayout.getChildAt(i)
                child.setVisible(false)
            }
            for (i in 0 until item.dz_index) {
                val child: View = binding.llDzlayout.getChildAt(i)
                child.setVisible(true)
            }
        }

        // The same pattern for llYzLayout, using yz_index with the same limit of 5.
        if (item.yz_index <= 5) {
            val n = binding.llYzLayout.childCount
            for (i in 0 until n) {
                val child: View = binding.llYzLayout.getChildAt(i)
                child.setVisible(false)
            }
            for (i in 0 until item.yz_index) {
                val child: View = binding.llYzLayout.getChildAt(i)
                child.setVisible(true)
            }
        }

        // The same pattern for llJuqing, using jq_index.
        if (item.jq_index <= 5) {
            val n = binding.llJuqing.childCount
            for (i in 0 until n) {
                val child: View = binding.llJuqing.getChildAt(i)
                child.setVisible(false)
            }
            for (i in 0 until item.jq_index) {
                val child: View = binding.llJuqing.getChildAt(i)
                child.setVisible(true)
            }
        }
        // Layout positions 0 through 3 get the first label, and every later position gets the
        // second.
        if (holder.layoutPosition <= 3) binding.tvIndex.text = "最新推荐" else binding.tvIndex.text =
            "小编推荐"
    }
}
