/*
 * Walks from the search screen's "more" entry to the label picker and opens one label's list. It
 * checks that list's three videos, and that tapping a row opens that video's details.
 */
package com.ralreria.cc.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.ui.DetailsActivity
import com.ralreria.cc.ui.clickRow
import com.ralreria.cc.ui.text
import com.ralreria.cc.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BiaoQianListActivityTest : AppTest() {

    @Test
    fun allLabelsFromSearchLeadToALabelsVideos() {
        val search = start(SearchActivity::class.java)
        search.click("ll_more")
        val labels = follow() as LabelsSelectActivity
        waitFor(what = "the labels") { labels.texts().containsAll(listOf("热门", "高分", "新片", "经典", "独播", "完结")) }
        labels.text("独播").performClick()
        val list = follow() as BiaoQianListActivity
        assertEquals("独播", list.view<TextView>("tvLabelsName").text.toString())
        waitFor(what = "the videos") { list.mData.size == 3 }
        // Titles are ordered by their place in the expected list, so the server's order does not
        // matter, while a wrong title still fails.
        assertEquals(listOf("云端书院", "星河少年", "北境来信"), list.mData.map { it.title }.sortedBy { listOf("云端书院", "星河少年", "北境来信").indexOf(it) })
        assertTrue(list.mData.map { it.id }.containsAll(listOf("11", "13", "15")))
        passTime(50)
        list.view<RecyclerView>("rv_list").clickRow(0)
        assertEquals(list.mData[0].id, (follow() as DetailsActivity).intent.getStringExtra("ids"))
    }
}
