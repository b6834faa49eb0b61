/*
 * Checks the web screen: it loads the routed address and exposes an H5toNative bridge named
 * native. Its back button goes back in the page while the page can go back, and closes the screen
 * otherwise.
 */
package com.ralreria.cc.ui.activity

import android.webkit.WebView
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.common.arouter.ArouterUtils
import com.wgq.wangeqiu.main.H5toNative
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The web page screen, opened by its route with the page address. */
class WebViewActivityTest : AppTest() {

    @Test
    fun thePageLoadsWithTheBridgeAndTheHeaderBackLeavesIt() {
        val url = server.baseUrl() + "share"
        ArouterUtils.toWeb(url)
        val screen = follow() as WebViewActivity
        val page = shadowOf(screen.view<WebView>("webview"))
        assertEquals(url, page.lastLoadedUrl)
        assertTrue(page.getJavascriptInterface("native") is H5toNative)
        // The shadow WebView has no real history, so each case sets canGoBack by hand.
        page.setCanGoBack(true)
        screen.click("iv_back")
        assertEquals(1, page.goBackInvocations)
        assertFalse(screen.isFinishing)
        page.setCanGoBack(false)
        screen.click("iv_back")
        assertTrue(screen.isFinishing)
    }
}
