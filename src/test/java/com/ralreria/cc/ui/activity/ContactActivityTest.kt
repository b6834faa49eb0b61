/*
 * Checks the contact, business and submission screens. Taps there either copy contact details to
 * the clipboard or start a view intent, and these are read back through clipboard() and started().
 */
package com.ralreria.cc.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.lfmspfcfc.azffg.AppTest
import com.lfmspfcfc.azffg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Contact, business and submission screens: contact details copied or opened. */
class ContactActivityTest : AppTest() {

    /**
     * The text of the clip's first item, or null when nothing has been copied.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()

    /**
     * Robolectric hands out each started intent once, so every call reads the next one, and null
     * when none is left.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun contactCopiesTheAddressAndOpensTheChannels() {
        val screen = start(ContactActivity::class.java)
        assertEquals("联系我们", screen.view<TextView>("tv_header_title").text)
        screen.click("llEmail")
        assertEquals("contact@mail.example", clipboard())
        screen.click("llTele")
        started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://t.me/examplechannel", it.dataString) }
        screen.click("llPotato")
        assertEquals("https://www.ptcc.in/examplechannel", started().dataString)
    }

    @Test
    fun businessShowsTheNumberFromTheServerAndCopiesIt() {
        val screen = start(ShangwuActivity::class.java)
        assertEquals("商务合作", screen.view<TextView>("tv_header_title").text)
        // The number comes from the server, so its text is awaited before it is copied.
        waitFor(what = "the number") { screen.view<TextView>("tvNumber").text == "TG号 @stub_business" }
        screen.click("tvSubmit")
        assertEquals("@stub_business", clipboard())
    }

    @Test
    fun submissionEntriesShowTheDialogThatLeadsToContact() {
        val screen = start(TouGaoActivity::class.java)
        assertEquals("投稿认证", screen.view<TextView>("tv_header_title").text)
        // Each of the four entries shows the same notice; cancel closes it and starts nothing.
        for (id in listOf("rl1", "rl2", "rl3", "tvSubmit")) {
            screen.click(id)
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("暂未开放线上自动认证，请联系管理员进行认证", dialog.findViewById<TextView>(R.id.content).text)
            dialog.findViewById<TextView>(R.id.cancel).performClick()
            assertFalse(dialog.isShowing)
            assertNull(started())
        }
        screen.click("tvSubmit")
        // Only the dialog's ok button leads on to the contact screen.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok).performClick()
        assertEquals(ContactActivity::class.java.name, started().component!!.className)
    }
}
