/*
 * Checks the watch-history list opened from the 我的 tab. Entries are added through
 * ApiManager.historyAdd, then one is opened, one deleted, all cleared and a refresh made to fail.
 * stored() reads the server's first page, so each change on screen is checked against what the
 * server keeps.
 */
package com.ralreria.cc.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.model.HistoryLists
import com.ralreria.cc.ui.DetailsActivity
import com.ralreria.cc.ui.answer
import com.ralreria.cc.ui.assertOpensNothing
import com.ralreria.cc.ui.clickRow
import com.ralreria.cc.ui.failRefresh
import com.ralreria.cc.ui.openFromMine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class HistoryActivityTest : AppTest() {

    private fun stored() = answer<HistoryLists> { ApiManager.historyLists(hashMapOf("limit" to "20", "page" to "1"), it) }!!
        .list.map { it.vod.title }.sorted()

    @Test
    fun historyOpenOneDeleteOneAndClearAll() {
        loginAs()
        // historyAdd is given no callback, so the wait below polls the server until all three
        // entries are stored before the screen opens.
        listOf("1", "4", "7").forEach { ApiManager.historyAdd(it) }
        waitFor(what = "the history") { stored().size == 3 }
        val history = openFromMine("llHistory") as HistoryActivity
        waitFor(what = "the history") { history.mAdapter.data.size == 3 }
        val rows = history.view<RecyclerView>("rv_list")
        passTime(50)
        rows.clickRow(0)
        assertEquals(history.mAdapter.data[0].vod.id.toString(), (follow() as DetailsActivity).intent.getStringExtra("ids"))

        // Row 1's title is read before its delete button is tapped; the server must then hold only
        // the other two.
        val gone = history.mAdapter.data[1].vod.title
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.lfmspfcfc.azffg.R.id.iv_delete).performClick()
        waitFor(what = "the row to go") { history.mAdapter.data.size == 2 }
        assertEquals(listOf("好运来敲门", "山海小镇", "雷霆追击").minus(gone), stored())

        passTime(50)
        // Kept before the clear, to be tapped after the list has emptied.
        val shown = rows.findViewHolderForAdapterPosition(1)!!.itemView
        history.click("tv_right_title")
        ShadowDialog.getLatestDialog().findViewById<View>(com.lfmspfcfc.azffg.R.id.ok).performClick()
        waitFor(what = "the list to empty") { history.mAdapter.data.isEmpty() }
        // a row tapped while the emptied list reloads opens nothing
        assertOpensNothing(shown)
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun aFailedRefreshLeavesNoRowToTap() {
        loginAs()
        listOf("1", "4").forEach { ApiManager.historyAdd(it) }
        // Both entries must be stored before the list opens, so that it shows two rows.
        waitFor(what = "the history") { stored().size == 2 }
        val history = openFromMine("llHistory") as HistoryActivity
        waitFor(what = "the history") { history.mAdapter.data.size == 2 }
        passTime(50)
        val shown = history.view<RecyclerView>("rv_list").findViewHolderForAdapterPosition(1)!!.itemView
        // The refresh is answered 403, and the row shown before it must then open nothing.
        failRefresh(history)
        assertOpensNothing(shown)
    }
}
