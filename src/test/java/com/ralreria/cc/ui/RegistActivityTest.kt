/*
 * Drives the login and register pages of RegistActivity the way a user does: page() waits for a
 * fragment whose view exists, v() finds that fragment's views by resource name, and submit() types
 * into fields, taps submit and returns the toast that answers. Text set by one submit stays in its
 * field for the next one. Each test therefore fills one more field per call, checks that each
 * empty field is refused in turn, and only then tries a captcha.
 */
package com.ralreria.cc.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralreria.cc.common.arouter.ArouterUtils
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.ui.frag.LoginFragment
import com.ralreria.cc.ui.frag.RegistFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class RegistActivityTest : AppTest() {

    private fun <T : Fragment> RegistActivity.page(cls: Class<T>): T {
        // A fragment counts only once its view exists, since v() needs requireView(); single()
        // then fails if the manager holds none or more than one fragment of the class.
        waitFor(what = "the page") { supportFragmentManager.fragments.any { cls.isInstance(it) && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance(cls).single()
    }

    private fun <V : View> Fragment.v(name: String): V =
        requireView().findViewById(resources.getIdentifier(name, "id", requireContext().packageName))

    private fun Fragment.submit(vararg fields: Pair<String, String>): CharSequence? {
        // Cleared first so the wait below ends only on a toast raised by this submit, not on one
        // left from before.
        ShadowToast.reset()
        fields.forEach { (id, text) -> v<TextView>(id).text = text }
        v<View>("tv_submit").performClick()
        waitFor(what = "an answer") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun loginWithTheIssuedCaptchaSavesTheTokenAndClosesTheScreen() {
        val screen = loginAs()
        assertTrue(screen.isFinishing)
        assertNotNull(screen.page(LoginFragment::class.java).v<ImageView>("iv_verify").drawable)
        UserManager.initFirst()
        assertTrue(UserManager.isLogin)
    }

    @Test
    fun loginRefusesEmptyFieldsAndAFailureBringsANewCaptcha() {
        ArouterUtils.toLoginActivity()
        val login = follow() as RegistActivity
        assertEquals(listOf("登录", "注册"), login.mTitles)
        val page = login.page(LoginFragment::class.java)
        waitFor(what = "a captcha") { page.capObj != null }
        assertEquals("账号不能为空", page.submit())
        assertEquals("密码不能为空", page.submit("et_account" to "13800000000"))
        assertEquals("验证码不能为空", page.submit("et_password" to "demo123"))
        val first = page.capObj!!.captchaId
        // The wrong code is chosen to differ from the issued one: an issued "0000" gives "1111",
        // and anything else gives "0000".
        val wrong = if (issuedCode("captcha", first) == "0000") "1111" else "0000"
        assertEquals("图片验证码错误", page.submit("et_verify" to wrong))
        // A refused code makes the page fetch a fresh captcha, which shows as a new captchaId.
        waitFor(what = "a new captcha") { page.capObj!!.captchaId != first }
        // Tapping the captcha image asks for yet another captcha.
        page.v<View>("iv_verify").performClick()
        val second = page.capObj!!.captchaId
        waitFor(what = "a captcha on tap") { page.capObj!!.captchaId != second }
        assertFalse(UserManager.isLogin)
        assertFalse(login.isFinishing)
    }

    @Test
    fun registerRefusesEmptyFieldsAndATakenPhone() {
        val login = start(RegistActivity::class.java)
        (login.commonNavigator.getPagerTitleView(1) as View).performClick()
        assertEquals(1, login.view<androidx.viewpager2.widget.ViewPager2>("view_pager").currentItem)
        val page = login.page(RegistFragment::class.java)
        waitFor(what = "a captcha") { page.capObj != null }
        assertEquals("账号不能为空", page.submit())
        assertEquals("密码不能为空", page.submit("et_account" to "13800000000"))
        assertEquals("图片验证码不能为空", page.submit("et_password" to "pw1"))
        val wrong = page.capObj!!.captchaId
        // A new account number with the code "x" gets as far as the captcha check; the password
        // "pw1" is still in its field from the submit before.
        assertEquals("图片验证码错误", page.submit("et_account" to "13900009999", "et_imgverify" to "x"))
        waitFor(what = "a new captcha") { page.capObj!!.captchaId != wrong }
        val first = page.capObj!!.captchaId
        // With the issued code for the current captcha, the refusal comes from the account number,
        // which the server already holds.
        assertEquals("该账号已注册", page.submit("et_account" to "13800000000", "et_imgverify" to issuedCode("captcha", first)!!))
        waitFor(what = "a new captcha") { page.capObj!!.captchaId != first }
        assertFalse(UserManager.isLogin)
    }
}
