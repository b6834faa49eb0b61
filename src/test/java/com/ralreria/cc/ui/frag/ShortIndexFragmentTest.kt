/*
 * Exercises the main screen's 短视频 tab: the feed, its paging, likes, comments and the 喜欢 list.
 * shortsTab() starts from the launcher entry, skips the splash, taps the 短视频 label and waits until
 * the first feed page plays. It stores the screen in main and the tab fragment in index. page()
 * waits for the item fragment at a position to resume before returning its binding. swipeTo()
 * moves the ViewPager2 and advances the clock until it settles. favorites() reads the server's
 * favorites count for a short, so counts on screen can be checked against stored ones.
 */
package com.ralreria.cc.ui.frag

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.kotlin.basiclib.utils.SpUtil
import com.lfmspfcfc.azffg.AppTest
import com.lfmspfcfc.azffg.R
import com.ralreria.app.MainActivity
import com.ralreria.cc.adapter.ShortFragment2LazyAdapter
import com.ralreria.cc.api.ApiClient
import com.ralreria.cc.api.ApiService
import com.ralreria.cc.common.cache.CacheKey
import com.ralreria.cc.databinding.ItemShortvideoBinding
import com.ralreria.cc.ui.LoadingActivity
import com.ralreria.cc.ui.RegistActivity
import com.ralreria.cc.ui.startApp
import com.ralreria.cc.ui.activity.ShortDetailsActivity
import com.ralreria.cc.ui.activity.UserInfoActivity
import com.ralreria.cc.view.InputMessageDialog
import com.ralreria.cc.view.ShareDialog
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The 短视频 tab: its feed (推荐), likes, the comment sheet, the liked list (喜欢) and a short's details. */
class ShortIndexFragmentTest : AppTest() {

    /**
     * main is set by shortsTab(), or by startApp() in the empty-feed test. index is set only by
     * shortsTab(), so tests that tap 喜欢 must start with shortsTab().
     */
    lateinit var main: MainActivity
    lateinit var index: ShortIndexFragment

    /** The app from its launcher entry (splash skipped), then a tap on the 短视频 tab. */
    private fun shortsTab(): ShortVideoMainFragment {
        // Clearing queued starts means the start read after the skip is the one the skip causes.
        shadowOf(app).clearNextStartedActivities()
        // The package manager's launch intent makes the start match a launcher tap.
        val splash = start(LoadingActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor(what = "the splash's skip button") { splash.view<View>("tv_countdown").isShown }
        splash.click("tv_countdown")
        main = follow() as MainActivity
        // The tab is found by its visible label rather than by an index.
        tap(main.window.decorView, "短视频")
        waitFor(what = "the 短视频 tab") { main.supportFragmentManager.findFragmentByTag("1")?.isResumed == true }
        index = main.supportFragmentManager.findFragmentByTag("1") as ShortIndexFragment
        val feed = index.mFragments[0] as ShortVideoMainFragment
        // The feed is ready only when data has arrived and page 0's player reports
        // CURRENT_STATE_PLAYING.
        waitFor(what = "the first short playing") { feed.mDatas.isNotEmpty() && page(feed, 0).playing() }
        return feed
    }

    private fun page(feed: ShortVideoMainFragment, i: Int): ItemShortvideoBinding {
        val adapter = feed.binding!!.viewPager.adapter as ShortFragment2LazyAdapter
        // Entries in mFragmentList can be null until a page is built. The nullable cast keeps the
        // wait from throwing meanwhile.
        waitFor(what = "page $i") { (adapter.mFragmentList[i] as ShortVideoItemFragment?)?.isResumed == true }
        return (adapter.mFragmentList[i] as ShortVideoItemFragment).binding!!
    }

    /** Scrolls the feed to page [i] the way a swipe does, frame by frame. */
    private fun swipeTo(feed: ShortVideoMainFragment, i: Int) {
        feed.binding!!.viewPager.currentItem = i
        // Each check advances 16 ms, about one frame, until the pager stops scrolling.
        waitFor(what = "the feed at $i") { passTime(16); feed.binding!!.viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
    }

    private fun ItemShortvideoBinding.playing() = videoPlayer.currentState == GSYVideoPlayer.CURRENT_STATE_PLAYING

    private fun tap(root: View, text: String) {
        // Finds the first shown TextView with exactly this text, then climbs to the nearest
        // ancestor with a click listener, because the label itself may not be clickable. If
        // nothing matches, first() throws.
        var v = shown(root).filterIsInstance<TextView>().first { it.text.toString() == text } as View
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun shown(v: View): Sequence<View> = sequence {
        // A hidden view ends the walk for its whole subtree.
        if (!v.isShown) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(shown(v.getChildAt(i)))
    }

    /** The favourites count the stand-in gives for short [id] in its public feed. */
    private fun favorites(id: String): Int = JsonParser.parseString(stub("/api/vlog/list?page=1&limit=20")).asJsonObject
        .getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }
        .first { it.get("id").asString == id }.get("favorites").asInt

    @Test
    fun theFeedPlaysItsShortsOneAfterAnotherInPagesOfSixWithAnAdInPlaceOfEveryFifth() {
        val feed = shortsTab()
        assertEquals(6, feed.mDatas.size)
        // Pages 0 to 4 each play their own short and show its URL, its author with a leading @,
        // and its title.
        for (i in 0..4) {
            swipeTo(feed, i)
            val page = page(feed, i)
            waitFor(what = "short $i playing") { page.playing() }
            assertEquals(feed.mDatas[i].play_url, page.videoPlayer.url)
            assertEquals("@" + feed.mDatas[i].user!!.name, page.tvUserName.text.toString())
            assertEquals(feed.mDatas[i].title, page.tvContent.text.toString())
        }
        // at the second-to-last short the next page was asked for, and the page after it kept
        waitFor(what = "the second page") { feed.mDatas.size == 10 }
        // After this load, SHORTVIDEOPAGE in SpUtil reads 3.
        assertEquals(3, SpUtil.getInt(CacheKey.SHORTVIDEOPAGE, 0))
        // the page after it, built ahead, is the ad
        val adapter = feed.binding!!.viewPager.adapter as ShortFragment2LazyAdapter
        // Position 5 is built ahead of the current page but not resumed, so only its binding is
        // awaited.
        waitFor(what = "page 5 built") { (adapter.mFragmentList[5] as ShortVideoItemFragment?)?.binding != null }
        val ad = (adapter.mFragmentList[5] as ShortVideoItemFragment).binding!!
        // The ad page shows adImg and hides the player and the llRight column.
        assertEquals(View.VISIBLE, ad.adImg.visibility)
        assertEquals(View.GONE, ad.videoPlayer.visibility)
        assertEquals(View.GONE, ad.llRight.visibility)
    }

    @Test
    fun theFeedStartsAtTheKeptPageAndOverFromTheFirstAfterTheLast() {
        // Saving 2 before the tab opens makes the feed start from that page. Its first title
        // therefore differs from the default start.
        SpUtil.saveValue(CacheKey.SHORTVIDEOPAGE, 2)
        val feed = shortsTab()
        assertEquals("观影现场", feed.mDatas[0].title)
        // four on the last page: at its second-to-last the next page is empty, so the first comes again
        swipeTo(feed, 2)
        // The list is replaced, not extended: six items, the first titled as on the first page.
        waitFor(what = "the first page again") { feed.mDatas.size == 6 && feed.mDatas[0].title == "片场花絮" }
        assertEquals(2, SpUtil.getInt(CacheKey.SHORTVIDEOPAGE, 0))
    }

    @Test
    fun withNoShortsAtAllTheFeedAsksOnceAndStaysEmpty() {
        // a backend whose feed is empty from its first page on
        val seed = JsonParser.parseString(File("stubs/server/stubserver/seed.json").readText()).asJsonObject
        seed.add("vlogs", JsonArray())
        // The changed seed goes to a temp file that is deleted when the JVM exits.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("stub.seed", file.path)
        // stub.seed is cleared in finally as soon as the server is up, so later servers use the
        // default seed.
        val empty = try { StubServer.start(0, 0) } finally { System.clearProperty("stub.seed") }
        try {
            main = startApp()
            // Retrofit is pointed at the empty server after startApp(), and the current service is
            // kept for the proxy to call.
            ApiClient.setRetrofit(empty.baseUrl())
            val service = ApiClient.service
            var asked = 0
            // A dynamic proxy over ApiService counts getShortLists calls and forwards every call
            // to the kept service. args is null for methods with no parameters, hence the empty
            // array.
            ApiClient.service = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, m, args ->
                if (m.name == "getShortLists") asked++
                m.invoke(service, *(args ?: emptyArray()))
            } as ApiService
            tap(main.window.decorView, "短视频")
            waitFor(what = "the first page asked for") { asked > 0 }
            val feed = (main.supportFragmentManager.findFragmentByTag("1") as ShortIndexFragment).mFragments[0] as ShortVideoMainFragment
            // For two seconds of wall time, the clock advances 10 ms and the thread sleeps 10 ms
            // per step. This gives any repeat request both scheduler time and real time.
            val end = System.currentTimeMillis() + 2_000
            while (System.currentTimeMillis() < end) { passTime(10); Thread.sleep(10) }
            // Exactly one request: the empty feed is not asked for again.
            assertEquals(1, asked)
            assertTrue(feed.mDatas.isEmpty())
        } finally {
            // The server is stopped even when an assertion fails.
            empty.stop()
        }
    }

    @Test
    fun loggedOutALikeAndTheLikedTabAskForTheLoginWhileShareAndTheAuthorOpen() {
        val feed = shortsTab()
        val page = page(feed, 0)
        // Share and the author's page open without a session.
        page.viewShare.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ShareDialog && ShadowDialog.getLatestDialog().isShowing)
        page.ivPhoto.performClick()
        val author = shadowOf(app).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, author.component!!.className)
        // The author's id goes to UserInfoActivity as a string extra named "id".
        assertEquals(feed.mDatas[0].user!!.id.toString(), author.getStringExtra("id"))
        // Logged out, a like starts RegistActivity and leaves the button unliked.
        page.likeBtn.performClick()
        assertEquals(RegistActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(page.likeBtn.isLiked)
        tap(main.window.decorView, "喜欢")
        // mFragments[1] is the 喜欢 list. Logged out, it shows llLogin and hides the refresh layout.
        val liked = index.mFragments[1] as FocusShortVideoFragment
        waitFor(what = "the liked tab") { liked.isResumed }
        assertTrue(liked.binding!!.llLogin.isShown)
        assertFalse(liked.binding!!.refreshLayout.isShown)
        liked.binding!!.llLogin.performClick()
        assertEquals(RegistActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLikedShortIsListedUnderLikedAndItsDetailsOpenFromThereWhereItIsUnliked() {
        loginAs()
        val feed = shortsTab()
        val short = feed.mDatas[0]
        val page = page(feed, 0)
        // The count shown before the like. After the like it must be one more, both on screen and
        // on the server.
        val before = page.tvPrase.text.toString().toInt()
        page.likeBtn.performClick()
        waitFor(what = "the like") { page.tvPrase.text.toString() == "${before + 1}" }
        assertTrue(page.likeBtn.isLiked)
        assertEquals(before + 1, favorites(short.id))

        tap(main.window.decorView, "喜欢")
        val liked = index.mFragments[1] as FocusShortVideoFragment
        waitFor(what = "the liked list") { liked.binding!!.rvList.findViewHolderForAdapterPosition(0) != null }
        assertTrue(liked.binding!!.refreshLayout.isShown)
        // Only the short just liked is listed.
        assertEquals(1, liked.mAdapter.data.size)
        liked.binding!!.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = follow() as ShortDetailsActivity
        assertEquals(short.play_url, details.binding.videoPlayer.url)
        assertEquals("@" + short.user!!.name, details.binding.tvUserName.text.toString())
        // The details screen opens with the like on. Unliking there restores the count on screen
        // and on the server.
        assertTrue(details.binding.likeBtn.isLiked)
        details.binding.likeBtn.performClick()
        waitFor(what = "the unlike") { details.binding.tvPrase.text.toString() == "$before" }
        assertEquals(before, favorites(short.id))
        // The liked list, still held by the tab, drops the short once the unlike is done.
        waitFor(what = "the liked list emptied") { liked.mAdapter.data.isEmpty() }
    }

    @Test
    fun theCommentSheetListsACommentPostedFromItAndTheCountFollows() {
        loginAs()
        val feed = shortsTab()
        val page = page(feed, 0)
        page.llComment.performClick()
        // bottomSheetDialog is set by the comment click. The sheet counts as loaded once the feed
        // adapter holds comments.
        val sheet = feed.bottomSheetDialog!!
        waitFor(what = "the comment sheet") { sheet.isShowing && feed.mAdapter.data.isNotEmpty() }
        val before = feed.mAdapter.data.size
        // The page's comment count equals the number of comments in the sheet.
        assertEquals("$before", page.tvComment.text.toString())
        sheet.findViewById<View>(R.id.rl_comment)!!.performClick()
        val input = ShadowDialog.getLatestDialog() as InputMessageDialog
        // Confirming with empty input shows the prompt toast.
        input.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast())
        input.findViewById<EditText>(R.id.et_input_message)!!.setText("拍得真好")
        input.findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitFor(what = "the new comment listed") { feed.mAdapter.data.size == before + 1 }
        // The new comment sits at index 0, the top of the list.
        assertEquals("拍得真好", feed.mAdapter.data[0].comment)
        // The text must also be shown in the sheet's window, not only held in the adapter.
        waitFor(what = "the comment on screen") {
            shown(sheet.window!!.decorView).any { it is TextView && it.text.toString() == "拍得真好" }
        }
        assertEquals("${before + 1}", page.tvComment.text.toString())
    }
}
