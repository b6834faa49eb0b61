/*
 * Tests the search screen: hot words, results split into a video fragment and a user fragment, and
 * a search history that outlives the screen. history reads the text of each chip in flex_layout,
 * and videos finds the one SearchListVIdeoFrgment. The first test searches a typed query, checks
 * both result lists and opens a video. It then checks that back keeps the screen open with the
 * query in the history, and that the history stays until cleared. The second checks that a hot
 * word searches without entering the history, and that search taps on an empty box first show the
 * start view, then close the screen.
 */
package com.ralreria.cc.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.ui.DetailsActivity
import com.ralreria.cc.ui.clickRow
import com.ralreria.cc.ui.frag.SearchListVIdeoFrgment
import com.ralreria.cc.ui.frag.SearchUserListFragment
import com.ralreria.cc.ui.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchActivityTest : AppTest() {

    private fun SearchActivity.history() = view<ViewGroup>("flex_layout").let { chips ->
        (0 until chips.childCount).map { chips.getChildAt(it).findViewById<TextView>(com.lfmspfcfc.azffg.R.id.tv_item_history).text.toString() }
    }

    /**
     * single() throws unless exactly one such fragment exists, so the waits check for two
     * fragments before calling it.
     */
    private fun SearchActivity.videos() = supportFragmentManager.fragments.filterIsInstance<SearchListVIdeoFrgment>().single()

    @Test
    fun aSearchShowsVideosAndUsersOpensAResultAndIsKeptInTheHistory() {
        startApp().click("ll_tosearch")
        val search = follow() as SearchActivity
        waitFor(what = "the hot words") { search.mHotAdapter.data.size == 5 }
        assertEquals(listOf("雷霆追击", "山海小镇", "星河少年", "喜剧", "国漫"), search.mHotAdapter.data.map { it.item })
        search.type("et_search", "陈默")
        search.click("tv_tosearch")
        // The result panel shows at once; its two lists fill later.
        assertTrue(search.view<View>("ll_searchresult").isShown)
        waitFor(what = "the videos") { search.supportFragmentManager.fragments.size == 2 && search.videos().mData.size == 4 }
        assertEquals(listOf("乌龙搬家记", "大叔的夏天", "好运来敲门", "边境快线"), search.videos().mData.map { it.title })
        val users = search.supportFragmentManager.fragments.filterIsInstance<SearchUserListFragment>().single()
        waitFor(what = "the users") { users.mData.map { it.name } == listOf("陈默") }
        passTime(50)
        search.videos().requireView().findViewById<RecyclerView>(com.lfmspfcfc.azffg.R.id.rv_list).clickRow(1)
        assertEquals("6", (follow() as DetailsActivity).intent.getStringExtra("ids"))

        // Back from the results leaves the screen open and returns to the start view, whose
        // history now holds the typed query.
        search.onBackPressed()
        assertFalse(search.isFinishing)
        assertEquals(listOf("陈默"), search.history())
        // the history is kept for the next search screen, until it is cleared
        val again = start(SearchActivity::class.java)
        assertEquals(listOf("陈默"), again.history())
        again.click("iv_clear")
        assertEquals(emptyList<String>(), again.history())
        // A third new screen checks that the clear was stored, not only removed from view.
        assertEquals(emptyList<String>(), start(SearchActivity::class.java).history())
    }

    @Test
    fun aHotWordSearchesWithoutGoingIntoTheHistoryAndAnEmptyBoxCancels() {
        val search = start(SearchActivity::class.java)
        waitFor(what = "the hot words") { search.mHotAdapter.data.size == 5 }
        passTime(50)
        // Row 1 of the hot list is the second hot word, which finds one video.
        search.view<RecyclerView>("rv_hot_search").clickRow(1)
        waitFor(what = "the videos") { search.supportFragmentManager.fragments.size == 2 && search.videos().mData.size == 1 }
        assertEquals("山海小镇", search.videos().mData[0].title)
        assertEquals(emptyList<String>(), search.history())

        // The first tap leaves the results for the start view; the second finishes the screen.
        search.click("tv_tosearch")
        assertTrue(search.view<View>("ll_searchfirst").isShown)
        search.click("tv_tosearch")
        assertTrue(search.isFinishing)
    }
}
