/*
 * Binds a mixed list of community posts and ad banners in a multi-type RecyclerView adapter. The
 * init block registers one layout per item type, and convert branches on the holder's view type to
 * fill that layout. Post rows show avatar, name, time, text, praise and comment counts, and one
 * media form (video cover, single image or image grid); their clicks route through ArouterUtils. A
 * praise tap calls ApiManager.blogStar, and on code 200 it updates the item itself, so later
 * rebinds keep the new state. Ad rows draw a random ad from GlobeAppData each time they bind.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.base.ActivityStack
import com.kotlin.basiclib.click
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.TimeUtils
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ItemAd31Binding
import com.ralreria.cc.databinding.ItemFriendlistlayoutBinding
import com.ralreria.cc.main.LoginClick
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.ShequListModel
import com.ralreria.cc.model.getRandomAd
import com.ralreria.cc.utils.ImageUtil
import com.ralreria.cc.utils.with
import com.ralreria.cc.utils.withDefaltUserPhoto
import com.ralreria.cc.view.NineGridLayout
import com.lfmspfcfc.azffg.R

class ShequListAdapter : BaseMultiItemQuickAdapter<ShequListModel.Data, BaseViewHolder>(
    arrayListOf()
) {

    /**
     * Type 1 maps to the post layout and type 2 to the ad layout; each item's own type picks the
     * layout and the convert branch.
     */
    init {
        addItemType(1, R.layout.item_friendlistlayout)
        addItemType(2, R.layout.item_ad_31)
    }

    override fun convert(holder: BaseViewHolder, item: ShequListModel.Data) {
        when (holder.itemViewType) {
            1 -> {
                val binding = holder.getBinding(ItemFriendlistlayoutBinding::bind)
                binding.ivPhoto.withDefaltUserPhoto(item.user?.avatar)
                binding.ivPhoto.click {
                    // With no user, the safe call gives null and toString turns it into the text
                    // "null", which is still passed on.
                    ArouterUtils.toUserDetails(item.user?.id.toString())
                }

                binding.llContent.click {
                    ArouterUtils.toShequ(item.id)
                }
                binding.tvName.text = item.user?.name
                // The empty case sets "" on purpose, because a recycled view may still show a
                // previous row's time.
                if (!item.created_at.isNullOrEmpty()) {
                    binding.tvTime.text = TimeUtils.formatTime(item.created_at)
                } else {
                    binding.tvTime.text = ""
                }
                if (item.detail.isNullOrEmpty()) {
                    binding.tvFriendTitle.setVisible(false)
                } else {
                    binding.tvFriendTitle.setVisible(true)
                    binding.tvFriendTitle.text = item.detail
                }
                // The handler reads item when tapped, so a praise stored on the item by an earlier
                // tap blocks a repeat request.
                binding.llPraise.LoginClick {
                    // isZan == 1 marks a post as already praised, so a second tap sends no request.
                    if (item.isZan == 1) {
                        return@LoginClick
                    }
                    ApiManager.blogStar(item.id) { code, msg, data ->
                        if (code == 200) {
                            item.isZan = 1
                            binding.ivPraise.isSelected = item.isZan == 1
                            // The shown count goes up by one, e.g. 5 becomes 6, and the item keeps it.
                            binding.tvPraise.text = (++item.favorites).toString()
                        }
                    }
                }
                // This only registers the share view with the holder; whatever child-click
                // listener is set on the adapter handles the tap.
                holder.addOnClickListener(R.id.ll_share)
                // Counts and the praised state are set on every bind, so recycled rows never keep
                // another post's values.
                binding.tvPraise.text = item.favorites.toString()
                binding.ivPraise.isSelected = item.isZan == 1
                binding.tvComment.text = item.comments.toString()
                // A non-empty video wins over images. Otherwise 0 images hides both image views, 1
                // image uses ivSingle, and 2 or more use the grid.
                if (item.video.isNullOrEmpty()) {
                    binding.ivVideoPhoto.setVisible(false)
                    binding.ivPlay.setVisible(false)
                    if (item.images.isNullOrEmpty()) {
                        binding.ivSingle.setVisible(false)
                        binding.ngridLayout.setVisible(false)
                    } else if (item.images.size == 1) {
                        binding.ivSingle.setVisible(true)
                        binding.ivSingle.click {
                            ArouterUtils.showPhoto(item.images[0].path)
                        }
                        binding.ngridLayout.setVisible(false)
                        // Any path containing "gif" goes through `with`; all other single images
                        // go through ImageUtil.
                        if (item.images[0].path.contains("gif")) {
                            binding.ivSingle.with(item.images[0].path)
                        } else {
                            ImageUtil.loadImageSingleList(item.images[0].path, mContext, binding.ivSingle)
                        }
                    } else {
                        binding.ngridLayout.setVisible(true)
                        binding.ivSingle.setVisible(false)
                        binding.ngridLayout.setAdapter(NineGridLayout.NineGridAdapter(mContext, item.images))
                        binding.ngridLayout.setOnItemClickListerner { view, position ->
                            var array: ArrayList<String> = arrayListOf()
                            item.images.forEach {
                                array.add(it.path)
                            }
                            ArouterUtils.showPhoto(position, array)
                        }
                    }
                } else {
                    binding.ivVideoPhoto.setVisible(true)
                    binding.ivVideoPhoto.with(item.video)
                    binding.ivPlay.setVisible(true)
                    binding.ivSingle.setVisible(false)
                    binding.ngridLayout.setVisible(false)
                }
            }
            2 -> {
                var binding = holder.getBinding(ItemAd31Binding::bind)
                // A new ad is chosen on each bind, so a row scrolled back into view may change.
                // The click lambda captures this bind's ad, so the jump matches the picture. A
                // null ad gives an empty action and the id text "null".
                val randomAd = GlobeAppData.adData?.shequ?.getRandomAd()
                binding.ivAd.with(randomAd?.file)
                binding.ivAd.click {
                    ArouterUtils.toUrlPraseJump(ActivityStack.getInstance().topActivity, randomAd?.action.orEmpty())
                    ArouterUtils.clickAd(randomAd?.id.toString())
                }
            }
        }

    }


}
