/*
 * Loads a URL passed in the intent into a ProgressWebView that exposes an H5toNative bridge to
 * page scripts as "native". Back navigation steps through web history before closing, and the
 * activity title follows each loaded page.
 */
package com.ralreria.cc.ui.activity

import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.widget.ProgressWebView
import com.ralreria.cc.databinding.ActWebviewBinding
import com.wgq.wangeqiu.main.H5toNative

/**
 *  Webview
 */
@Route(path = "/module/webview")
class WebViewActivity : CommonBaseActivity<ActWebviewBinding>() {

    var mUrl: String? = ""

    override fun initData() {
        mUrl = intent.getStringExtra("url")
        binding.webview.run {
            addJavascriptInterface(H5toNative(this@WebViewActivity), "native")
            loadUrl(mUrl.orEmpty())
        }
    }

    open override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else
            super.onBackPressed()
    }

    override fun initView() {
        fitStatubar(binding.llContent)
        title = ""
        binding.llHead.ivBack.click { onBackPressed() }
        binding.webview.setNFWebViewClientListner(object : ProgressWebView.PageListener {
            // Falls back to an empty title when the page reports none.
            override fun onFinished(title: String?, url: String?) {
                setTitle(title ?: "")
            }

            override fun onOverrideUrlLoad(view: WebView?, url: String?): Boolean {
                return false
            }

            override fun onStart(url: String?) {
            }
        })
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        binding.webview.destroy()
        super.onDestroy()
    }
}
