/*
 * Embeds a horizontal ProgressBar as a child of the WebView and drives it from two clients set in
 * init. The chrome client moves the bar with load progress and hides it at 100. The web client
 * shows the bar at page start, hides it at finish, and forwards start, finish and link clicks to
 * the single PageListener.
 */
package com.kotlin.basiclib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * A WebView with a thin loading bar along its top; it tells a PageListener when a page starts
 * and finishes and lets it take over link clicks.
 */
@SuppressLint("SetJavaScriptEnabled")
class ProgressWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    interface PageListener {
        fun onStart(url: String?)

        fun onFinished(title: String?, url: String?)

        /**
         * True when the listener handled the link itself.
         */
        fun onOverrideUrlLoad(view: WebView?, url: String?): Boolean
    }

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private var pageListener: PageListener? = null

    init {
        progressBar.max = 100
        // The bar is 3 dp high in pixels, e.g. 9 px at density 3; toInt truncates any fraction.
        val height = (3 * resources.displayMetrics.density).toInt()
        @Suppress("DEPRECATION")
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0))
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // These clients are replaced if a caller assigns its own webChromeClient or webViewClient,
        // and then the bar and the listener stop getting events.
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
                pageListener?.onStart(url)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                progressBar.visibility = View.GONE
                pageListener?.onFinished(view.title, url)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // With no listener this returns false, so the WebView loads the link itself.
                return pageListener?.onOverrideUrlLoad(view, url) ?: false
            }
        }
    }

    /**
     * Passing null detaches the listener; later page events are then dropped.
     */
    fun setNFWebViewClientListner(listener: PageListener?) {
        pageListener = listener
    }
}
