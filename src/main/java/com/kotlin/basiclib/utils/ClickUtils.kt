/*
 * Throttles repeated actions by comparing the current time with one shared lastClickTime. All
 * three checks read and write that same field, so an accepted call to any of them restarts the
 * wait for the others. Each method is synchronized on the object, so concurrent calls update the
 * field one at a time.
 */
package com.kotlin.basiclib.utils

import android.widget.Toast
import com.kotlin.basiclib.base.application

/**
 * 防止手动点击过快
 */
object ClickUtils {
    var lastClickTime = 0L
    private val SPACE_TIME = 1200
    @Synchronized
    fun isDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()

        val timeD = currentTime - lastClickTime
        // A gap of 1 to 1199 ms counts as a repeat and leaves lastClickTime unchanged, so the wait
        // is measured from the last accepted click: with clicks at 0, 800 and 1300 ms, the one at
        // 800 is rejected and the one at 1300 is accepted.
        if (timeD in 1 until SPACE_TIME) {
            return true
        }
        lastClickTime = currentTime

        return false
    }

    @Synchronized
    fun matchTimeDouble(doubleTime: Int): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeD = currentTime - lastClickTime
        if (timeD in 1 until doubleTime) {
            // The wait left is rounded up to whole seconds. With 5000 ms and 3500 ms elapsed, it
            // shows 2 seconds. With 600 ms left, it shows 1.
            val time = (doubleTime - timeD + 999)/1000
            val toast: Toast = Toast.makeText(application, "还需等待${time}秒，才能继续发言", Toast.LENGTH_SHORT)
            toast.show()
            return true
        }
        lastClickTime = currentTime
        return false
    }

    @Synchronized
    fun isDoubleClick(doubleTime: Int): Boolean {
        val currentTime = System.currentTimeMillis()

        val timeD = currentTime - lastClickTime
        if (timeD in 1 until doubleTime) {
            return true
        }
        lastClickTime = currentTime
        System.currentTimeMillis().toString() + ""

        return false
    }
}
