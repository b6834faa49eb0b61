/*
 * Hosts FocusListVideoFragment in a bare AppCompatActivity and checks that it first asks for a
 * login, then lists the followed users' videos. show builds a new host and fragment on each call,
 * so the second call sees the logged-in state.
 */
package com.ralreria.cc.ui.frag

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.ui.DetailsActivity
import com.ralreria.cc.ui.clickRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

/** Nothing in the app shows this page yet, so it is shown here in a plain activity. */
class FocusListVideoFragmentTest : AppTest() {

    private fun show(): FocusListVideoFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return FocusListVideoFragment().also {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    @Test
    fun videosOfFollowedUsersNeedALogin() {
        val out = show()
        // Logged out, the list is hidden and the login prompt leads to RegistActivity.
        assertFalse(out.requireView().findViewById<View>(com.lfmspfcfc.azffg.R.id.refresh_layout).isShown)
        out.requireView().findViewById<View>(com.lfmspfcfc.azffg.R.id.ll_login).performClick()
        assertEquals("RegistActivity", follow().javaClass.simpleName)

        loginAs()
        val page = show()
        waitFor(what = "the videos") { page.mData.size == 10 }
        // Ten videos, expected in descending id order.
        assertEquals(listOf("17", "15", "14", "13", "9", "8", "7", "3", "2", "1"), page.mData.map { it!!.id })
        passTime(50)
        // Row 0 is the first video, id 17, which opens its details.
        page.requireView().findViewById<RecyclerView>(com.lfmspfcfc.azffg.R.id.rv_list).clickRow(0)
        assertEquals("17", (follow() as DetailsActivity).intent.getStringExtra("ids"))
    }
}
