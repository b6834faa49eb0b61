/*
 * Binds each VideoListModel.Video into an item_newvideolist row with title, duration, play count
 * and cover, using R.mipmap.load as the default picture. Unlike VideoListsAdapter, it has no ad
 * rows.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.toChineseNumber
import com.kotlin.basiclib.utils.DurationUtils
import com.ralreria.cc.databinding.ItemNewvideolistBinding
import com.ralreria.cc.model.VideoListModel
import com.ralreria.cc.utils.withDefaultPhoto
import com.lfmspfcfc.azffg.R

class VideoNewListAdapter :
    BaseQuickAdapter<VideoListModel.Video, BaseViewHolder>(R.layout.item_newvideolist) {
    override fun convert(holder: BaseViewHolder, item: VideoListModel.Video) {
        val binding = holder.getBinding(ItemNewvideolistBinding::bind)
        binding.tvName.text = item.title
        // Multiplies the duration by 1000 before the Long conversion, so 95 gives 95000.
        binding.tvTime.text = "时长" + DurationUtils.formatDuration((item.duration * 1000).toLong())
        // The views count is turned into text before toChineseNumber, and 次播放 is then appended.
        binding.tvView.text =
            item.views.toString().toChineseNumber() + "次播放"
        binding.run {
            ivDetails.withDefaultPhoto(
                item.cover,
                R.mipmap.load
            )

        }
    }
}
