/*
 * Binds one comment row, writing the author name and avatar, the formatted time and the comment
 * text into an ItemShortcommentLayoutBinding. The reply view is hidden on every bind, and the time
 * and text views are hidden when their strings are empty. A comment whose author id string equals
 * UserManager.userId is shown as written, and every other comment first goes through
 * CommentFilter.getegularTxt.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.TimeUtil
import com.ralreria.cc.databinding.ItemShortcommentLayoutBinding
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.CommentLists
import com.ralreria.cc.utils.CommentFilter
import com.ralreria.cc.utils.withDefaltUserPhoto
import com.lfmspfcfc.azffg.R

class ShortCommentAdapter : BaseQuickAdapter<CommentLists.CommentItem, BaseViewHolder>(R.layout.item_shortcomment_layout) {


    override fun convert(holder: BaseViewHolder, item: CommentLists.CommentItem) {

        with(holder.getBinding(ItemShortcommentLayoutBinding::bind)) {

            // A null user gets a fixed placeholder name instead of being left blank.
            if (item.user!= null) {
                tvAuther.setVisible(true)
                tvAuther.text = item.user!!.name
            }  else {
                tvAuther.text = "默认昵称"
            }
            // 回复相关
            tvReply.setVisible(false)

            ivUserphoto.withDefaltUserPhoto(item.user?.avatar)

            if(item.created_at.isNotEmpty()) {
                tvTime.setVisible(true)
                tvTime.text = TimeUtil.formatTime(item.created_at)
            } else  {
                tvTime.setVisible(false)
            }

            if(item.comment.isNotEmpty()) {
                tvCommentContent.setVisible(true)
                // The id is turned into a string before it is compared, because UserManager.userId
                // is compared here as a string.
                if(item.user?.id.toString()== UserManager.userId){
                    tvCommentContent.text = item.comment
                }else{
                    tvCommentContent.text = CommentFilter.getegularTxt(item.comment)
                }
            } else  {
                tvCommentContent.setVisible(false)
            }

        }
    }

}
