/*
 * Checks shared helpers on their own: loading dialogs, the secondReturn countdown, HtmlImageGetter
 * sizing, ImageUtil loading and RecyclerTouchHelper detaching. Most tests start ContactActivity
 * only as a host for windows and views. They wait on image loads and the clock through waitFor and
 * passTime.
 */
package com.ralreria.cc.utils

import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.basiclib.secondReturn
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.ui.activity.ContactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import net.lucode.hackware.magicindicator.buildins.UIUtil
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The shared helpers the screens lean on: loading dialogs, countdowns, pictures, list touches. */
class UtilsTest : AppTest() {

    @Test
    fun aSecondLoadingDialogLeavesNoneBehind() {
        val screen = start(ContactActivity::class.java)
        screen.showLoadingDialog()
        // Two show calls and one dismiss must leave no dialog showing, so a second show cannot
        // leave a dialog behind.
        screen.showLoadingDialog()
        screen.dissmissLoading()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun aSecondsCountdownTicksEverySecond() {
        val view = start(ContactActivity::class.java).window.decorView
        val told = ArrayList<Pair<Int, Boolean>>()
        // Counting 3 down to 0: the first three seconds report 2, 1 and 0 with over false. One
        // more second reports 0 with over true.
        view.secondReturn(3 downTo 0) { s, over -> told += s to over }
        passTime(3_000)
        assertEquals(listOf(2 to false, 1 to false, 0 to false), told)
        passTime(1_000)
        assertEquals(0 to true, told.last())
    }

    @Test
    fun anHtmlPictureTakesItsSizeOptionsAndWaitsForItsTextView() {
        val text = TextView(app) // not measured yet: width 0
        // The drawable is returned at once and sized only once the picture loads, so the test
        // waits on its bounds.
        val picture = HtmlImageGetter(app, text).getDrawable(server.baseUrl() + "img/cover/h1.png")
        // Width scaling gives a height of 320 × screen width / 240. The expected 960 matches a 720
        // px wide screen.
        waitFor(what = "the picture") { picture.bounds.width() > 0 }
        // sized to fill the screen's width (the 240x320 picture, scaled as it stands)
        assertEquals(UIUtil.getScreenWidth(app) to 960, picture.bounds.width() to picture.bounds.height())
    }

    @Test
    fun aPhotoLeavesLaterPicturesSizedToTheirView() {
        val screen = start(ContactActivity::class.java)
        val photo = ImageView(screen)
        val cover = ImageView(screen)
        (screen.window.decorView as FrameLayout).addView(photo, FrameLayout.LayoutParams(-1, -1))
        (screen.window.decorView as FrameLayout).addView(cover, FrameLayout.LayoutParams(100, 100))
        // loadPhotoView leaves the bitmap at its own 240 px width.
        ImageUtil.loadPhotoView(server.baseUrl() + "img/blog/p1.png", screen, photo)
        waitFor(what = "the photo") { photo.drawable is BitmapDrawable }
        assertEquals(240, (photo.drawable as BitmapDrawable).bitmap.width) // a photo keeps its own size
        ImageUtil.loadImage(screen, server.baseUrl() + "img/cover/c2.png", cover)
        // The placeholder is kept so the wait ends only when the loaded drawable replaces it.
        val placeholder = cover.drawable
        waitFor(what = "the cover") { cover.drawable !== placeholder }
        val bitmap = (cover.drawable as BitmapDrawable).bitmap
        // The cover is fitted to its 100 by 100 view.
        assertEquals(100 to 100, bitmap.width to bitmap.height)
    }

    @Test
    fun theListTouchHelperDetachesWithNull() {
        // Attaching and then detaching with null must not throw. The test has no other check.
        val helper = RecyclerTouchHelper()
        helper.attachToRecyclerView(RecyclerView(app))
        helper.attachToRecyclerView(null)
    }
}
