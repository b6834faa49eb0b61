/*
 * Lets the user write a comment on an item given by intent extras and send it with
 * ApiManager.saveComment, keeping unsent text as a draft in SpUtil between visits. initData reads
 * the id and type, and initView restores the draft stored under CACHECOMMENTKEY. toComment sends
 * the text. onDestroy writes the draft back unless a send has succeeded. On success the draft is
 * cleared, a CommentSuccess event is posted and the screen finishes.
 */
package com.ralreria.cc.ui

import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.basiclib.base.application
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.content
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.utils.SpUtil
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.cache.CacheKey
import com.ralreria.cc.databinding.DialogCommentBinding
import com.ralreria.cc.model.CommentSuccess

@Route(path = "/module/comment")
class CommentNewsActivity: CommonBaseActivity<DialogCommentBinding>(){

    var newsId: String? = ""
    var type: Int? = 1
    /**
     * Set only after a 200 response, so that onDestroy does not store text that was already sent
     * as a draft.
     */
    var isSend = false
    override fun initData() {
        newsId = intent.getStringExtra("id") ?: ""
        // Falls back to 1 when the intent has no "type" extra.
        type = intent.getIntExtra("type",1)
    }

    override fun initView() {
        fullScreen()
        setOrientationPro()
        binding.vExit.click {
            onBackPressed()
        }
        binding.tvSend.click {
            toComment()
        }
        var draft = SpUtil.getString(CacheKey.CACHECOMMENTKEY)
        binding.editContent.setText(draft)
    }


    override fun onDestroy() {
        //退出时保留输入的关键字
        if (!isSend){
            // Input made only of whitespace is stored as an empty draft, so the next visit starts
            // blank.
            if (binding.editContent.content().trim().isEmpty()){
                SpUtil.saveValue(CacheKey.CACHECOMMENTKEY,"")
            }else{
                SpUtil.saveValue(CacheKey.CACHECOMMENTKEY,binding.editContent.content())
            }
        }
        super.onDestroy()
    }
    fun toComment() {
        // The trimmed length is used only for the emptiness check; the text is sent untrimmed.
        val contentlen = binding.editContent.content().trim().length
        if(contentlen == 0) {
            Toast.makeText(application, "内容不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        showLoadingDialog(true)
        // An empty id and type 1 are used when the fields are null.
        ApiManager.saveComment(newsId?:"", binding.editContent.content(),type?: 1) { state, msg, data ->
            dissmissLoading()
            if (state == 200) {
                isSend = true
                Toast.makeText(this, "评论成功审核通过后显示", Toast.LENGTH_SHORT).show()
                // The draft is also cleared here, because onDestroy skips saving once isSend is
                // true and would not overwrite the old draft.
                SpUtil.saveValue(CacheKey.CACHECOMMENTKEY,"")
                EventBusUtil.post(CommentSuccess())
                finish()
            }else{
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            }

        }
    }

}
