/*
 * Renders CommentLists.CommentItem entries into item_newcomment_layout rows with author name,
 * avatar, time and comment text. A missing user falls back to a fixed nickname. Empty time or
 * comment strings hide their views. Comment text passes through CommentFilter.getegularTxt unless
 * the commenter's id matches UserManager.userId. The reply view is hidden on every row.
 */
package com.ralreria.cc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kotlin.basiclib.getBinding
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.TimeUtils
import com.ralreria.cc.databinding.ItemNewcommentLayoutBinding
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.CommentLists
import com.ralreria.cc.utils.CommentFilter
import com.ralreria.cc.utils.withDefaltUserPhoto
import com.lfmspfcfc.azffg.R

class NewCommentAdapter :
    BaseQuickAdapter<CommentLists.CommentItem, BaseViewHolder>(R.layout.item_newcomment_layout) {

    private var mZanCall: Runnable? = null
    private var mDownCall: Runnable? = null

    override fun convert(holder: BaseViewHolder, item: CommentLists.CommentItem) {
        val binding = holder.getBinding(ItemNewcommentLayoutBinding::bind)
        if (item.user != null) {
            binding.tvAuther.setVisible(true)
            binding.tvAuther.text = item.user?.name
        } else {
            binding.tvAuther.text = "默认昵称"
        }
        binding.tvReply.setVisible(false)
        // When there is no user, the safe call passes null to the avatar helper.
        binding.ivUserphoto.withDefaltUserPhoto(item.user?.avatar)
        // created_at decides both visibility and text, and TimeUtils formats it only when it is
        // non-empty.
        if (item.created_at.isNotEmpty() == true) {
            binding.tvTime.setVisible(true)
            binding.tvTime.text = TimeUtils.formatTime(item.created_at)
        } else {
            binding.tvTime.setVisible(false)
        }
        if (item.comment.isNotEmpty() == true) {
            binding.tvCommentContent.setVisible(true)
            // The author's own comments are shown unfiltered
            if (item.user?.id.toString() == UserManager.userId) {
                binding.tvCommentContent.text = item.comment
            } else {
                binding.tvCommentContent.text = CommentFilter.getegularTxt(item.comment)
            }
        } else {
            binding.tvCommentContent.setVisible(false)
        }
    }
}
