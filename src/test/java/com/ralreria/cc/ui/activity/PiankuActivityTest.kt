/*
 * Drives the film library screen through its three chip lists and its refresh against the test
 * server. The private helpers read screen state: chips shows each chip's name in brackets when it
 * is selected, titles lists the loaded films, and answers counts list redraws from the moment it
 * is called. The tests wait on that count, not on the order of replies, before checking the films,
 * and they leave short passTime gaps between taps. The second test checks that a category row's
 * more link opens the library with its parent and child already chosen.
 */
package com.ralreria.cc.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.kotlin.basiclib.widget.RefreshLayout
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.adapter.PiankuModelAdapter
import com.ralreria.cc.ui.clickRow
import com.ralreria.cc.ui.frag.ListIndexTabFragment
import com.ralreria.cc.ui.startApp
import com.ralreria.cc.ui.text
import com.ralreria.cc.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Test

class PiankuActivityTest : AppTest() {

    /**
     * Brackets mark the selected chip, so one expected list checks both the labels and which chip
     * is on.
     */
    private fun PiankuActivity.chips(list: String) =
        (view<RecyclerView>(list).adapter as PiankuModelAdapter).data.map { if (it.isSelect) "[${it.name}]" else it.name }

    private fun PiankuActivity.titles() = mData.map { it.title }

    /** Each answer redraws the list once: counts them, as answers may come in any order. */
    private fun PiankuActivity.answers(): () -> Int {
        // The count lives in the closure, so only redraws after this call are counted.
        var n = 0
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { n++ }
        })
        return { n }
    }

    @Test
    fun filtersByCategorySubCategoryAndOrder() {
        startApp().click("ll_class")
        val pianku = follow() as PiankuActivity
        // Eighteen films is the unfiltered library; the counter is attached only after this, so
        // the first load adds nothing to it.
        waitFor(what = "the library") { pianku.mData.size == 18 }
        val answers = pianku.answers()
        assertEquals(listOf("[全部]", "电影", "电视剧", "动漫"), pianku.chips("rvParentType"))
        assertEquals(listOf("[全部]", "动作片", "喜剧片", "国产剧", "海外剧", "国漫", "日漫"), pianku.chips("rvchildType"))

        // a parent chip asks twice (for its children, and by the refresh): both answers list its films
        pianku.view<RecyclerView>("rvParentType").clickRow(1)
        assertEquals(listOf("[全部]", "动作片", "喜剧片"), pianku.chips("rvchildType"))
        waitFor(what = "the films") { answers() == 2 }
        assertEquals(6, pianku.mData.size)
        passTime(50)
        pianku.view<RecyclerView>("rvchildType").clickRow(1)
        // One more redraw: the sub-category reply, which narrows the six films to three.
        waitFor(what = "the action films") { answers() == 3 }
        assertEquals(listOf("午夜突围", "边境快线", "雷霆追击"), pianku.titles())
        passTime(50)
        // Row 1 of rvLike changes only the order of the same three films.
        pianku.view<RecyclerView>("rvLike").clickRow(1)
        waitFor(what = "the order by views") { answers() == 4 }
        assertEquals(listOf("午夜突围", "雷霆追击", "边境快线"), pianku.titles())

        // loading more asks for the next page; the footer goes away when it answers (empty here)
        val refresh = pianku.view<RefreshLayout>("refresh_layout")
        refresh.autoLoadMore()
        waitFor(what = "load more to end") { !refresh.isLoading() }
        // The page counter moves to 2 even though the empty reply adds no films, so the list keeps
        // its three.
        assertEquals(2, pianku.mPage)
        assertEquals(3, pianku.mData.size)
        pianku.view<RecyclerView>("rv_list").clickRow(1)
        assertEquals("1", follow().intent.getStringExtra("ids"))
    }

    @Test
    fun moreOnACategoryRowOpensTheLibraryOnThatSubCategory() {
        val main = startApp()
        waitFor(what = "the category tabs") { "电影" in main.texts() }
        main.text("电影").performClick()
        // Waits until a resumed ListIndexTabFragment has rows, so the ll_more link exists when it
        // is tapped.
        waitFor(what = "the rows") { main.supportFragmentManager.fragments.any { it is ListIndexTabFragment && it.isResumed && it.mData.isNotEmpty() } }
        passTime(50)
        main.click("ll_more")
        val pianku = follow() as PiankuActivity
        // The more link passes the sub-category id "11" in the intent; the library then preselects
        // that parent and child and loads only their three films.
        assertEquals("11", pianku.intent.getStringExtra("id"))
        waitFor(what = "the action films") { pianku.mData.size == 3 }
        assertEquals(listOf("全部", "[电影]", "电视剧", "动漫"), pianku.chips("rvParentType"))
        assertEquals(listOf("全部", "[动作片]", "喜剧片"), pianku.chips("rvchildType"))
    }
}
