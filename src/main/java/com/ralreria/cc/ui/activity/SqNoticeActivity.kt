/*
 * Shows the community notice screen. initView sets the header title and the back button. initData
 * fetches the "lm_sqnotice" config and renders its value as HTML in the WebView.
 */
package com.ralreria.cc.ui.activity

import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.ralreria.cc.adapter.ActivityAdAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.databinding.ActSqggBinding
import com.lfmspfcfc.azffg.R

class SqNoticeActivity : CommonBaseActivity<ActSqggBinding>() {
    var mAdapter = ActivityAdAdapter()
    override fun initData() {
        var bg = resources.getColor(R.color.mian_bg_color)
        // Gives the WebView the main background colour before any content is loaded.
        binding.webView.setBackgroundColor(bg)
        ApiManager.getMoguConfig("lm_sqnotice") { code, msg, data ->
            if (code == 200 && data != null)  {
                binding.webView.loadDataWithBaseURL(null, data.value, "text/html", "UTF-8", null);
                // The WebView is shown only after a code 200 response with non-null data has
                // loaded.
                binding.webView.setVisible(true)
            }
        }

    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click { onBackPressed() }
        binding.headLayout.tvHeaderTitle.text = "社区公告"
    }

}
