/*
 * Tests an actor's page, reached from video 10's details by tapping its only actor. openActor
 * returns only once the name is shown. follows asks the server for page 1 of user 6's follow list
 * and returns the names as a set. One test checks the introduction, the six videos, and that the
 * short-video tab opens its one short with id "3". The other checks that following needs a login,
 * then follows and unfollows, comparing the server's list after each step.
 */
package com.ralreria.cc.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.model.UserList
import com.ralreria.cc.ui.DetailsActivity
import com.ralreria.cc.ui.answer
import com.ralreria.cc.ui.clickRow
import com.ralreria.cc.ui.frag.UserInfoListVideoFragment
import com.ralreria.cc.ui.text
import org.junit.Assert.assertEquals
import org.junit.Test

class UserInfoActivityTest : AppTest() {

    /** Aiko, an actor of video 10, opened from that video's details. */
    private fun openActor(): UserInfoActivity {
        ArouterUtils.toVideoDetails("10")
        val details = follow() as DetailsActivity
        // Video 10 lists one actor, so row 0 is that actor.
        waitFor(what = "the actor") { details.view<RecyclerView>("rv_user").childCount == 1 }
        details.view<RecyclerView>("rv_user").clickRow(0)
        val user = follow() as UserInfoActivity
        waitFor(what = "the user") { user.view<TextView>("tv_name").text == "Aiko" }
        return user
    }

    /**
     * A set, so the checks ignore the order of the follow list.
     */
    private fun follows() = answer<UserList> { ApiManager.getFocusList(6, 1, it) }!!.list.map { it.name }.toSet()

    @Test
    fun anActorsPageShowsTheirVideosAndShortVideos() {
        val user = openActor()
        assertEquals("配音演员", user.view<TextView>("tv_introduce").text.toString())
        val videos = user.supportFragmentManager.fragments.filterIsInstance<UserInfoListVideoFragment>().single()
        waitFor(what = "the videos") { videos.mData.size == 6 }
        // Ids are sorted as numbers because the order of the list itself is not asserted.
        assertEquals(listOf("10", "11", "12", "16", "17", "18"), videos.mData.map { it.id }.sortedBy { it.toInt() })
        user.text("短视频").performClick()
        // Gives the tab switch time to create the short-video fragment before it is looked up.
        passTime(100)
        val shorts = user.supportFragmentManager.fragments.filterIsInstance<com.ralreria.cc.ui.frag.UserInfoShortVideoFragment>().single()
        val grid = shorts.requireView().findViewById<RecyclerView>(com.lfmspfcfc.azffg.R.id.rv_list)
        waitFor(what = "the short videos") { grid.childCount == 1 }
        grid.clickRow(0)
        val short = follow()
        assertEquals("ShortDetailsActivity" to "3", short.javaClass.simpleName to short.intent.getStringExtra("id"))
    }

    @Test
    fun followingNeedsALoginThenFollowsAndUnfollows() {
        openActor().click("tv_focus")
        // Logged out, the follow tap opens RegistActivity.
        assertEquals("RegistActivity", follow().javaClass.simpleName)

        loginAs()
        // Opened anew after the login, so the page reads the follow state as the logged-in user.
        val user = openActor()
        assertEquals("关注", user.view<TextView>("tv_focus").text.toString())
        user.click("tv_focus")
        waitFor(what = "the follow") { user.view<TextView>("tv_focus").text == "已关注" }
        // Following adds the actor to the two users already followed; unfollowing removes only the
        // actor.
        assertEquals(setOf("官方", "林晓", "Aiko"), follows())
        user.click("tv_focus")
        waitFor(what = "the unfollow") { user.view<TextView>("tv_focus").text == "关注" }
        assertEquals(setOf("官方", "林晓"), follows())
    }
}
