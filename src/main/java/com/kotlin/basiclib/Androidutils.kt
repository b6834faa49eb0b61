/*
 * Kotlin extension and top-level helpers for views, text, number formatting, toasts and QR images.
 * Several use the application context from the base package. The countdown helpers drive
 * themselves with a Runnable that reposts itself on the view's queue each step, and stop only when
 * the progression runs out.
 */
package com.kotlin.basiclib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.kotlin.basiclib.base.application
import com.kotlin.basiclib.utils.DrawableUtil
import com.uuzuche.lib_zxing.activity.CodeUtils

import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.math.abs
import kotlin.ranges.IntProgression

/**
 * 验证码倒计时
 */
fun TextView.YzmCountDown(range: IntProgression) {
    // A disabled view counts as a countdown already running, so a second tap does nothing.
    if (!isEnabled) {
        return
    }
    isEnabled = false
    val iterator = range.iterator()
    val runnable = object : Runnable {
        override fun run() {
            if (iterator.hasNext()) {
                // Shows each value with an s suffix, first one at once: 60 downTo 1 shows 60s down
                // to 1s, one second apart.
                text = "${iterator.next()}s"
                postDelayed(this, abs(range.step * 1000L))
            } else {
                isEnabled = true
                text = "获取验证码"
            }
        }
    }
    runnable.run()
}

/**
 * 描述：将 Str 添加到字符串后面，用逗号隔开
 */
fun String.addStrToEnd(str: String): String {
    // An empty receiver gets no leading comma: "" plus "a" gives "a", "a" plus "b" gives "a,b".
    if (this.isEmpty()) {
        return str
    } else {
        return this + "," + str
    }
}

/**
 * 保留几位小数点
 */
fun formatBit(bit: Int, value: Double): String {
    val df: DecimalFormat
    if (bit == 0) {
        df = DecimalFormat("0")
    } else {
        // Bit 2 builds the pattern 0.00, so 3.14159 gives 3.14, while bit 0 with HALF_UP turns 2.5
        // into 3.
        var str = ""
        for (i in 1..bit) {
            str += "0"
        }
        df = DecimalFormat("0.$str")
    }
    df.roundingMode = RoundingMode.HALF_UP
    return df.format(value)
}


// 创建二维码
fun getQRBitmapFromUrl(url: String): Bitmap? {
    //需要添加的二维码 logo
    var logoId = DrawableUtil.getResByNameInMipmap(application, "app_logo")

    // Draws a 300 by 300 code for url, with the app_logo mipmap image as its logo.
    return CodeUtils.createImage(url, 300, 300, BitmapFactory.decodeResource(application.resources, logoId))
}

/**
 * 扩展代码
 */
fun Activity.inflate(
    id: Int,
    root: ViewGroup? = null,
    attachToRoot: Boolean = false
): View = this.layoutInflater.inflate(id, root, attachToRoot)

// 判断TextView为空
fun TextView.isEmpty(): Boolean {
    return this.text.isEmpty()
}

fun View.removeParent() {
    // Detaches only when there is a parent, which must be a ViewGroup. removeViewInLayout skips
    // the layout request that removeView makes.
    parent?.let {
        (parent as ViewGroup).removeViewInLayout(this)
    }
}

fun Fragment.inflate(
    id: Int,
    root: ViewGroup? = null,
    attachToRoot: Boolean = false
): View = this.layoutInflater.inflate(id, root, attachToRoot)

fun inflate(
    context: Context,
    layoutId: Int,
    root: ViewGroup? = null,
    attachToRoot: Boolean = false
): View = LayoutInflater.from(context).inflate(layoutId, root, attachToRoot)


/**
 * 倒计时，通过 block 返回剩余秒数
 */
fun View.secondReturn(range: IntProgression, block: (remainSecond: Int, isCountOver: Boolean) -> Unit) {
    val iterator = range.iterator()
    object : Runnable {
        override fun run() {
            if (iterator.hasNext()) {
                val time = iterator.next()
                // The largest value is skipped, so 5 downTo 0 reports 4 to 0 as not over, then 0
                // with true after one more wait.
                if (time != range.max()) {
                    block(time, false)
                }
                // Each step waits |step| seconds.
                postDelayed(this, abs(range.step * 1000L))
            } else {
                block(range.last, true)
            }
        }
    }.run()
}

fun View.setVisible(boolean: Boolean) {
    visibility = if (boolean) View.VISIBLE else View.GONE
}

fun View.timerReturn(range: IntProgression, block: (remainSecond: Int, isCountOver: Boolean) -> Unit) {
    val iterator = range.iterator()
    object : Runnable {
        override fun run() {
            if (iterator.hasNext()) {
                val time = iterator.next()
                if (time != range.max()) {
                    block(time, false)
                }
                // Same as secondReturn, but each step waits |step| minutes.
                postDelayed(this, abs(range.step * 1000L * 60))
            } else {
                block(range.last, true)
            }
        }
    }.run()
}

//数字转成中文（十百万格式）
fun String.toChineseNumber(): String {
    if (isEmpty()) return "0"
    return try {
        val format = DecimalFormat(".0")
        var num = Integer.parseInt(this)
        // Above 10000 the value is shown in ten-thousands with one decimal and a unit character:
        // "15000" gives 1.5. Exactly 10000 stays as digits, and text parseInt rejects gives "".
        if (num > 10000) {
            StringBuilder().append(format.format(num / 10000.0)).append('万')
                .toString()
        } else {
            num.toString()
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * 根据ID获取颜色值
 */
fun color(colorId: Int): Int {
    return ContextCompat.getColor(application, colorId)
}

/**
 * Toast消息
 */
fun toast(txt: String) {
    val toast = Toast.makeText(application, txt, Toast.LENGTH_SHORT)
    toast.show()
}


/**
 * 布尔值判断+Toast
 */
fun toastIf(flag: Boolean, txt: String, action: () -> Unit) {
    // action runs only when flag is true, after the toast.
    if (flag) {
        val toast = Toast.makeText(application, txt, Toast.LENGTH_SHORT)
        toast.show()
        action()
    }
}

fun TextView.content(): String {
    return this.text.toString()
}

fun EditText.togglePasswordStatus() {
    // Any other transformation, including none, becomes masked.
    if (this.transformationMethod is PasswordTransformationMethod) {
        this.transformationMethod = HideReturnsTransformationMethod()
    } else {
        this.transformationMethod = PasswordTransformationMethod()
    }
}

/**
 * Null counts as empty, so nullable text needs no separate null check.
 */
fun CharSequence?.isEmpty() = this == null || this.length <= 0

fun CharSequence?.isNotEmpty() = this != null && this.length > 0

infix fun View.click(click: (View) -> Unit) {
    setOnClickListener { click(this) }
}

/**
 * T is reified, so the target activity class comes from the call site. A null view gets no
 * listener.
 */
inline fun <reified T : Activity> View?.clickTo() {
    this?.apply {
        setOnClickListener {
            val context = this.context
            val intent = Intent(context, T::class.java)
            this.context.startActivity(intent)
        }
    }
}

fun String?.isEmpty() = this == null || this.length <= 0
fun String?.isNotEmpty() = this != null && this.length > 0

/**
 * "page" with id "7" gives "page?id=7". The id is appended as is.
 */
inline fun String.getH5Detials(id: String) = this + '?' + "id=" + id

/**
 * Only 1 maps to true.
 */
inline fun Int.toBoolean() = this == 1
