/*
 * Drives the main screen's fourth tab under Robolectric and checks the screens its entries open,
 * both logged out and logged in. mine() builds MainActivity, taps the tab and keeps the controller
 * in main. open() and nameShown() use that controller, so mine() must run first in each test.
 * open() pauses the main screen before follow() takes the started activity, and nameShown()
 * resumes it and waits for the user name, as when a user comes back to the tab. Tests that need a
 * session call loginAs() before mine().
 */
package com.ralreria.cc.ui.frag

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kotlin.basiclib.utils.ClickUtils
import com.lfmspfcfc.azffg.AppTest
import com.lfmspfcfc.azffg.R
import com.ralreria.app.MainActivity
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.ui.RegistActivity
import com.ralreria.cc.ui.activity.AdviceSuggestActivity
import com.ralreria.cc.ui.activity.ContactActivity
import com.ralreria.cc.ui.activity.EditUserInfoActivity
import com.ralreria.cc.ui.activity.PraviteActivity
import com.ralreria.cc.ui.activity.SettingActivity
import com.ralreria.cc.ui.activity.ShangwuActivity
import com.ralreria.cc.ui.activity.UserContractActivity
import com.ralreria.cc.view.TipsEditText
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The "我的" tab of the main screen and the account screens it leads to. */
class MineFragmentTest : AppTest() {

    /**
     * Controller from the latest mine() call. It is lateinit, so open() and nameShown() throw if
     * mine() has not run.
     */
    private lateinit var main: ActivityController<MainActivity>

    /** The main screen on its fourth tab, reached by a tap on that tab. */
    private fun mine(): MainActivity {
        // setup() takes the activity through create, start, resume and visible, so the tab layout
        // exists before the tap below.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ((main.get().view<ViewGroup>("tab_layout").getChildAt(0) as ViewGroup).getChildAt(3)).performClick()
        // Index 3 of the tab strip and tag "3" both name the fourth tab. The tap only counts as
        // done once that fragment reports resumed.
        waitFor(what = "the Mine tab") { main.get().supportFragmentManager.findFragmentByTag("3")?.isResumed == true }
        return main.get()
    }

    /** Taps [id] on the Mine tab and starts the screen it opens, the main screen pausing meanwhile. */
    private fun open(id: String): Activity {
        main.get().click(id)
        // The main screen is paused before the opened screen is taken, the way a real launch
        // leaves it behind. nameShown() resumes it later.
        main.pause()
        return follow()
    }

    private fun nameShown(name: String) {
        // The main screen resumes before the check, so the name is read after the tab has been
        // shown again.
        main.resume()
        waitFor(what = "the name $name") { main.get().view<TextView>("tv_username").text == name }
    }

    /**
     * Takes the next recorded activity start from the application, or null if nothing was started.
     * Each call consumes one start, so tests call it once per click.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun loggedOutShowsTheCardAndGatedEntriesOpenTheLoginScreen() {
        // adConfigData is cleared and adData is read, so the wait below only passes once a new
        // config has arrived, not one left over from another test.
        GlobeAppData.adConfigData = null
        GlobeAppData.adData
        waitFor(what = "the ads the splash loads") { GlobeAppData.adConfigData != null }
        val mine = mine()
        // Logged out, the name slot shows the login prompt and the points row is hidden.
        assertEquals("登录/注册", mine.view<TextView>("tv_username").text)
        assertFalse(mine.view<View>("llJifen").isShown)
        // Each of these entries must start RegistActivity while logged out. The id is passed as
        // the assertion message so a failure names the entry.
        for (id in listOf("card_login", "llFocus", "llCollectTop", "llCollect", "llHistory", "llData")) {
            mine.click(id)
            assertEquals(id, RegistActivity::class.java.name, nextStarted())
        }
        // These four entries open their own screens without a session.
        for ((id, screen) in listOf("llSetting" to SettingActivity::class.java, "llSuggest" to AdviceSuggestActivity::class.java,
                "llShangwu" to ShangwuActivity::class.java, "llContact" to ContactActivity::class.java)) {
            mine.click(id)
            assertEquals(id, screen.name, nextStarted())
        }
        // The shared lastClickTime is set to zero so the ad tap is not measured against the time
        // of the clicks above.
        ClickUtils.lastClickTime = 0
        mine.click("iv_main_ad")
        assertEquals(ShangwuActivity::class.java.name, nextStarted())
        // The test waits until the text returned by stub("/stub/records") contains "\"10\":1", a
        // count of one under that key.
        waitFor(what = "the ad click count") { stub("/stub/records").contains("\"10\":1") }
        mine.click("rlClearCache")
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewUserRegistersFromTheCardAndTheNicknameChangedInTheProfileShowsOnTheTab() {
        mine()
        // With no session the card lands on RegistActivity. The tap on pager title 1 switches it
        // to the page holding RegistFragment.
        val login = open("card_login") as RegistActivity
        (login.commonNavigator.getPagerTitleView(1) as View).performClick()
        // Exactly one RegistFragment must be attached, or single() throws.
        val page = login.supportFragmentManager.fragments.filterIsInstance<RegistFragment>().single()
        // The captcha must be present before its id can be used to fetch the issued code.
        waitFor(what = "a captcha") { page.capObj != null }
        val fields = page.requireView()
        fields.findViewById<TextView>(R.id.et_account).text = "13900001234"
        fields.findViewById<TextView>(R.id.et_password).text = "pw1234"
        // issuedCode is given the kind "captcha" and this page's captchaId, so the form can be
        // filled without reading the picture.
        fields.findViewById<TextView>(R.id.et_imgverify).text = issuedCode("captcha", page.capObj!!.captchaId)
        fields.findViewById<View>(R.id.tv_submit).performClick()
        // The login screen finishing marks the end of the registration request.
        waitFor(what = "the registration") { login.isFinishing }
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())
        // The default nickname ends with the last four digits of the phone number: 13900001234
        // gives 用户1234.
        nameShown("用户1234")
        assertEquals("积分:0", main.get().view<TextView>("tvJifen").text)
        val edit = open("llData") as EditUserInfoActivity
        val name = edit.view<TextView>("tv_name")
        assertEquals("用户1234", name.text)
        // Opens the name dialog, types into its TipsEditText and confirms. Toasts are reset first,
        // so each check sees only the toast from this attempt.
        fun rename(to: String) {
            ShadowToast.reset()
            edit.click("rl_name")
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<TipsEditText>(R.id.et_content).setText(to)
            dialog.findViewById<View>(R.id.tv_ok).performClick()
        }
        // This first name is rejected with the failure toast.
        rename("加我12345")
        assertEquals("姓名修改失败", ShadowToast.getTextOfLatestToast())
        rename("用户1234")
        // Submitting the unchanged name shows no toast at all, because the reset left none.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        rename("新昵称")
        // A valid name is only confirmed by the success toast, so the test waits for it.
        waitFor(what = "the rename") { ShadowToast.getTextOfLatestToast() == "修改成功!" }
        assertEquals("新昵称", name.text)
        // The server is queried directly with the session token in the x-token header. This
        // confirms the name was stored, not only shown.
        val info = URL(server.baseUrl() + "api/user/info").openConnection().apply { setRequestProperty("x-token", UserManager.userToken) }
        assertTrue(info.getInputStream().reader().readText().contains("新昵称"))
        edit.click("iv_back")
        assertTrue(edit.isFinishing)
        nameShown("新昵称")
    }

    @Test
    fun loggedInShowsNameAvatarPointsAndFollowsFromTheServer() {
        // loginAs() comes before mine(), so the tab is built with a session.
        loginAs()
        val mine = mine()
        nameShown("演示用户")
        assertEquals("积分:0", mine.view<TextView>("tvJifen").text)
        assertEquals("2", mine.view<TextView>("tvFocus").text)
        assertTrue(mine.view<View>("llJifen").isShown)
        // Glide keeps its request on the view under glide_custom_view_target_tag. The string form
        // of that request must hold the avatar path.
        val avatar = mine.view<View>("iv_user").getTag(R.id.glide_custom_view_target_tag)
        assertTrue("$avatar", "$avatar".contains("/img/avatar/6.png"))
        mine.click("llFocus")
        // Logged in, the follow entry opens the followed users list. The class is compared by
        // name.
        assertEquals("com.ralreria.cc.ui.activity.FocusUserListActivity", nextStarted())
    }

    @Test
    fun anExpiredTokenLogsOut() {
        loginAs()
        // The expiry is set up before the tab opens. The app must then drop the session by itself
        // and show the expiry toast.
        stub("/stub/expire")
        mine()
        waitFor(what = "the logout") { !UserManager.isLogin }
        assertEquals("账号已过期,请重新登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsShowTheAgreementsAndLogOut() {
        // Started without a session, the settings screen hides its logout card.
        val loggedOut = start(SettingActivity::class.java)
        assertFalse(loggedOut.view<View>("card_ext").isShown)
        loginAs()
        mine()
        nameShown("演示用户")
        val settings = open("llSetting")
        // The version label must match the installed versionName.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName,
            settings.view<TextView>("tvVerison").text)
        // Each agreement card opens its own screen, checked by its header title.
        settings.click("carUser")
        assertEquals("用戶協議", (follow() as UserContractActivity).view<TextView>("tv_header_title").text)
        settings.click("carPrivate")
        assertEquals("用戶隱私", (follow() as PraviteActivity).view<TextView>("tv_header_title").text)
        // Logging out shows a toast, finishes the settings screen and clears the session. The tab
        // then shows the login prompt and hides the points row again.
        settings.click("card_ext")
        assertEquals("已退出", ShadowToast.getTextOfLatestToast())
        assertTrue(settings.isFinishing)
        assertFalse(UserManager.isLogin)
        nameShown("登录/注册")
        assertFalse(main.get().view<View>("llJifen").isShown)
    }
}
