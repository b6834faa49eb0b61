/*
 * Exercises the feedback screen: tag(i) picks the label inside the i-th category of the flex
 * layout, and send() types a text, submits it and returns the answering toast. The server's stored
 * records show what a sent report holds. That is the video id when the screen was opened for a
 * video, then the chosen category and the text, joined by "|".
 */
package com.ralreria.cc.ui.activity

import android.view.View
import android.view.ViewGroup
import com.lfmspfcfc.azffg.AppTest
import com.lfmspfcfc.azffg.R
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.view.TipsEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class AdviceSuggestActivityTest : AppTest() {

    private fun AdviceSuggestActivity.tag(i: Int): View = view<ViewGroup>("flex_layout").getChildAt(i).findViewById(R.id.tv_item)

    private fun AdviceSuggestActivity.send(text: String): CharSequence? {
        // Reset first so only a toast raised by this submit ends the wait.
        ShadowToast.reset()
        view<TipsEditText>("put_edit").setText(text)
        click("tv_submit")
        waitFor(what = "an answer") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aReportOnAVideoIsStoredWithItsTagAndText() {
        ArouterUtils.toAdvice("5")
        val screen = follow() as AdviceSuggestActivity
        assertEquals(8, screen.view<ViewGroup>("flex_layout").childCount)
        screen.tag(0).performClick()
        assertEquals("感謝您的建議，我們會盡快處理", screen.send("播放到一半卡住"))
        assertTrue(screen.isFinishing)
        assertTrue(stub("/stub/records").contains("影片id5|播放卡頓|播放到一半卡住"))
    }

    @Test
    fun aTopicGoesBeforeTheTypedTextWhichKeepsItsOwnHashAndTheLimitHolds() {
        val edit = start(AdviceSuggestActivity::class.java).view<TipsEditText>("put_edit")
        edit.setText("第3集 #花絮 没声音")
        edit.setTopic("播放")
        // A topic is put ahead of the typed text as #topic#. A second topic replaces the first
        // rather than stacking, while the "#" typed inside the text stays as it is.
        assertEquals("#播放#第3集 #花絮 没声音", edit.content)
        edit.setTopic("字幕")
        assertEquals("#字幕#第3集 #花絮 没声音", edit.content)
        edit.setText("卡".repeat(198))
        edit.setTopic("画质")
        // 198 characters plus the four of "#画质#" make 202; the content is held to 200, with the
        // topic kept at the front.
        assertEquals(200, edit.content.length)
        assertTrue(edit.content.startsWith("#画质#卡"))
    }

    @Test
    fun emptyTextOrNoTagIsRefusedAndASuggestionNeedsNoVideo() {
        val screen = start(AdviceSuggestActivity::class.java)
        assertEquals("請輸入內容", screen.send(""))
        val noTag = "請選擇意見問題分類,以便工作人員快速找到問題"
        assertEquals(noTag, screen.send("建议"))
        screen.tag(7).performClick()
        assertTrue(screen.tag(7).isSelected)
        // A second tap on a selected tag deselects it, so the next send is refused again.
        screen.tag(7).performClick()
        assertFalse(screen.tag(7).isSelected)
        assertEquals(noTag, screen.send("建议"))
        assertFalse(stub("/stub/records").contains("建议"))
        screen.tag(6).performClick()
        screen.tag(7).performClick()
        // Tapping tag 7 deselects tag 6, so only one category is chosen at a time.
        assertFalse(screen.tag(6).isSelected)
        assertEquals("感謝您的建議，我們會盡快處理", screen.send("多加些片"))
        assertTrue(stub("/stub/records").contains("\"其他建議|多加些片\""))
    }
}
