/*
 * Binds VideoListModel.Video rows into item_videolist, where each item's showAd flag picks between
 * two fillings of the same holder. A video row shows title, duration, play count and cover. An ad
 * row takes an ad from the global listcover data and makes the cover open the ad's action and
 * report the click. The video branch clears the click that the ad branch may have left on a
 * recycled cover view.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.base.ActivityStack
import com.kotlin.basiclib.click
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.toChineseNumber
import com.kotlin.basiclib.utils.DurationUtils
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ItemVideolistBinding
import com.ralreria.cc.model.AllAdsModel
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.VideoListModel
import com.ralreria.cc.model.getRandomAd
import com.ralreria.cc.utils.withDefaultPhoto
import com.lfmspfcfc.azffg.R

class VideoListsAdapter :
    BaseQuickAdapter<VideoListModel.Video, BaseViewHolder>(R.layout.item_videolist) {
    override fun convert(holder: BaseViewHolder, item: VideoListModel.Video) {
        val binding = holder.getBinding(ItemVideolistBinding::bind)
        if (!item.showAd) {
            binding.tvName.text = item.title
            // The duration is multiplied by 1000 before the Long conversion, so 95 becomes 95000
            // for formatDuration.
            binding.tvCreateTime.text = "时长" + DurationUtils.formatDuration((item.duration * 1000).toLong())
            binding.tvViews.text =
                item.views.toString().toChineseNumber() + "次播放"
            binding.run {
                ivVideolist.withDefaultPhoto(
                    item.cover,
                    R.mipmap.load
                )
                // A row that showed an ad drops the ad's click, so a tap on the cover opens the video
                ivVideolist.setOnClickListener(null)
                // This must follow setOnClickListener, which marks the view clickable even for a
                // null listener.
                ivVideolist.isClickable = false
            }
        } else {
            // Ad slot: show a random cover ad that opens its action on click
            val listcover = GlobeAppData.adData?.listcover
            // This is null when the global ad data or its listcover is absent. It runs on every
            // bind, so a rebound row can show a different ad.
            val ad : AllAdsModel.Item? = listcover?.getRandomAd()

            binding.tvName.text = ad?.comment
            binding.run {
                ivVideolist.withDefaultPhoto(
                    ad?.file,
                    R.mipmap.load
                )
                ivVideolist.click {
                    ArouterUtils.toUrlPraseJump(
                        ActivityStack.getInstance().topActivity,
                        ad?.action ?: ""
                    )
                    // Runs after the jump, with the ad's id given as text.
                    ArouterUtils.clickAd(ad?.id.toString())
                }
            }
        }
    }
}
