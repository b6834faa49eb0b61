/*
 * Feeds ad items to a youth Banner: each page is item_banneritem inflated at full size, and
 * onBindView passes the item's file to withDefaultPhoto on the cached iv_photo.
 */
package com.ralreria.cc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralreria.cc.model.AllAdsModel
import com.ralreria.cc.utils.withDefaultPhoto
import com.lfmspfcfc.azffg.R
import com.youth.banner.adapter.BannerAdapter

class ImageBannerAdapter(
    mDatas: List<AllAdsModel.Item>?
) : BannerAdapter<AllAdsModel.Item, ImageBannerAdapter.BannerViewHolder>(mDatas) {

    inner class BannerViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        var iv: ImageView

        init {
            iv = view.findViewById(R.id.iv_photo)
        }
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: AllAdsModel.Item?,
        position: Int,
        size: Int
    ) {
        // Safe calls skip a null holder; a null item still reaches withDefaultPhoto, with a null
        // file.
        holder?.iv?.withDefaultPhoto(data?.file, R.mipmap.load)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        var view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_banneritem, null)
        // Inflating with a null parent drops the root's XML layout params, so MATCH_PARENT is set
        // by hand.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return BannerViewHolder(view)
    }


}
