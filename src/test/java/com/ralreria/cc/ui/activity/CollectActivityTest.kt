/*
 * Checks the favourites list reached from the 我的 tab. Favourites are added through ApiManager
 * first; the screen then opens one, deletes one, clears all and meets a failed refresh. stored()
 * reads the server's favourites, so each change on screen is checked against what the server
 * keeps.
 */
package com.ralreria.cc.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.model.HistoryLists
import com.ralreria.cc.model.JustReturnMsg
import com.ralreria.cc.ui.DetailsActivity
import com.ralreria.cc.ui.answer
import com.ralreria.cc.ui.assertOpensNothing
import com.ralreria.cc.ui.clickRow
import com.ralreria.cc.ui.failRefresh
import com.ralreria.cc.ui.openFromMine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class CollectActivityTest : AppTest() {

    /**
     * Asks for up to 20 favourites on page 1 and sorts their titles, so comparisons do not depend
     * on the server's order.
     */
    private fun stored() = answer<HistoryLists> { ApiManager.starLists(hashMapOf("limit" to "20", "page" to "1"), it) }!!
        .list.map { it.vod.title }.sorted()

    @Test
    fun favouritesOpenOneDeleteOneAndClearAll() {
        loginAs()
        // Each add is awaited, so all three exist before the list is opened.
        listOf("1", "4", "7").forEach { id -> answer<JustReturnMsg> { ApiManager.starAdd(id, it) } }
        val favourites = openFromMine("llCollect") as CollectActivity
        waitFor(what = "the favourites") { favourites.mAdapter.data.size == 3 }
        val rows = favourites.view<RecyclerView>("rv_list")
        passTime(50)
        rows.clickRow(0)
        assertEquals(favourites.mAdapter.data[0].vod.id.toString(), (follow() as DetailsActivity).intent.getStringExtra("ids"))

        // Row 1's title is read before its delete button is tapped; the expected titles are the
        // three added minus that one.
        val gone = favourites.mAdapter.data[1].vod.title
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.lfmspfcfc.azffg.R.id.iv_delete).performClick()
        waitFor(what = "the row to go") { favourites.mAdapter.data.size == 2 }
        assertEquals(listOf("好运来敲门", "山海小镇", "雷霆追击").minus(gone), stored())

        passTime(50)
        // The row view is kept before the clear, so it can be tapped once its list has emptied.
        val shown = rows.findViewHolderForAdapterPosition(1)!!.itemView
        favourites.click("tv_right_title")
        // The confirm dialog's ok button is what clears the list.
        ShadowDialog.getLatestDialog().findViewById<View>(com.lfmspfcfc.azffg.R.id.ok).performClick()
        waitFor(what = "the list to empty") { favourites.mAdapter.data.isEmpty() }
        // a row tapped while the emptied list reloads opens nothing
        assertOpensNothing(shown)
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun aFailedRefreshLeavesNoRowToTap() {
        loginAs()
        listOf("1", "4").forEach { id -> answer<JustReturnMsg> { ApiManager.starAdd(id, it) } }
        val favourites = openFromMine("llCollect") as CollectActivity
        waitFor(what = "the favourites") { favourites.mAdapter.data.size == 2 }
        passTime(50)
        val shown = favourites.view<RecyclerView>("rv_list").findViewHolderForAdapterPosition(1)!!.itemView
        failRefresh(favourites)
        assertOpensNothing(shown)
    }
}
