/*
 * Tests the password reset screen reached from the login page. A captcha must load before anything
 * else; requesting the SMS code then starts a 60-second countdown on its button. A valid reset
 * finishes the screen and lets the new password log in, while the second test walks the field
 * checks in the order the screen applies them.
 */
package com.ralreria.cc.ui

import android.widget.TextView
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.main.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ForgetPassWordActivityTest : AppTest() {

    private val phone = "13800000000"

    /** Opened the way the app does: "忘记密码" on the login page. */
    private fun open(): ForgetPassWordActivity {
        val login = start(RegistActivity::class.java)
        waitFor(what = "the login page") { login.supportFragmentManager.fragments.isNotEmpty() }
        login.click("tv_forget_pass")
        val screen = follow() as ForgetPassWordActivity
        // capObj holds the loaded captcha; its captchaId is what issuedCode needs to look up the
        // expected answer.
        waitFor(what = "a captcha") { screen.capObj != null }
        return screen
    }

    private fun ForgetPassWordActivity.press(id: String, vararg fields: Pair<String, String>): CharSequence? {
        // The toast is reset before each press, so the wait ends only on the toast this press
        // produces, even when its text matches the previous one.
        ShadowToast.reset()
        // Typed fields keep their text between presses, so each later press changes only the
        // fields it names.
        fields.forEach { (f, text) -> type(f, text) }
        click(id)
        waitFor(what = "an answer") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun resetWithTheSmsCodeAfterTheCaptchaThenLoginWithTheNewPassword() {
        val screen = open()
        val code = issuedCode("captcha", screen.capObj!!.captchaId)!!
        assertEquals("发送成功", screen.press("tv_getVerifycation", "et_account" to phone, "et_imgverify" to code))
        val countdown = screen.view<TextView>("tv_getVerifycation")
        // The label drops by one each second, 60s then 59s after 1000 ms; the button stays
        // disabled while it counts.
        assertEquals("60s", countdown.text)
        assertFalse(countdown.isEnabled)
        passTime(1000)
        assertEquals("59s", countdown.text)
        assertEquals("重置成功", screen.press("tv_submit", "et_verify" to issuedCode("sms", phone)!!,
            "et_password" to "newpass1", "et_password2" to "newpass1"))
        assertTrue(screen.isFinishing)
        // 61 s is past the full 60-second countdown, so the label and the enabled state are back
        // to their start.
        passTime(61_000)
        assertEquals("获取验证码", countdown.text)
        assertTrue(countdown.isEnabled)
        loginAs(phone, "newpass1")
        assertTrue(UserManager.isLogin)
    }

    @Test
    fun emptyOrMismatchedFieldsAndAWrongCodeAreRefused() {
        val screen = open()
        // Each press adds one field, so the refusals trace the checks in order: account, captcha,
        // then on submit the account, the password, the repeat, matching passwords, the SMS code
        // and finally an SMS code that was never issued.
        assertEquals("账号不能为空", screen.press("tv_getVerifycation"))
        assertEquals("图片验证码不能为空", screen.press("tv_getVerifycation", "et_account" to phone))
        assertEquals("账号不能为空", screen.press("tv_submit", "et_account" to ""))
        assertEquals("密码不能为空", screen.press("tv_submit", "et_account" to phone))
        assertEquals("密码不能为空", screen.press("tv_submit", "et_password" to "a1"))
        assertEquals("密码输入不相同", screen.press("tv_submit", "et_password2" to "a2"))
        assertEquals("手机验证码不能为空", screen.press("tv_submit", "et_password2" to "a1"))
        assertEquals("短信验证码已失效,请重新获取", screen.press("tv_submit", "et_verify" to "123456"))
        assertFalse(screen.isFinishing)
        assertEquals("获取验证码", screen.view<TextView>("tv_getVerifycation").text)
    }
}
