package com.ralreria.cc.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lfmspfcfc.azffg.AppTest
import com.lfmspfcfc.azffg.R
import com.ralreria.app.MainActivity
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.VipVideoList
import com.ralreria.cc.ui.frag.hostVipList
import com.ralreria.cc.ui.frag.mineShowsPoints
import com.ralreria.cc.ui.frag.standInFor
import com.ralreria.cc.ui.frag.starsShown
import com.ralreria.cc.ui.frag.vipCell
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** An invite reported (points can't be earned by it here), a VIP video unlocked with points and watched. */
class DetailVipVideoActivityTest : AppTest() {

    @Test
    fun anInviteIsReportedAndPointsUnlockAVipVideoToWatch() {
        loginAs()
        mineShowsPoints("0")
        // the app's start: the splash reads the share link, the user's invite link is handed to a friend
        val splash = start(LoadingActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor(what = "the share link") { GlobeAppData.ShareLink.startsWith(server.baseUrl()) }
        val link = GlobeAppData.shareLinkWithInvite
        assertEquals(server.baseUrl() + "share?share=6", link)
        // the friend opens it, then the app starts on the friend's phone (not logged in as the inviter):
        // MainActivity reports the invite it is handed
        URL(link).readText()
        UserManager.clearUserInfo()
        waitFor(30_000, "the splash countdown") { splash.view<TextView>("tv_countdown").isShown }
        splash.click("tv_countdown")
        assertTrue(follow() is MainActivity)
        waitFor(what = "the invite report") { stub("/stub/records").contains("\"6\":[{") }
        loginAs()
        // the stand-in can't check the report's key: it earns nothing; the test gives the points
        mineShowsPoints("0")
        server.grantPoints(6, 10)
        mineShowsPoints("10")

        val list = hostVipList()
        waitFor(what = "the share total") { UserManager.shareTotal == 1 }
        // 20 points are not covered by 10: refused, nothing spent
        list.vipCell(1, R.id.ivItem).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivUnlock).performClick()
        waitFor(what = "the refusal") { ShadowToast.getTextOfLatestToast() == "当前积分不足" }
        assertEquals("10", standInFor("api/user/info").get("integral").asString)
        // 10 points unlock the first one; it opens in the player with its URL
        list.vipCell(0, R.id.ivItem).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivUnlock).performClick()
        waitFor(what = "the unlock") { ShadowToast.getTextOfLatestToast() == "解锁成功" }
        assertEquals(View.VISIBLE, list.vipCell(0, R.id.ivUnlock).visibility)
        list.vipCell(0, R.id.ivItem).performClick()
        val details = follow()
        assertTrue(details is DetailVipVideoActivity)
        val player = details.view<GSYVideoPlayer>("video_view")
        assertEquals(server.baseUrl() + "media/p1.m3u8", player.url)
        assertEquals("典藏版·雷霆追击", player.title)
        waitFor(what = "the remaining points") { details.view<TextView>("tvJifen").text == "剩余积分:0" }
        assertEquals(5, details.view<ViewGroup>("llRecommend").starsShown())
        assertEquals(View.VISIBLE, details.view<View>("jump_ad").visibility)
        passTime(6000)
        assertEquals(View.GONE, details.view<View>("jump_ad").visibility)
        assertTrue(player.isInPlayingState)
        // the invite button: the share dialog with the invite link
        details.click("ivInvite")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_copy_link).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(link, clip.getItemAt(0).text.toString())
        mineShowsPoints("0")
        // the unlock is kept: a new list opens the item at once, nothing more is spent
        hostVipList().vipCell(0, R.id.ivItem).performClick()
        assertTrue(follow() is DetailVipVideoActivity)
        assertEquals("0", standInFor("api/user/info").get("integral").asString)
    }

    @Test
    fun aVideoLeftBeforeItsCoverAdEndsDoesNotStopTheNextOne() {
        val video = { VipVideoList.Data(1, "", 0, "", 0, server.baseUrl() + "media/p1", "典藏版·雷霆追击", 0, true, 0) }
        ArouterUtils.toVipVideoDetails(video())
        val left = Robolectric.buildActivity(DetailVipVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        passTime(4500) // left in the ad's last second
        left.pause().stop().destroy()
        ArouterUtils.toVipVideoDetails(video())
        val player = follow().apply { click("jump_ad") }.view<GSYVideoPlayer>("video_view")
        waitFor(what = "playback") { player.currentState == GSYVideoPlayer.CURRENT_STATE_PLAYING }
        passTime(1000)
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
    }
}
