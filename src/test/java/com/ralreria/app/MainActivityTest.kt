/*
 * Robolectric tests of the main screen against the stub server, built on AppTest: tab switching,
 * the home ad dialogs, the update check, invite reporting and the back key. Each test starts
 * MainActivity, or the splash screen that leads to it, then waits for server data to reach the
 * views. Dialog waits also move the looper clock with passTime, since delayed work only runs when
 * that clock moves; texts and withText search view trees for labels.
 */
package com.ralreria.app

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.kotlin.basiclib.utils.ClickUtils
import com.kotlin.basiclib.utils.SpUtil
import com.kotlin.basiclib.widget.commontab.CommonTabLayout
import com.lfmspfcfc.azffg.AppTest
import com.lfmspfcfc.azffg.R
import com.ralreria.cc.common.cache.CacheKey
import com.ralreria.cc.model.EventSwitchPage
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.ui.HomeFragment
import com.ralreria.cc.ui.LoadingActivity
import com.ralreria.cc.ui.frag.MineFragment
import com.ralreria.cc.ui.frag.ShequFragment
import com.ralreria.cc.ui.frag.ShortIndexFragment
import com.ralreria.cc.utils.DialogUtils
import com.ralreria.cc.view.HomeAdDIalog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainActivityTest : AppTest() {

    /**
     * Registered on the default EventBus around the tab clicks; it records the page of each
     * EventSwitchPage event in arrival order.
     */
    class Pages {
        val seen = ArrayList<Int>()

        @Subscribe
        fun on(event: EventSwitchPage) {
            seen += event.page
        }
    }

    /**
     * Every TextView's text, depth-first, hidden views included.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Depth-first search for the first TextView with exactly that text: a leaf that is no
     * ViewGroup throws ClassCastException and a group with no match throws from firstNotNullOf;
     * runCatching turns either into null for one child, while at the root the exception
     * propagates.
     */
    private fun View.withText(text: String): View = if (this is TextView && this.text.toString() == text) this
        else (this as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).withText(text) }.getOrNull() } }

    /**
     * Dialogs stay in getShownDialogs after dismissal, so the latest one still showing is taken.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** Lets the main screen's clock run (its update check waits 1.5 s) until a dialog shows. */
    private fun waitForDialog(what: String, cond: (Dialog?) -> Boolean = { it != null }): Dialog {
        // Each check moves the clock 100 ms, so the 1.5 s wait falls due after 15 checks.
        waitFor(what = what) { passTime(100); cond(shownDialog()) }
        return shownDialog()!!
    }

    @Test
    fun theFourTabsSwitchTheirScreensFilledFromTheStandIn() {
        val main = start(MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitFor(what = "the categories") { home.requireView().texts().contains("电影") }
        home.requireView().withText("电影").performClick()
        assertEquals(1, home.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem)

        val bar = main.view<CommonTabLayout>("tab_layout")
        val tabs = bar.getChildAt(0) as ViewGroup
        assertEquals(listOf("首页", "短视频", "社区", "我的"), tabs.texts().filter { it.isNotEmpty() })
        val pages = Pages().also { EventBus.getDefault().register(it) }
        val screens = mapOf(1 to ShortIndexFragment::class.java, 2 to ShequFragment::class.java,
            3 to MineFragment::class.java, 0 to HomeFragment::class.java)
        val icons = listOf(R.mipmap.tab1_press, R.mipmap.tab2_press, R.mipmap.tab3_press, R.mipmap.tab4_press)
        // mapOf keeps insertion order, so the tabs are clicked 1, 2, 3 and then 0, the order the
        // events must arrive in; passTime(0) runs the work the click posted without moving the
        // clock.
        for ((tab, screen) in screens) {
            tabs.getChildAt(tab).performClick()
            passTime(0)
            assertEquals(tab, bar.getCurrentTab())
            assertEquals(icons[tab], shadowOf(tabs.getChildAt(tab).findViewById<ImageView>(R.id.ivTabIcon).drawable).createdFromResId)
            // Exactly one fragment in the container may be visible after each switch.
            assertEquals(screen, main.supportFragmentManager.fragments.single { it.id == R.id.container && it.isVisible }.javaClass)
        }
        EventBus.getDefault().unregister(pages)
        assertEquals(listOf(1, 2, 3, 0), pages.seen)
        val shequ = main.supportFragmentManager.fragments.filterIsInstance<ShequFragment>().single()
        waitFor(what = "the community posts") { shequ.requireView().texts().any { it.startsWith("本周新片已上线") } }
    }

    @Test
    fun theHomeDialogAdsShowOneAfterAnotherWhenNoUpdateIsDue() {
        GlobeAppData.adConfigData = null
        val splash = start(LoadingActivity::class.java)
        waitFor(what = "the start ad") { splash.view<View>("tv_countdown").isShown }
        splash.click("tv_countdown")
        follow()
        val first = waitForDialog("the first ad") { it is HomeAdDIalog }
        // The countdown tap moments earlier would make the debounce drop this tap.
        ClickUtils.lastClickTime = 0
        first.findViewById<View>(R.id.ivAd).performClick()
        // the heavier one came first
        waitFor(what = "its click at the stand-in") { stub("/stub/records").contains("\"adClicks\":{\"18\":1}") }
        val second = waitForDialog("the second ad") { it is HomeAdDIalog && it !== first }
        second.findViewById<View>(R.id.ivClose).performClick()
        // Two seconds pass on the looper clock with no further dialog left showing.
        passTime(2000)
        assertNull(shownDialog())
    }

    @Test
    fun theUpdateDialogShowsOnlyWhenTheServersVersionIsNewer() {
        // These require a numeric comparison per part, with a missing part counting lower: 10 is
        // above 9, and "1.0" is below "1.0.1".
        assertTrue(DialogUtils.checkNeedUpgrade("1.9.0", "1.10.0"))
        assertTrue(DialogUtils.checkNeedUpgrade("1.0", "1.0.1"))
        assertFalse(DialogUtils.checkNeedUpgrade("1.0.0", "1.0.0"))
        assertFalse(DialogUtils.checkNeedUpgrade("1.2.0", "1.1.9"))
        // the stand-in offers 1.0.0; the app's own (1.0.0) is covered by the home dialog ads' test
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        start(MainActivity::class.java)
        val dialog = waitForDialog("the update dialog") as AlertDialog
        assertEquals("发现新版本 v1.0.0", shadowOf(dialog).title.toString())
        passTime(2000)
        // While the update dialog shows, no ad dialog follows within two seconds.
        assertFalse(ShadowDialog.getShownDialogs().any { it is HomeAdDIalog })
    }

    @Test
    fun anInviteFromTheSharePageIsReportedAndMarkedDone() {
        // whether the report counts is the server's check of a key the app lacks (AppKeyUtil)
        stub("/share?share=2")
        start(MainActivity::class.java)
        // CacheKey.LOADSHARE becomes 1 once the app has reported the invite.
        waitFor(what = "the invite report") { SpUtil.getInt(CacheKey.LOADSHARE, 0) == 1 }
    }

    @Test
    fun backSendsTheTaskToTheBackground() {
        val main = start(MainActivity::class.java)
        main.onBackPressed()
        // Back moves the task to the background instead of finishing the activity.
        assertTrue(shadowOf(main).isTaskMovedToBack)
        assertFalse(main.isFinishing)
    }
}
