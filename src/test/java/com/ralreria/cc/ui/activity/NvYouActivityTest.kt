/*
 * Checks that the actor list groups names under letter headers and that tapping a name opens that
 * actor's page, carrying the actor's id.
 */
package com.ralreria.cc.ui.activity

import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.ui.tap
import com.ralreria.cc.ui.text
import com.ralreria.cc.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Test

class NvYouActivityTest : AppTest() {

    @Test
    fun actorsUnderTheirLetterOpenTheirPage() {
        val actors = start(NvYouActivity::class.java)
        waitFor(what = "the actors") { actors.texts().contains("林晓") }
        // The first text on screen is dropped, so the comparison starts at the first letter header
        // and alternates header, name.
        val list = actors.texts().drop(1)
        assertEquals(listOf("A", "Aiko", "C", "陈默", "L", "林晓"), list.take(6))
        actors.text("陈默").tap()
        assertEquals("3", (follow() as UserInfoActivity).intent.getStringExtra("id"))
    }
}
