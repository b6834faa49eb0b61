/*
 * Checks the main screen's third tab: its 最新 post list, the official user's page, the notices web
 * view and the liked posts list. communityTab() clears the recorded activity starts, starts
 * MainActivity and taps tab index 2. It waits for the fragment tagged "2" to resume and for the
 * first row of that tab's first list to be bound, then returns the list. texts() collects the text
 * of every shown TextView under a row, so checks do not depend on the row's layout. The last test
 * creates its own session and like before opening the tab.
 */
package com.ralreria.cc.ui.frag

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.lfmspfcfc.azffg.AppTest
import com.lfmspfcfc.azffg.R
import com.ralreria.app.MainActivity
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.ui.activity.SheQuUserActivity
import com.ralreria.cc.ui.activity.SqNoticeActivity
import com.ralreria.cc.view.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The 社区 tab: its posts, the official user's page, the notices, and the liked posts list. */
class ShequFragmentTest : AppTest() {

    /**
     * Main screen from the latest communityTab() or start() call. The last test replaces it to
     * host the liked list.
     */
    lateinit var main: MainActivity

    /** The main screen after a tap on the 社区 tab, with the posts of its 最新 list. */
    private fun communityTab(): ShequListFragment {
        // Clearing queued starts keeps earlier launches out of later follow() results.
        shadowOf(app).clearNextStartedActivities()
        main = start(MainActivity::class.java)
        ((main.view<ViewGroup>("tab_layout").getChildAt(0) as ViewGroup).getChildAt(2)).performClick()
        waitFor(what = "the 社区 tab") { main.supportFragmentManager.findFragmentByTag("2")?.isResumed == true }
        val tab = main.supportFragmentManager.findFragmentByTag("2") as ShequFragment
        val list = tab.mFragments[0] as ShequListFragment
        // binding is null until the list's view exists. A holder at position 0 means data arrived
        // and at least one row was laid out.
        waitFor(what = "the posts") { list.binding?.rvList?.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    /**
     * Walks the tree depth first. A view that is not shown adds nothing, and neither do its
     * children, so hidden labels never match.
     */
    private fun texts(v: View): List<String> =
        if (!v.isShown) emptyList() else if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun theCommunityTabListsThePostsWithAnAdCardInPlaceOfEverySixthAndSharesThem() {
        val list = communityTab()
        // Six items: five posts of type 1, then an item of type 2 in sixth place.
        assertEquals(6, list.mData.size)
        assertEquals(listOf(1, 1, 1, 1, 1, 2), list.mData.map { it.itemType })
        val row = list.binding!!.rvList.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row must show the badge text and the post body.
        assertTrue(texts(row).containsAll(listOf("官方", "本周新片已上线，欢迎大家在评论区推荐想看的影片。")))
        // The share control opens a ShareDialog that is showing.
        row.findViewById<View>(R.id.ll_share).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ShareDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // the second post has a video: its cover is drawn from that video
        val cover = list.binding!!.rvList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_video_photo)
        assertTrue(cover.isShown)
        // The string form of the Glide request starts its model with "[model=". That model must be
        // this post's video URL followed by a comma.
        assertTrue("${cover.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)}".contains("[model=${list.mData[1].video},"))
    }

    @Test
    fun theOfficialUsersPageListsItsPostsAndTheNoticesShowTheStandInsText() {
        communityTab()
        // IvSq1 opens the official user's page. Its posts arrive after start, so the test waits
        // before counting them.
        main.click("IvSq1")
        val official = follow() as SheQuUserActivity
        waitFor(what = "the official posts") { official.mData.isNotEmpty() }
        assertEquals(3, official.mData.size)
        assertTrue(official.mData.all { it.user!!.name == "社区小助手" })
        main.click("IvSq2")
        val notices = follow() as SqNoticeActivity
        val web = notices.view<WebView>("webView")
        // The notices arrive as HTML through loadDataWithBaseURL. The shadow keeps the last such
        // call, so the test waits until its data holds the rule text.
        waitFor(what = "the notices") { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("社区公约") == true }
        assertTrue(web.isShown)
    }

    @Test
    fun theCommunityTabAndTheLikedPostsListShowALikedPostWithItsHeartOn() {
        loginAs()
        var liked = false
        // The like goes straight through ApiManager before the tab opens, so the list comes from
        // the server already liked. Code 200 counts as success.
        ApiManager.blogStar("3") { code, _, _ -> liked = code == 200 }
        waitFor(what = "the like") { liked }
        val list = communityTab()
        val position = list.mData.indexOfFirst { it.id == "3" }
        // Post 3 may be past the first rows, so the list is scrolled to it. The clock then
        // advances 16 ms per check until its holder is laid out.
        list.binding!!.rvList.scrollToPosition(position)
        waitFor(what = "the liked post's row") { passTime(16); list.binding!!.rvList.findViewHolderForAdapterPosition(position) != null }
        // A liked post's heart view is selected.
        assertTrue(list.binding!!.rvList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_praise).isSelected)
        main = start(MainActivity::class.java)
        val love = ShequLoveListFragment()
        // A fresh main screen hosts ShequLoveListFragment in R.id.container. commitNow attaches it
        // before the wait.
        main.supportFragmentManager.beginTransaction().add(R.id.container, love).commitNow()
        waitFor(what = "the liked posts") { love.binding!!.rvList.findViewHolderForAdapterPosition(0) != null }
        // Only post 3 was liked, so the list holds just that id.
        assertEquals(listOf("3"), love.mData.map { it.blog.id })
        val row = love.binding!!.rvList.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row).contains("周末片单：三部轻松的喜剧。"))
        assertTrue(row.findViewById<View>(R.id.iv_praise).isSelected)
    }
}
