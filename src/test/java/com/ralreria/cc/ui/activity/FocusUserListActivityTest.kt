/*
 * Checks the followed-users list opened from the 我的 tab. A tap on a photo opens that user's page.
 * Unfollowing row 0 leaves only row 1's user, both on screen and on the server.
 */
package com.ralreria.cc.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lfmspfcfc.azffg.AppTest
import com.lfmspfcfc.azffg.R
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.model.UserList
import com.ralreria.cc.ui.answer
import com.ralreria.cc.ui.openFromMine
import org.junit.Assert.assertEquals
import org.junit.Test

class FocusUserListActivityTest : AppTest() {

    @Test
    fun followedUsersOpenAndUnfollow() {
        loginAs()
        val follows = openFromMine("llFocus") as FocusUserListActivity
        waitFor(what = "the follows") { follows.mAdapter.data.size == 2 }
        assertEquals(setOf("官方", "林晓"), follows.mAdapter.data.map { it.name }.toSet())
        passTime(50)
        val rows = follows.view<RecyclerView>("rv_list")
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_photo).performClick()
        assertEquals(follows.mAdapter.data[1].id.toString(), (follow() as UserInfoActivity).intent.getStringExtra("id"))
        // Taken before the unfollow, since row 0 then leaves the adapter and the kept user moves
        // to index 0.
        val kept = follows.mAdapter.data[1].name
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvDown).performClick()
        waitFor(what = "the unfollow") { follows.mAdapter.data.map { it.name } == listOf(kept) }
        assertEquals(listOf(kept), answer<UserList> { ApiManager.getFocusList(6, 1, it) }!!.list.map { it.name })
    }
}
