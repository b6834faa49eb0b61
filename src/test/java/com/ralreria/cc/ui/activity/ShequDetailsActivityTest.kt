/*
 * Drives a community post's details screen against the test server, reaching it as a user would:
 * through MainActivity's third tab and a tap on the first post. texts collects the visible texts
 * under a view, nextStarted reads the class of the next launched activity, and storedPost reads
 * the server's record of post 1. With these, counts on screen can be compared with what the server
 * stored. Likes and comments send a logged-out user to RegistActivity and reach the server only
 * after loginAs. The share test first opens the 我的 tab so that the user id carried by the invite
 * link is loaded.
 */
package com.ralreria.cc.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lfmspfcfc.azffg.AppTest
import com.lfmspfcfc.azffg.R
import com.ralreria.app.MainActivity
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.ui.CommentNewsActivity
import com.ralreria.cc.ui.RegistActivity
import com.ralreria.cc.ui.frag.ShequFragment
import com.ralreria.cc.ui.frag.ShequListFragment
import com.ralreria.cc.view.ShareDialog
import com.luck.picture.lib.photoview.PhotoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A community post's details: images, likes, comments (CommentNewsActivity type 2), the image viewer, sharing. */
class ShequDetailsActivityTest : AppTest() {

    /** The first post of the 社区 tab, opened by a tap on it. */
    private fun firstPost(): ShequDetailsActivity {
        // Drops launches queued by earlier steps, so the next launch read afterwards is the post
        // details.
        shadowOf(app).clearNextStartedActivities()
        val main = start(MainActivity::class.java)
        ((main.view<ViewGroup>("tab_layout").getChildAt(0) as ViewGroup).getChildAt(2)).performClick()
        waitFor(what = "the 社区 tab") { main.supportFragmentManager.findFragmentByTag("2")?.isResumed == true }
        // The first page of ShequFragment is the post list; its first row must be bound before it
        // can be tapped.
        val list = (main.supportFragmentManager.findFragmentByTag("2") as ShequFragment).mFragments[0] as ShequListFragment
        waitFor(what = "the posts") { list.binding?.rvList?.findViewHolderForAdapterPosition(0) != null }
        list.binding!!.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_content).performClick()
        val post = follow() as ShequDetailsActivity
        // The post and its comments arrive separately, so both are awaited.
        waitFor(what = "the post and its comments") { post.mData != null && post.mCommentData.isNotEmpty() }
        return post
    }

    /**
     * Walks the tree depth first; a hidden view adds nothing, nor do its children, so only what
     * the user could see is listed.
     */
    private fun texts(v: View): List<String> =
        if (!v.isShown) emptyList() else if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    /** What the stand-in keeps for post 1: its favourites count and its comments. */
    private fun storedPost() = JsonParser.parseString(stub("/api/blog/info?id=1")).asJsonObject.getAsJsonObject("data")

    @Test
    fun aPostShowsItsTextImagesAndComments() {
        val post = firstPost()
        // The expected 评论(n) label takes the stored count, so the check holds whatever that count
        // is.
        val comments = storedPost().get("comments").asInt
        assertTrue(texts(post.window.decorView).containsAll(listOf("官方", "本周新片已上线，欢迎大家在评论区推荐想看的影片。", "评论($comments)", "想看更多动漫。")))
        val grid = post.view<ViewGroup>("ngrid_layout")
        assertTrue(grid.isShown)
        // The two images go in the grid, and the single-image view stays hidden.
        assertEquals(2, grid.childCount)
        assertFalse(post.view<View>("iv_single").isShown)
    }

    @Test
    fun theLikeAsksForTheLoginFirstThenLikesAndUnlikesWithHeartAndCount() {
        val post = firstPost()
        val heart = post.view<ImageView>("iv_praise")
        val count = post.view<TextView>("tv_praise")
        val before = count.text.toString().toInt()
        post.click("ll_praise")
        // Logged out, the tap opens RegistActivity and the heart stays off.
        assertEquals(RegistActivity::class.java.name, nextStarted())
        assertFalse(heart.isSelected)
        loginAs()
        post.click("ll_praise")
        waitFor(what = "the like") { count.text.toString() == "${before + 1}" }
        assertTrue(heart.isSelected)
        // Each toggle is checked on screen and against the stored favourites, e.g. with a count of
        // 5 before: 6 after the like, 5 after the unlike.
        assertEquals(before + 1, storedPost().get("favorites").asInt)
        post.click("ll_praise")
        waitFor(what = "the unlike") { count.text.toString() == "$before" }
        assertFalse(heart.isSelected)
        assertEquals(before, storedPost().get("favorites").asInt)
        // liked again, the post opened anew shows the heart on
        post.click("ll_praise")
        waitFor(what = "the like") { count.text.toString() == "${before + 1}" }
        // Opened anew from the list, the post shows the like kept by the server, not only by this
        // screen.
        val again = firstPost()
        assertTrue(again.view<ImageView>("iv_praise").isSelected)
        assertEquals("${before + 1}", again.view<TextView>("tv_praise").text.toString())
    }

    @Test
    fun aCommentWrittenForThePostIsListedAfterTheStandInTakesIt() {
        val post = firstPost()
        post.click("rl_bottom_comment")
        assertEquals(RegistActivity::class.java.name, nextStarted())
        loginAs()
        val before = post.mCommentData.size
        post.click("rl_bottom_comment")
        val write = follow() as CommentNewsActivity
        // Type 2 is the comment kind used for posts.
        assertEquals(2, write.type)
        write.click("tv_send")
        // An empty comment is refused with a toast, and the screen stays open.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        write.view<TextView>("edit_content").text = "期待新片"
        write.click("tv_send")
        waitFor(what = "the comment sent") { write.isFinishing }
        assertEquals("评论成功审核通过后显示", ShadowToast.getTextOfLatestToast())
        // passTime inside the wait lets the reload run between checks; the new comment is expected
        // first, at index 0.
        waitFor(what = "the comments reloaded") { passTime(100); post.mCommentData.size == before + 1 }
        assertEquals("期待新片", post.mCommentData[0].comment)
        waitFor(what = "the new comment on screen") { texts(post.view<RecyclerView>("rv_comment")).contains("期待新片") }
        waitFor(what = "the comment count") { texts(post.window.decorView).contains("评论(${before + 1})") }
        assertEquals(before + 1, storedPost().get("comments").asInt)
    }

    @Test
    fun anImageOpensFullScreenAtTheTappedOneAndATapClosesIt() {
        val post = firstPost()
        // Tapping the second image opens the viewer on page 1 of 2, with the indicator shown.
        post.view<ViewGroup>("ngrid_layout").getChildAt(1).performClick()
        val viewer = follow() as ImglookActivity
        val pager = viewer.view<ViewPager>("photoviewpager_imglook")
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertTrue(viewer.view<View>("magicIndicator").isShown)
        // The pager may hold neighbouring pages as children, so the PhotoView that is shown is the
        // one for the current page.
        val photo = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<PhotoView>(R.id.imagedetail_image) }
            .first { it.isShown }
        val t = SystemClock.uptimeMillis()
        // A down and an up at one point, 50 ms apart, make a tap; after 500 ms the viewer is
        // expected to be finishing.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20f, 20f, 0))
        passTime(500)
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun theShareDialogCopiesAndSharesTheInviteLinkAndShowsItAsAQrCode() {
        loginAs()
        // the user's id, which the invite names, comes with the profile the 我的 tab loads
        val main = start(MainActivity::class.java)
        ((main.view<ViewGroup>("tab_layout").getChildAt(0) as ViewGroup).getChildAt(3)).performClick()
        waitFor(what = "the profile") { UserManager.userId != null }
        val post = firstPost()
        val link = GlobeAppData.shareLinkWithInvite
        // The invite link ends in share=6, the id of the logged-in user that the 我的 tab loaded.
        assertTrue(link, link.endsWith("share=6"))
        post.click("ll_share")
        var share = ShadowDialog.getLatestDialog() as ShareDialog
        share.findViewById<View>(R.id.ll_copy_link).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts the link on the clipboard and closes the dialog, so each later share tap
        // opens a new dialog.
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertFalse(share.isShowing)
        post.click("ll_share")
        share = ShadowDialog.getLatestDialog() as ShareDialog
        share.findViewById<View>(R.id.ll_share_more).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        // Share-more starts a chooser; the intent it wraps carries text ending with the link.
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))
        post.click("ll_share")
        (ShadowDialog.getLatestDialog() as ShareDialog).findViewById<View>(R.id.ll_qrCode).performClick()
        val qr = (ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.ivQrCode).drawable as BitmapDrawable).bitmap
        // The QR bitmap's pixels are read into an array and decoded with ZXing; the decoded text
        // must equal the link.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals(link, read.text)
    }
}
