/*
 * Puts plain text on the clipboard, or wraps text or an image URI in an ACTION_SEND intent and
 * opens it through a system chooser. Both share paths go through startChooser, and both image
 * methods build the same intent with imageIntent.
 */
package com.qushare.news.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.kotlin.basiclib.base.application

/**
 * Copying to the clipboard and handing text or an image to the system share sheet.
 */
object ShareUtils {

    fun copyText(text: String) {
        val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        Toast.makeText(application, "已复制", Toast.LENGTH_SHORT).show()
    }

    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        startChooser(context, intent)
    }

    fun shareImg(context: Context, uri: Uri) {
        startChooser(context, imageIntent(uri))
    }

    /** Shares an image that was just saved to the album. */
    fun shareImgSave(activity: Activity, uri: Uri) {
        startChooser(activity, imageIntent(uri))
    }

    private fun imageIntent(uri: Uri): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Lets the app picked in the chooser read the content URI without holding its own
        // permission for it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }

    private fun startChooser(context: Context, intent: Intent) {
        val chooser = Intent.createChooser(intent, "分享到")
        // Starting an activity from a non-Activity context, such as the application, needs the
        // new-task flag; an Activity starts the chooser in its own task.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
