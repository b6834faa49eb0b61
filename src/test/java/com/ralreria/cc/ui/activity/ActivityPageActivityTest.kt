/*
 * Checks the promotion list and the app centre against the ads the server hands out. It also
 * checks that tapping a row starts a view intent on the ad's action while the server records one
 * click for that ad. ads() fetches the ad set, and tap() clicks a row and waits for the click
 * count before reading the started intent.
 */
package com.ralreria.cc.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.basiclib.utils.ClickUtils
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.model.AllAdsModel
import com.ralreria.cc.model.GlobeAppData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The promotion and app-centre screens (nothing in the app starts them: started by intent). */
class ActivityPageActivityTest : AppTest() {

    /** The ads the app holds after its start (the splash loads them). */
    private fun ads(): AllAdsModel {
        // Cleared so the wait below cannot pass on ads left from an earlier load; the bare read of
        // adData that follows is kept only for its side effect.
        GlobeAppData.adConfigData = null
        GlobeAppData.adData
        waitFor(what = "the ads") { GlobeAppData.adConfigData != null }
        return GlobeAppData.adConfigData!!
    }

    /** Taps row [i]; returns the intent it started once the stand-in counted the click on [ad]. */
    private fun Activity.tap(i: Int, ad: AllAdsModel.Item): Intent {
        val list = view<RecyclerView>("rv_list")
        // Zeroed so this tap is not measured against the time of an earlier click.
        ClickUtils.lastClickTime = 0
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        // For an ad with id 3 the records must contain "3":1, so the started intent is read only
        // after the count has arrived.
        waitFor(what = "the click count") { stub("/stub/records").contains("\"${ad.id}\":1") }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun promotionsShowTheActivityAdsAndATapOpensAndCountsIt() {
        val ad = ads().activity!!.single()
        val screen = start(ActivityPageActivity::class.java)
        assertEquals("优惠活动", screen.view<TextView>("tv_header_title").text)
        assertEquals(1, screen.view<RecyclerView>("rv_list").adapter!!.itemCount)
        val opened = screen.tap(0, ad)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(ad.action, opened.dataString)
    }

    @Test
    fun theAppCentreListsItsAdsByWeightAndATapOpensAndCountsIt() {
        // The expected order is by weight, highest first. The adapter must list the comments in
        // that same order, and the header shows the first app's comment and name.
        val apps = ads().appcenter!!.sortedByDescending { it.weight }
        val screen = start(AdCenterAppActivity::class.java)
        assertEquals("应用中心", screen.view<TextView>("tv_header_title").text)
        assertEquals(apps.map { it.comment }, screen.mAdapter.data.map { it.comment })
        assertEquals(apps[0].comment, screen.view<TextView>("tv_title").text)
        assertEquals(apps[0].name, screen.view<TextView>("tv_user").text)
        assertEquals(apps[1].action, screen.tap(1, apps[1]).dataString)
    }
}
