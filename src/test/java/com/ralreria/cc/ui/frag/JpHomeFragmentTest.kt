package com.ralreria.cc.ui.frag

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lfmspfcfc.azffg.AppTest
import com.lfmspfcfc.azffg.R
import com.ralreria.app.MainActivity
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.ui.LoadingActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A host with the VIP list, its rows loaded and laid out. */
fun AppTest.hostVipList(): RecyclerView {
    val host = start(MainActivity::class.java)
    val fragment = JpHomeFragment()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)
    waitFor(what = "the VIP list") { (list.adapter?.itemCount ?: 0) > 0 }
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 720, 6000)
    return list
}

fun RecyclerView.vipCell(row: Int, id: Int): View = findViewHolderForAdapterPosition(row)!!.itemView.findViewById(id)

fun ViewGroup.starsShown() = (0 until childCount).count { getChildAt(it).visibility == View.VISIBLE }

/** What the stand-in answers the logged-in user (its `data`). */
fun AppTest.standInFor(path: String) = JsonParser.parseString(
    URL(AppTest.server.baseUrl() + path).openConnection().apply { setRequestProperty("x-token", UserManager.userToken) }
        .getInputStream().reader().readText()
).asJsonObject.getAsJsonObject("data")

/** MainActivity's 我的 tab shows these points (it also loads the user, whose id the invite link holds). */
fun AppTest.mineShowsPoints(points: String) {
    val main = start(MainActivity::class.java)
    main.setCurrentTab(3)
    waitFor(what = "积分:$points on MineFragment") { main.view<TextView>("tvJifen").text == "积分:$points" }
}

/**
 * The VIP list, hosted over the main screen (nothing in the app adds JpHomeFragment; its share
 * dialog takes the top activity for MainActivity). The user here has no points.
 */
class JpHomeFragmentTest : AppTest() {

    @Test
    fun listShowsLockedRowsWithRatingsAndTheProductDialog() {
        val list = hostVipList()
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("典藏版·雷霆追击", (list.vipCell(0, R.id.tvTitle) as TextView).text)
        assertEquals(View.VISIBLE, list.vipCell(0, R.id.ivLock).visibility)
        assertEquals(View.GONE, list.vipCell(0, R.id.ivUnlock).visibility)
        assertEquals(4, (list.vipCell(1, R.id.llRecommend) as ViewGroup).starsShown())
        assertEquals(3, (list.vipCell(1, R.id.llDzlayout) as ViewGroup).starsShown())
        val activity = list.context as FragmentActivity
        activity.click("ivProduct")
        val product = ShadowDialog.getLatestDialog()
        assertTrue(product.isShowing)
        product.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertFalse(product.isShowing)
    }

    @Test
    fun unlockIsRefusedWithoutPointsAndTheShareDialogShowsTheInviteLink() {
        loginAs()
        mineShowsPoints("0")
        // the app's start reads the share link (lm_shareurl)
        start(LoadingActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor(what = "the share link") { GlobeAppData.ShareLink.startsWith(server.baseUrl()) }
        val list = hostVipList()
        list.vipCell(0, R.id.ivItem).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.ivUnlock).performClick()
        waitFor(what = "the refusal") { ShadowToast.getTextOfLatestToast() == "当前积分不足" }
        assertEquals(View.VISIBLE, list.vipCell(0, R.id.ivLock).visibility)
        assertEquals("0", standInFor("api/user/info").get("integral").asString)
        assertFalse(standInFor("api/vod/vip/list?limit=10&page=1").getAsJsonArray("list")[0].asJsonObject.get("unlock").asBoolean)
        // 去分享: the share dialog with the invite link, as text and QR code; copy puts it on the clipboard
        dialog.findViewById<View>(R.id.ivGoShare).performClick()
        val share = ShadowDialog.getLatestDialog()
        val link = server.baseUrl() + "share?share=6"
        assertEquals(link, share.findViewById<TextView>(R.id.tvShareAddress).text.toString())
        assertNotNull((share.findViewById<android.widget.ImageView>(R.id.ivQrCode)).drawable)
        share.findViewById<View>(R.id.tvSaveLink).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(link, clip.getItemAt(0).text.toString())
        // the poster: here no album takes it, so no success is told
        ShadowToast.reset()
        share.findViewById<View>(R.id.tvSavePhoto).performClick()
        passTime(600)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, share.findViewById<View>(R.id.tvSavePhoto).visibility)
    }
}
