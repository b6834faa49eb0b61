/*
 * Binds each category row of a video list: a header with the type name and an icon-font arrow, a
 * nested two-column grid of that row's videos driven by its own VideoListsAdapter, and an image ad
 * on some rows. Tapping a grid video opens its details by id. The "more" area goes either to a
 * label list or to a type listing, depending on isTag.
 */
package com.ralreria.cc.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.base.ActivityStack
import com.kotlin.basiclib.click
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.setVisible
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ItemTypevideoBinding
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.VideoListModel
import com.ralreria.cc.model.VideoUiLists
import com.ralreria.cc.model.getRandomAd
import com.ralreria.cc.utils.with
import com.lfmspfcfc.azffg.R
import decoration.GridSpacingItemDecoration

/**
 * 视频分类列表
 */
class VideoTypesListAdapter: BaseQuickAdapter<VideoUiLists, BaseViewHolder>(R.layout.item_typevideo) {
    /**
     * This is read when the "more" area is clicked, not when the row is bound, so changing it also
     * affects rows already on screen.
     */
    var isTag=false
    override fun convert(holder: BaseViewHolder, item: VideoUiLists) {
        val binding=holder.getBinding(ItemTypevideoBinding::bind)
        binding.tvTypename.text=item.typeName
        binding.tvMoreIc.typeface=GlobeAppData.getGlobeIconFont(mContext)
        binding.tvMoreIc.text=mContext.getText(R.string.icon_xiangyou)
        binding.rvList.layoutManager=GridLayoutManager(mContext,2)
        // Rows are recycled, so the earlier decoration is removed first; otherwise the 14-unit
        // spacing would stack up on every rebind.
        if (binding.rvList.itemDecorationCount>0){
            binding.rvList.removeItemDecorationAt(0)
        }

        binding.rvList.addItemDecoration(GridSpacingItemDecoration(14,2))

        // A fresh inner adapter is made on each bind, so no grid state carries over between
        // recycled rows.
        val videoAdapter=VideoListsAdapter()
        binding.rvList.adapter=videoAdapter
        videoAdapter.setNewData(item.list)
        videoAdapter.setOnItemClickListener{ adapter, view, position ->
            val data=adapter.data
            // The position must fall inside item.list: with 3 videos, only positions 0 to 2
            // navigate. Elements must be VideoListModel.Video for the cast to succeed.
            if (data.isNotEmpty()&& item.list.size>=position+1)
                ArouterUtils.toVideoDetails((item.list[position] as VideoListModel.Video).id)
        }
        binding.llMore.setOnClickListener {
            if (isTag){
                ArouterUtils.toBiaoQianVideoList(item.labelsId,item.labelsName)
            }else{
                ArouterUtils.toPianku(item.typeId)
            }
        }


        holder.addOnClickListener(R.id.ll_live_change)
        // `data` here is the outer list of rows. With 5 rows, the ad shows at positions 0 and 2,
        // but not at 4, because that is the last row.
        if (holder.layoutPosition%2==0&&holder.layoutPosition != data.size-1) {
            binding.ivAd.setVisible(true)
            // A new random ad is picked on every bind, so a recycled row may show a different ad
            // than before.
            val randomAd = GlobeAppData.adData?.listchatu?.getRandomAd()

            binding.ivAd.with(randomAd?.file)
            binding.ivAd.click {
                val mActivity = ActivityStack.getInstance().topActivity
                val action = randomAd?.action ?: ""
                ArouterUtils.toUrlPraseJump(mActivity, action)
                ArouterUtils.clickAd(randomAd?.id.toString())
            }
        }else{
            binding.ivAd.setVisible(false)
        }
    }
}
