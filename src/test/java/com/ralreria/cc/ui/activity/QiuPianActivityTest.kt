/*
 * Tests the film request form, which takes a text plus a captcha issued by the server. open routes
 * to the screen and waits until the captcha image is drawn. send types both fields, submits, and
 * returns the toast text. lastCaptcha reads the newest captcha from the server's /stub/codes
 * record. The tests judge each submission by its toast and by whether the text turns up in
 * /stub/records.
 */
package com.ralreria.cc.ui.activity

import android.widget.ImageView
import com.google.gson.JsonParser
import com.kotlin.basiclib.utils.ClickUtils
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.common.arouter.ArouterUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class QiuPianActivityTest : AppTest() {

    /** The code of the captcha the stand-in issued last (the request form carries no captcha id). */
    private fun lastCaptcha(key: String = "code"): String? = JsonParser.parseString(stub("/stub/codes")).asJsonObject
        .getAsJsonObject("data").getAsJsonArray("captchas").lastOrNull()?.asJsonObject?.get(key)?.asString

    private fun open(): QiuPianActivity {
        ArouterUtils.toQiuPianActivity()
        val screen = follow() as QiuPianActivity
        waitFor(what = "the captcha picture") { screen.view<ImageView>("iv_verify").drawable != null }
        return screen
    }

    private fun QiuPianActivity.send(content: String, code: String): CharSequence? {
        // Cleared so that the wait below sees only this submission's toast, not one left by an
        // earlier send.
        ShadowToast.reset()
        type("et_password", content)
        type("et_verify", code)
        click("tv_submit")
        waitFor(what = "an answer") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aFilmRequestWithTheCaptchaIsStored() {
        val screen = open()
        assertEquals("提交成功", screen.send("想看星河少年第二部", lastCaptcha()!!))
        assertTrue(screen.isFinishing)
        assertTrue(stub("/stub/records").contains("想看星河少年第二部"))
    }

    @Test
    fun emptyContentOrCaptchaOrAWrongCaptchaIsRefused() {
        val screen = open()
        assertEquals("内容不能为空", screen.send("", "1234"))
        assertEquals("验证码不能为空", screen.send("想看海岸线", ""))
        val code = lastCaptcha()!!
        // Picks a code that surely differs from the issued one: "1111" when the issued code is
        // "0000", else "0000".
        assertEquals("验证码错误", screen.send("想看海岸线", if (code == "0000") "1111" else "0000"))
        assertFalse(screen.isFinishing)
        assertFalse(stub("/stub/records").contains("想看海岸线"))
        val id = lastCaptcha("id")
        // Zeroing the last click time keeps this tap from being held back right after the sends;
        // the test then waits for a captcha with a new id.
        ClickUtils.lastClickTime = 0
        screen.click("iv_verify")
        waitFor(what = "a new captcha") { lastCaptcha("id") != id }
    }
}
