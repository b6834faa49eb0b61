/*
 * Converts between px, sp and dp using the display metrics, and reads the screen size in pixels
 * from the WindowManager's default display. Some helpers take a Context, while others use
 * application directly.
 */
package com.kotlin.basiclib.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.kotlin.basiclib.base.application

object ScreenUtils {
    fun px2sp(pxValue: Float): Int {
        val fontScale = application.resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncating rounds to the nearest whole unit: 31 px at scaledDensity 2
        // is 15.5, which becomes 16.
        return (pxValue / fontScale + 0.5f).toInt()
    }

    fun sp2px(sp: Float): Int {
        val scale = application.resources.displayMetrics.scaledDensity
        return (sp * scale + 0.5f).toInt()
    }


    /**
     * Names the getter screenWidth for Java callers, which keeps it apart from getScreenWidth
     * below, whose JVM name would otherwise clash.
     */
    @get:JvmName("screenWidth")
    val screenWidth by lazy {
        getWidth(application)
    }

    fun getScreenWidth(): Int = screenWidth
    val screenHeight by lazy {
        getHeight(application)
    }

    fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }


    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getHeight(mContext: Context): Int {
        val metric = DisplayMetrics()
        val wm = mContext.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        display.getMetrics(metric)
        return metric.heightPixels
    }

    fun getWidth(mContext: Context): Int {
        val metric = DisplayMetrics()
        val wm = mContext.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        display.getMetrics(metric)
        return metric.widthPixels
    }

    /**
     * A position exactly at the midpoint is neither left nor right, for example x = 540 on a
     * screen 1080 px wide.
     */
    fun isInLeft(mContext: Context, xPos: Int): Boolean {
        return xPos < getWidth(mContext) / 2
    }

    fun isInRight(mContext: Context, xPos: Int): Boolean {
        return xPos > getWidth(mContext) / 2
    }


    fun dip2px(dpValue: Int): Int {
        val scale = application.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

}
