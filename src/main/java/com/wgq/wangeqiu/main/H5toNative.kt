package com.wgq.wangeqiu.main

import android.app.Activity

/**
 * The object a WebView page reaches as `window.native`. Nothing in the app or its pages shows
 * which calls a page makes, so it offers none yet; it keeps the activity that hosts the page.
 */
class H5toNative(val activity: Activity)
