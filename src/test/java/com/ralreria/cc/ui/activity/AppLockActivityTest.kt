/*
 * Sets and clears an app-lock pattern by dragging a simulated finger over the pattern grid; draw()
 * maps cell numbers to touch points and returns the toast the stroke raised. The pattern is saved
 * under CacheKey.LOCK, as the drawn cell numbers in order, only after the same pattern is drawn
 * twice; a differing second stroke leaves it empty.
 */
package com.ralreria.cc.ui.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.github.ihsg.patternlocker.PatternLockerView
import com.kotlin.basiclib.utils.SpUtil
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.cc.common.cache.CacheKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Nothing in the app starts this screen: it is started by its intent. */
class AppLockActivityTest : AppTest() {

    /** Drags a finger over the cells (0..8, row by row) of the pattern grid. */
    private fun AppLockActivity.draw(vararg cells: Int): CharSequence? {
        ShadowToast.reset()
        val grid = view<PatternLockerView>("patternLockerView")
        // Cells are square and fit the shorter side. A 300 by 600 grid gives cells of 100, centred
        // with an offset of 0 across and (600 - 300) / 2 = 150 down, so cell 5 (column 2, row 1)
        // is touched at x 250, y 300.
        val cell = minOf(grid.width, grid.height) / 3f
        fun event(action: Int, i: Int) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
            (grid.width - cell * 3) / 2 + cell * (i % 3 + 0.5f), (grid.height - cell * 3) / 2 + cell * (i / 3 + 0.5f), 0)
        // The finger goes down on the first cell, moves over every cell including the first, and
        // lifts on the last.
        grid.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, cells.first()))
        cells.forEach { grid.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, it)) }
        grid.dispatchTouchEvent(event(MotionEvent.ACTION_UP, cells.last()))
        // Null when the stroke raised no toast, since toasts were reset above.
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aPatternDrawnTwiceIsSavedAndCleared() {
        val screen = start(AppLockActivity::class.java)
        val title = screen.view<TextView>("tvLockTitle")
        assertEquals("点击设置应用解锁密码", title.text)
        screen.click("tvLockTitle")
        assertEquals("请开始设置", ShadowToast.getTextOfLatestToast())
        assertEquals("再次确认", screen.draw(0, 1, 2, 5, 8))
        assertEquals("设置成功", screen.draw(0, 1, 2, 5, 8))
        assertEquals("01258", SpUtil.getString(CacheKey.LOCK))
        assertEquals("已设置应用锁", title.text)
        assertFalse(screen.view<View>("patternLockerView").isShown)
        // A freshly started screen reads the saved pattern, so its title shows the lock as set
        // too.
        assertEquals("已设置应用锁", start(AppLockActivity::class.java).view<TextView>("tvLockTitle").text)
        screen.click("tvClear")
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
        assertEquals("", SpUtil.getString(CacheKey.LOCK))
        assertEquals("点击设置应用解锁密码", title.text)
        assertFalse(screen.view<View>("tvClear").isShown)
    }

    @Test
    fun aSecondPatternThatDiffersStartsOver() {
        val screen = start(AppLockActivity::class.java)
        screen.click("tvLockTitle")
        assertEquals("再次确认", screen.draw(0, 4, 8))
        assertEquals("两次密码不一致,请从新设置", screen.draw(0, 4, 7))
        assertEquals("", SpUtil.getString(CacheKey.LOCK))
        assertEquals("再次确认", screen.draw(2, 4, 6))
        assertEquals("设置成功", screen.draw(2, 4, 6))
        assertEquals("246", SpUtil.getString(CacheKey.LOCK))
        assertTrue(screen.view<View>("tvClear").isShown)
    }
}
