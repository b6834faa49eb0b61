/*
 * Tests the home screen's tabs. ListMainFragment is the recommended page and ListIndexTabFragment
 * a category page; each is a vertical list of rows, and each row has a title and a nested list of
 * videos. page waits until a fragment of the requested type is resumed and returns it, and row
 * reads one row's title and bound video titles from its view holder. The tests check row contents,
 * a single row's batch change, and the pull to refresh that moves every row on one page. They also
 * check cover loading, opening a video, the banner ad, and the library and search entries.
 */
package com.ralreria.cc.ui

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.basiclib.widget.RefreshLayout
import com.lfmspfcfc.azffg.AppTest
import com.lfmspfcfc.azffg.R
import com.ralreria.app.MainActivity
import com.ralreria.cc.ui.activity.PiankuActivity
import com.ralreria.cc.ui.activity.SearchActivity
import com.ralreria.cc.ui.frag.ListIndexTabFragment
import com.ralreria.cc.ui.frag.ListMainFragment
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeFragmentTest : AppTest() {

    /**
     * The reified type lets the is check run; only a resumed instance is taken, so an added but
     * not resumed page of the same type is skipped.
     */
    private inline fun <reified F : Fragment> MainActivity.page(): F {
        waitFor(what = "the page") { supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return supportFragmentManager.fragments.filterIsInstance<F>().first { it.isResumed }
    }

    /** Row [row] of a home page: its title, and the titles of its videos once they are bound. */
    private fun Fragment.row(row: Int): Pair<String, List<String>> {
        // The short advance lets the lists lay out; findViewHolderForAdapterPosition gives null
        // for a row not laid out, which the !! turns into a failure.
        passTime(50)
        val rows = requireView().findViewById<RecyclerView>(R.id.rv_list)
        val item = rows.findViewHolderForAdapterPosition(row)!!.itemView
        // The row and its nested video list share the id rv_list, so the nested one is looked up
        // from the row's item view, not from the fragment.
        val videos = item.findViewById<RecyclerView>(R.id.rv_list)
        return item.findViewById<android.widget.TextView>(R.id.tv_typename).text.toString() to
            (0 until videos.childCount).map { videos.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_name).text.toString() }
    }

    @Test
    fun aCategoryTabShowsItsSubCategoriesAndOpensAVideo() {
        val main = startApp()
        waitFor(what = "the category tabs") { runCatching { main.text("动漫") }.isSuccess }
        assertTrue(main.texts().containsAll(listOf("推荐", "电影", "电视剧", "动漫")))
        main.text("电影").performClick()
        val tab = main.page<ListIndexTabFragment>()
        // mData is the page's row model; both rows must hold videos before any view is read.
        waitFor(what = "the rows") { tab.mData.size == 2 && tab.mData.all { it.list.isNotEmpty() } }
        assertEquals(listOf("动作片", "喜剧片"), listOf(tab.row(0).first, tab.row(1).first))
        assertEquals(listOf(listOf("午夜突围", "边境快线", "雷霆追击"), listOf("大叔的夏天", "乌龙搬家记", "好运来敲门")),
            tab.mData.map { it.list.map { v -> v.title } })
        // Counts the video views actually bound in the second row, not the model entries.
        assertEquals(3, tab.row(1).second.size)
        // the covers come from the stand-in through GlideUtils, cropped to their view (the 96px
        // placeholder is not)
        val cover = tab.requireView().findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<RecyclerView>(R.id.rv_list).getChildAt(0).findViewById<ImageView>(R.id.iv_videolist)
        waitFor(what = "the cover") {
            (cover.drawable as? BitmapDrawable)?.bitmap?.let { it.width == cover.width && it.height == cover.height } == true
        }

        // a video (a slot may show an ad in its place)
        val video = tab.mData[0].list.indexOfFirst { !it.showAd }
        // indexOfFirst picks the first slot of row 0 that is not an ad; the click goes to that
        // position in the nested list.
        tab.requireView().findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<RecyclerView>(R.id.rv_list).clickRow(video)
        val details = follow()
        assertEquals(tab.mData[0].list[video].id, details.intent.getStringExtra("ids"))
    }

    @Test
    fun aCategoryRowChangesItsBatchAndAPullMovesEveryRow() {
        val main = startApp()
        waitFor(what = "the category tabs") { runCatching { main.text("电影") }.isSuccess }
        main.text("电影").performClick()
        val tab = main.page<ListIndexTabFragment>()
        waitFor(what = "the rows") { tab.mData.size == 2 && tab.mData.all { it.list.size == 3 } }
        passTime(50)
        // each sub-category holds three videos: its next batch is empty
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.rv_list)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.ll_live_change).performClick()
        // Each row held three videos, so page 2 of the second row comes back empty while the first
        // row stays on page 1.
        waitFor(what = "the next batch") { tab.mData[1].list.isEmpty() }
        assertEquals(listOf(1, 2), tab.mData.map { it.page })
        val refresh = tab.requireView().findViewById<RefreshLayout>(R.id.refresh_layout)
        refresh.pullDown()
        assertTrue(refresh.isRefreshing())
        waitFor(what = "the refresh to end") { !refresh.isRefreshing() }
        // The pull moves every row on one page, from pages 1 and 2 to 2 and 3.
        assertEquals(listOf(2, 3), tab.mData.map { it.page })
    }

    @Test
    fun recommendedRowsChangeABatchAndAPullShowsTheNextPage() {
        val main = startApp()
        val tab = main.page<ListMainFragment>()
        // The recommended page has six rows, all filled before any is read.
        waitFor(what = "the rows") { tab.mData.size == 6 && tab.mData.all { it.list.isNotEmpty() } }
        assertEquals("热门" to listOf("大叔的夏天", "乌龙搬家记", "好运来敲门", "午夜突围"), tab.row(0))
        assertEquals("高分" to listOf("第七站", "北境来信", "海岸线", "归途"), tab.row(1))

        // 换一批 on the second row: that row only, the next page
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.rv_list)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.ll_live_change).performClick()
        // Page 2 of the second row holds two videos; the first row keeps its four, so only the
        // tapped row changed.
        waitFor(what = "the next batch") { tab.mData[1].list.size == 2 }
        assertEquals("高分" to listOf("长街故事", "山海小镇"), tab.row(1))
        assertEquals(4, tab.mData[0].list.size)

        // a pull: every row moves on a page, and the refresh stops when they arrive
        val refresh = tab.requireView().findViewById<RefreshLayout>(R.id.refresh_layout)
        refresh.pullDown()
        assertTrue(refresh.isRefreshing())
        waitFor(what = "the refresh to end") { !refresh.isRefreshing() }
        // The row contents are awaited separately from the refresh flag before they are read.
        waitFor(what = "the pages") { tab.mData[0].list.size == 2 }
        assertEquals("热门" to listOf("边境快线", "雷霆追击"), tab.row(0))
        // Only the first two rows' pages are checked: 1 became 2 and 2 became 3.
        assertEquals(listOf(2, 3), tab.mData.map { it.page }.take(2))
    }

    @Test
    fun theBannerAdOpensItsTargetAndIsCounted() {
        val main = startApp()
        val tab = main.page<ListMainFragment>()
        val banner = tab.requireView().findViewById<com.youth.banner.Banner<*, *>>(R.id.banner)
        // Two banner ads are expected before one is clicked.
        waitFor(what = "the banner") { banner.adapter.realCount == 2 }
        // The ViewPager2's first child is its inner RecyclerView, and the holder at currentItem is
        // the page on screen.
        val shown = banner.viewPager2.getChildAt(0) as RecyclerView
        shown.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
        // the seed's banners open video 7 or the business page
        val opened = follow()
        assertTrue(opened.javaClass.simpleName, opened is DetailsActivity || opened.javaClass.simpleName == "ShangwuActivity")
        // The records JSON is polled until its adClicks map has at least one entry.
        waitFor(what = "the click record") { stub("/stub/records").contains("\"adClicks\":{\"") }
    }

    @Test
    fun theLibraryAndSearchEntriesOpenTheirScreens() {
        val main = startApp()
        main.page<ListMainFragment>()
        main.click("ll_class")
        assertTrue(follow() is PiankuActivity)
        main.click("ll_tosearch")
        assertTrue(follow() is SearchActivity)
        // Both entries start their screens without finishing the main one.
        assertFalse(main.isFinishing)
    }
}
