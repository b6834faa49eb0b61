package com.ralreria.cc.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View

/**
 * Snapshots a laid-out view into a bitmap.
 */
object ViewBitmapUtils {

    /**
     * Draws the view at its current size on a white ground; the view must be laid out.
     */
    fun loadBitmapFromView(v: View?): Bitmap {
        val bitmap = Bitmap.createBitmap(v!!.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        v.draw(canvas)
        return bitmap
    }
}

/**
 * Saves the bitmap as a JPEG into the device's picture album under [name]; the Uri of the new
 * image, or null when the album refused it.
 */
fun Bitmap.saveToAlbum(ctx: Context, name: String): Uri? {
    val url = MediaStore.Images.Media.insertImage(ctx.contentResolver, this, name, name)
    return url?.let { Uri.parse(it) }
}
