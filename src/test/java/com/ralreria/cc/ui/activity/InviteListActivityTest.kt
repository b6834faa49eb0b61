package com.ralreria.cc.ui.activity

import android.widget.TextView
import com.kotlin.basiclib.widget.RefreshLayout
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.ui.failRefresh
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Nothing in the app starts this screen: it is started by its intent. */
class InviteListActivityTest : AppTest() {

    /** One device that came through the seed user's share link and reported the invite. */
    private fun invited(device: String) {
        stub("/share?share=6")
        stub("/api/cache")
        (URL(server.baseUrl() + "api/user/share").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.write("{\"shareUserID\":6,\"deviceId\":\"$device\",\"accessKey\":\"abcdef\"}".toByteArray())
            assertTrue(inputStream.reader().readText().contains("\"code\":200"))
        }
    }

    @Test
    fun myInvitesArePagedUntilTheTotal() {
        loginAs()
        val none = start(InviteListActivity::class.java)
        assertEquals("我的邀请", none.view<TextView>("tv_header_title").text)
        val empty = none.view<TextView>("empty_text")
        waitFor(what = "the empty list") { empty.isShown }
        assertTrue(empty.text.startsWith("还没有邀请好友哦"))
        // the session ends on the server: a refresh answered with 403 ends all the same
        failRefresh(none)
        loginAs().run { waitFor(what = "the new login") { isFinishing } }
        repeat(25) { invited("device-$it") }
        val screen = start(InviteListActivity::class.java)
        waitFor(what = "the first page") { screen.mAdapter.data.size == 20 }
        assertTrue(screen.view<TextView>("tv_time").text.startsWith("邀请时间:"))
        // a page answered with 403 ends the load more, and the next one asks for that page again
        val more = screen.view<RefreshLayout>("refresh_layout")
        stub("/stub/expire")
        assertTrue(more.autoLoadMore())
        waitFor(what = "the failed page to end") { !more.isLoading() }
        loginAs().run { waitFor(what = "the new login") { isFinishing } }
        assertTrue(screen.view<RefreshLayout>("refresh_layout").autoLoadMore())
        waitFor(what = "the second page") { screen.mAdapter.data.size == 25 }
        assertFalse(screen.view<RefreshLayout>("refresh_layout").autoLoadMore())
        assertEquals("device-24", screen.mAdapter.data.first().device_id)
    }
}
