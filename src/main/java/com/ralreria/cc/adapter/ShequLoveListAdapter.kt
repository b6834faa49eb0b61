/*
 * Binds one row of the community like list, where each ShequListLoveModel.Item wraps a blog whose
 * author, time, text, like and comment counts and media fill an ItemFriendlistlayoutBinding. Taps
 * on the avatar, content and images go to ArouterUtils, and the like button calls
 * ApiManager.blogStar and updates the blog model in place. The share button is handed to the
 * adapter's child-click listener. Because BaseQuickAdapter reuses holders, each conditional view
 * gets its text or visibility set in every branch.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.click
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.TimeUtil
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ItemFriendlistlayoutBinding
import com.ralreria.cc.main.LoginClick
import com.ralreria.cc.model.ShequListLoveModel
import com.ralreria.cc.model.ShequListModel
import com.ralreria.cc.utils.ImageUtil
import com.ralreria.cc.utils.with
import com.ralreria.cc.utils.withDefaltUserPhoto
import com.ralreria.cc.view.NineGridLayout
import com.lfmspfcfc.azffg.R

/**
 * 社区点赞列表适配器
 */
class ShequLoveListAdapter : BaseQuickAdapter<ShequListLoveModel.Item, BaseViewHolder>(R.layout.item_friendlistlayout){


  override fun convert(holder: BaseViewHolder, data: ShequListLoveModel.Item) {

    // Every field shown below comes from this nested blog, not from the like item itself.
    val item = data.blog

    with(holder.getBinding(ItemFriendlistlayoutBinding::bind)) {

      ivPhoto.withDefaltUserPhoto(item.user?.avatar)
      ivPhoto.click {
        ArouterUtils.toUserDetails(item.user?.id.toString())
      }

      llContent.click {
        ArouterUtils.toShequ(item.id)
      }

      tvName.text = item.user?.name

      // The empty branch clears the text so a reused holder does not keep the previous row's time.
      if (!item.created_at.isNullOrEmpty())
        tvTime.text = TimeUtil.formatTime(item.created_at)
      else
        tvTime.text = ""

      if (item.detail.isNullOrEmpty()) {
        tvFriendTitle.setVisible(false)
      } else {
        tvFriendTitle.setVisible(true)
        tvFriendTitle.text = item.detail
      }


      llPraise.LoginClick {
        // A post that is already liked ignores the tap. Otherwise, after a 200 response, the model
        // itself is changed, so a later rebind shows the same state; for example, favorites 5
        // becomes 6 both in the model and on screen.
        if(item.isZan==1) return@LoginClick
        ApiManager.blogStar(item.id){ r_code,r_msg,r_data ->
          if(r_code==200){
            item.isZan=1
            ivPraise.isSelected = item.isZan == 1
            tvPraise.text = (++item.favorites).toString()
          }
        }
      }
      // This only registers the view; the click is handled by whatever OnItemChildClickListener is
      // set on the adapter.
      holder.addOnClickListener(R.id.ll_share)

      tvPraise.text = item.favorites.toString()
      ivPraise.isSelected = item.isZan == 1
      tvComment.text = item.comments.toString()

      // A video takes priority over images. Without one, 0 images hides both image views, 1 uses
      // ivSingle, and 2 or more use the nine-grid, so 3 images show the grid and hide ivSingle.
      if (item.video.isNullOrEmpty()) {

        ivVideoPhoto.setVisible(false)
        ivPlay.setVisible(false)

        if (item.images.isNullOrEmpty()) {
          ivSingle.setVisible(false)
          ngridLayout.setVisible(false)
        } else if (item.images.size == 1) {
          ivSingle.setVisible(true)

          ivSingle.click {
            ArouterUtils.showPhoto(item.images[0].path)
          }

          ngridLayout.setVisible(false)

          // 判断是否为GIF图片
          if (item.images[0].path.contains("gif") ) {
            ivSingle.with(item.images[0].path)
          } else {
            ImageUtil.loadImageSingleList(item.images[0].path,mContext,ivSingle)
          }

        } else {
          ngridLayout.setVisible(true)
          ivSingle.setVisible(false)

          val mGridAdapter = NineGridLayout.NineGridAdapter(mContext, item.images)
          ngridLayout.setAdapter(mGridAdapter)
          // Builds the full list of paths in order and passes the tapped index, so tapping
          // position 2 opens the third image.
          ngridLayout.setOnItemClickListerner { v, position ->

            val photos = ArrayList<String>()
            for(item in item.images){
              photos.add(item.path)
            }

            ArouterUtils.showPhoto(position,photos)
          }
        }
      } else {
        ivVideoPhoto.setVisible(true)
        ivVideoPhoto.with(item.video)
        ivPlay.setVisible(true)

        ivSingle.setVisible(false)
        ngridLayout.setVisible(false)
      }
    }
  }

}
