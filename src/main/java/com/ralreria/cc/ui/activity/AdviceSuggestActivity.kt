/*
 * Collects a feedback report made of one category tag picked from a fixed list and some free text,
 * then posts it to the server. initData fills questions and calls refreshTag. refreshTag rebuilds
 * every tag view from the list, and each tap on a tag calls it again. The selection lives in each
 * QuestionResultItem's isselect flag, and mSuggestText mirrors the selected title. submit checks
 * both inputs, joins them into one pipe-separated string and sends it through
 * ApiManager.postSuggest.
 */
package com.ralreria.cc.ui.activity

import android.text.TextUtils
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.inflate
import com.kotlin.basiclib.utils.ToastUtil
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.databinding.FragAdviceReportBinding
import com.ralreria.cc.model.QuestionResultItem
import com.lfmspfcfc.azffg.R

@Route(path = "/module/adviceactivity")
class AdviceSuggestActivity : CommonBaseActivity<FragAdviceReportBinding>() {
    /**
     * Title of the selected tag, or empty when no tag is selected; submit refuses to send while it
     * is null or empty.
     */
    var mSuggestText: String? = ""
    var questions = ArrayList<QuestionResultItem>()
    var mId = ""
    override fun initData() {
        // A missing "id" extra becomes "", which later leaves the id prefix off the submitted
        // text.
        mId = intent.getStringExtra("id") ?: ""
        questions.add(QuestionResultItem("播放卡頓"))
        questions.add(QuestionResultItem("影片錯誤"))
        questions.add(QuestionResultItem("頁面異常"))
        questions.add(QuestionResultItem("標籤錯誤"))
        questions.add(QuestionResultItem("搜索不準"))
        questions.add(QuestionResultItem("推薦不準"))
        questions.add(QuestionResultItem("應用錯誤"))
        questions.add(QuestionResultItem("其他建議"))
        refreshTag()
    }

    private fun refreshTag(){
        // Old tag views are removed first so that repeated rebuilds don't stack duplicates.
        binding.flexLayout.removeAllViews()
        questions.forEach { item ->
            val view =
                inflate(
                    context = this@AdviceSuggestActivity,
                    layoutId = R.layout.item_sugguest_tag,
                    attachToRoot = false
                )
            val tvItem=view.findViewById<TextView>(R.id.tv_item)
            tvItem.text=item.title
            // The selected look is taken from the model, so after every rebuild it matches
            // isselect.
            tvItem.isSelected=item.isselect
            binding.flexLayout.addView(view)
            tvItem.click {
                // Only one category can be selected at a time
                questions.forEach {
                    if (it != item){
                        it.isselect=false
                    }
                }
                // Toggling lets a second tap on the selected tag deselect it, which also empties
                // mSuggestText.
                item.isselect = !item.isselect
                if (item.isselect){
                    mSuggestText = item.title
                }else{
                    mSuggestText = ""
                }
                // Rebuilding redraws every tag, so the ones deselected in the loop above lose
                // their selected look.
                refreshTag()
            }
        }

    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click { onBackPressed() }
        binding.tvSubmit.click {
            submit()
        }
        binding.headLayout.tvHeaderTitle.text = "意見反饋"
    }

    private fun submit(){

        val content: String? = binding.putEdit.content
        if (content.isNullOrEmpty()) {
            ToastUtil.toast("請輸入內容")
            return
        }
        if (mSuggestText.isNullOrEmpty()){
            ToastUtil.toast("請選擇意見問題分類,以便工作人員快速找到問題")
            return
        }
        // With mId "42", category T and content C, finalText is the id prefix followed by
        // "42|T|C"; with an empty mId it is just "T|C".
        var text = ""
        if (!TextUtils.isEmpty(mId)){
            text = "影片id" + mId + "|"
        }
        text = text + mSuggestText

        val finalText = text +"|"+ binding.putEdit.content
        showLoadingDialog()
        // The loading dialog is dismissed in the callback whatever the result; only code 200
        // counts as success and closes the screen, and any other code shows msg.
        ApiManager.postSuggest(finalText) { code, msg, info ->
            dissmissLoading()
            if (code == 200) {
                ToastUtil.toast("感謝您的建議，我們會盡快處理")
                finish()
            } else {
                ToastUtil.toast(msg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
