/*
 * Checks that each tab of the rank screen loads a list and that the overall tab ranks by
 * favourites.
 */
package com.ralreria.cc.ui.activity

import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.model.JustReturnMsg
import com.ralreria.cc.ui.answer
import org.junit.Assert.assertEquals
import org.junit.Test

class RankActivityTest : AppTest() {

    @Test
    fun eachRankTabLoadsItsList() {
        loginAs()
        // Favourites video 12 as the logged-in user before the screen opens, so the overall rank
        // already counts it.
        answer<JustReturnMsg> { ApiManager.starAdd("12", it) }
        val rank = start(RankActivity::class.java)
        waitFor(what = "the day rank") { rank.mData.size == 18 }
        assertEquals("风之旅人", rank.mData[0].title)
        // 总榜 ranks by favourites: the one favourite leads
        rank.click("tvMenu3")
        waitFor(what = "the overall rank") { rank.mData.firstOrNull()?.title == "第七站" }
        rank.click("tvMenu1")
        waitFor(what = "the week rank") { rank.mData.firstOrNull()?.title == "风之旅人" }
        assertEquals(18, rank.mData.size)
    }
}
