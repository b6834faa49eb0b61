/*
 * Drives the video details screen against the test server. It covers the cover-ad countdown before
 * playback, the links to labels, actors, recommendations, report and share, and favourites and
 * comments that need a login. It also covers comment paging, a kept draft and the history entry.
 * openVideo is the common entry path: it routes through ArouterUtils, follows the started activity
 * and waits until the name is loaded. commentTab then switches to the comment page once its count
 * label appears. Network results are awaited with waitFor, and timed behaviour such as the
 * five-second ad and the six-second history write is reached by advancing the clock with passTime.
 */
package com.ralreria.cc.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.ui.activity.AdviceSuggestActivity
import com.ralreria.cc.ui.activity.BiaoQianListActivity
import com.ralreria.cc.ui.activity.CollectActivity
import com.ralreria.cc.ui.activity.HistoryActivity
import com.ralreria.cc.ui.activity.UserInfoActivity
import com.ralreria.cc.view.ShareDialog
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class DetailsActivityTest : AppTest() {

    /** A video's details page, opened the way the app's lists open it. */
    private fun openVideo(id: String): DetailsActivity {
        // toVideoDetails only sends the start intent; follow builds the activity it started, and
        // the wait on tv_name makes sure the detail request has returned before callers read any
        // field.
        ArouterUtils.toVideoDetails(id)
        val details = follow() as DetailsActivity
        waitFor(what = "the details") { details.view<TextView>("tv_name").text.isNotEmpty() }
        return details
    }

    /** Taps the 评论 tab, which shows the comments page. */
    private fun DetailsActivity.commentTab(): DetailsActivity {
        // The tab label carries the comment count, so it is found by its prefix instead of by a
        // fixed text.
        waitFor(what = "the comment count") { texts().any { it.startsWith("评论(") } }
        text(texts().first { it.startsWith("评论(") }).performClick()
        // The short advance lets the pager settle on the comment page before the caller looks for
        // its views.
        passTime(100)
        return this
    }

    private fun DetailsActivity.label(name: String) = view<TextView>(name).text.toString()

    @Test
    fun thePlayerGetsTheVideoAfterTheCoverAdCountsDown() {
        val details = openVideo("7")
        val player = details.view<GSYVideoPlayer>("video_view")
        // Only the suffix is checked, so the host part of the URL is left free.
        assertTrue(player.url.endsWith("/media/v7.m3u8"))
        assertEquals("山海小镇", player.title)
        assertTrue(details.view<View>("iv_image_ad").isShown)
        // The skip label counts down from 5: after 1000 ms it reads 4, and after another 4500 ms
        // (5.5 s in all) the ad is hidden and playback starts.
        assertEquals("跳过 5", details.label("jump_ad"))
        assertFalse(player.isInPlayingState)
        passTime(1000)
        assertEquals("跳过 4", details.label("jump_ad"))
        passTime(4500)
        assertFalse(details.view<View>("iv_image_ad").isShown)
        waitFor(what = "playback") { player.currentState == GSYVideoPlayer.CURRENT_STATE_PLAYING }
        waitFor(what = "the comment count") { details.texts().contains("评论(1)") }
        assertTrue(details.texts().contains("详情"))
    }

    @Test
    fun skippingTheCoverAdPlaysAtOnce() {
        val details = openVideo("2")
        details.click("jump_ad")
        assertFalse(details.view<View>("iv_image_ad").isShown)
        waitFor(what = "playback") { details.view<GSYVideoPlayer>("video_view").isInPlayingState }
    }

    @Test
    fun aVideoLeftBeforeItsCoverAdEndsDoesNotStopTheNextOne() {
        ArouterUtils.toVideoDetails("7")
        // The first screen is built by hand from the started intent so its controller can tear it
        // down partway through the ad.
        val left = org.robolectric.Robolectric.buildActivity(DetailsActivity::class.java, org.robolectric.Shadows.shadowOf(app).nextStartedActivity).setup()
        waitFor(what = "the cover ad") { left.get().label("jump_ad") == "跳过 5" }
        passTime(4500) // left in the ad's last second
        left.pause().stop().destroy()
        // The second video skips its ad at once; the extra second then covers the moment the first
        // screen's countdown would have run out (4500 ms of 5 s had passed), and playback must
        // survive it.
        val player = openVideo("2").apply { click("jump_ad") }.view<GSYVideoPlayer>("video_view")
        waitFor(what = "playback") { player.currentState == GSYVideoPlayer.CURRENT_STATE_PLAYING }
        passTime(1000)
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
    }

    @Test
    fun detailsShowTheVideoAndLeadToItsLabelsActorsRecommendationsReportAndShare() {
        val details = openVideo("1")
        assertEquals("雷霆追击", details.label("tv_name"))
        assertEquals("番号:SV-001", details.label("tv_number"))
        // Only a four-digit count beginning with 30 is required, not an exact number.
        assertTrue(details.label("tv_views").matches(Regex("30\\d\\d")))
        assertTrue(details.label("tv_createtime").isNotEmpty())
        details.text("热门").performClick()
        val label = follow() as BiaoQianListActivity
        assertEquals("1" to "热门", label.intent.getStringExtra("id") to label.intent.getStringExtra("name"))
        waitFor(what = "the actor") { details.view<RecyclerView>("rv_user").childCount == 1 }
        details.view<RecyclerView>("rv_user").clickRow(0)
        assertEquals("2", (follow() as UserInfoActivity).intent.getStringExtra("id"))
        waitFor(what = "the recommendations") { details.view<RecyclerView>("rv_likelists").childCount > 0 }
        details.view<RecyclerView>("rv_likelists").clickRow(0)
        val other = follow() as DetailsActivity
        // Only checks that the recommendation opened a different video than video 1.
        assertTrue(other.intent.getStringExtra("ids") != "1")
        details.click("ll_response")
        assertEquals("1", (follow() as AdviceSuggestActivity).intent.getStringExtra("id"))
        details.click("ll_share")
        assertTrue(ShadowDialog.getLatestDialog() is ShareDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun favouriteNeedsALoginThenAddsAndRemovesTheVideo() {
        // Without a login, favouriting leads to RegistActivity, matched by simple name.
        openVideo("4").click("ll_like")
        assertEquals("RegistActivity", follow().javaClass.simpleName)

        loginAs()
        val details = openVideo("4")
        details.click("ll_like")
        waitFor(what = "the favourite") { details.label("tv_like") == "已收藏" }
        assertEquals("1", details.label("tv_collect"))
        val favourites = start(CollectActivity::class.java)
        // The adapter's data is polled until the request returns exactly the one favourited title.
        waitFor(what = "the favourites") { favourites.mAdapter.data.map { it.vod.title } == listOf("好运来敲门") }

        details.click("ll_like")
        waitFor(what = "the unfavourite") { details.label("tv_like") == "收藏" }
        assertEquals("0", details.label("tv_collect"))
        val after = start(CollectActivity::class.java)
        // The short advance lets the new list start its refresh, so the following wait cannot pass
        // before loading has begun.
        passTime(50)
        waitFor(what = "the favourites") { !after.view<com.kotlin.basiclib.widget.RefreshLayout>("refresh_layout").isRefreshing() }
        assertEquals(0, after.mAdapter.data.size)
    }

    @Test
    fun commentsShowAndAWrittenOneIsPostedAndListed() {
        // Logged out, the comment bar leads to the login screen instead of the composer.
        openVideo("1").commentTab().click("rl_bottom_comment")
        assertEquals("RegistActivity", follow().javaClass.simpleName)

        loginAs()
        val details = openVideo("1").commentTab()
        waitFor(what = "the comments") { details.texts().containsAll(listOf("节奏很快，好看！", "动作戏拍得不错。")) }
        details.click("rl_bottom_comment")
        val composer = follow() as CommentNewsActivity
        // The composer is opened with the video's id and type 1.
        assertEquals("1" to 1, composer.intent.getStringExtra("id") to composer.intent.getIntExtra("type", 0))
        // Sending with no text is refused with a toast before any request is made.
        composer.click("tv_send")
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        composer.type("edit_content", "配乐很燃")
        composer.click("tv_send")
        // The composer finishes once the post is accepted; the details page is then expected to
        // list the new comment after a short advance.
        waitFor(what = "the comment to be sent") { composer.isFinishing }
        assertEquals("评论成功审核通过后显示", ShadowToast.getTextOfLatestToast())
        passTime(300)
        waitFor(what = "the new comment") { details.texts().contains("配乐很燃") }
    }

    @Test
    fun commentsComeTwentyToAPage() {
        loginAs()
        // Twenty-one comments are posted first, one more than a page, so the first load holds 20
        // and a load-more fetches exactly one and sets mPage to 2.
        repeat(21) { n -> answer<com.ralreria.cc.model.JustReturnMsg> { com.ralreria.cc.api.ApiManager.saveComment("8", "第${n}条", 1, it) } }
        val details = openVideo("8").commentTab()
        val comments = details.supportFragmentManager.fragments.filterIsInstance<com.ralreria.cc.ui.frag.VideoCommentFragment>().single()
        waitFor(what = "the first page") { comments.mAdapter.data.size == 20 }
        val refresh = comments.requireView().findViewById<com.kotlin.basiclib.widget.RefreshLayout>(com.lfmspfcfc.azffg.R.id.refresh_layout)
        // The load-more is triggered directly on the refresh layout instead of by scrolling.
        assertTrue(refresh.autoLoadMore())
        // The wait needs both the 21st comment and the loading flag cleared.
        waitFor(what = "the second page") { comments.mAdapter.data.size == 21 && !refresh.isLoading() }
        assertEquals(2, comments.mPage)
    }

    @Test
    fun anUnsentCommentIsKeptForNextTime() {
        loginAs()
        openVideo("5").commentTab().click("rl_bottom_comment")
        val intent = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        // The first composer is built by hand so it can be destroyed with text typed but unsent; a
        // second start with the same intent must show that text again.
        val first = org.robolectric.Robolectric.buildActivity(CommentNewsActivity::class.java, intent).setup()
        first.get().type("edit_content", "还没写完")
        first.pause().stop().destroy()
        val again = start(CommentNewsActivity::class.java, intent)
        assertEquals("还没写完", again.view<TextView>("edit_content").text.toString())
    }

    @Test
    fun aWatchGoesIntoTheHistorySixSecondsIn() {
        loginAs()
        val details = openVideo("9")
        // At 5000 ms no entry exists yet; the next 1000 ms crosses the six-second mark, after
        // which the entry is awaited.
        passTime(5000)
        assertFalse(stubHistory())
        passTime(1000)
        waitFor(what = "the history entry") { stubHistory() }
        val history = start(HistoryActivity::class.java)
        waitFor(what = "the history") { history.mAdapter.data.map { it.vod.title } == listOf("归途") }
        assertFalse(details.isFinishing)
    }

    /** Whether the logged-in user's history (as the app asks for it) holds video 9. */
    private fun stubHistory(): Boolean {
        // found stays null until the callback runs; a missing list and a list without video 9 both
        // give false, so only a real match returns true.
        var found: Boolean? = null
        com.ralreria.cc.api.ApiManager.historyLists(hashMapOf<String, Any>("limit" to "20", "page" to "1")) { _, _, data ->
            found = data?.list?.any { it.vod.id == 9 } == true
        }
        waitFor(what = "the history list") { found != null }
        return found!!
    }
}
