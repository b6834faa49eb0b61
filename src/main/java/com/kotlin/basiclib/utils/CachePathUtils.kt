package com.kotlin.basiclib.utils

import android.content.Context

import java.io.File

object CachePathUtils {

    /**
     * The folder compressed images are written to (created if missing).
     */
    fun getCachePath(context: Context): String {
        val dir = File(context.externalCacheDir ?: context.cacheDir, "compress")
        dir.mkdirs()
        return dir.absolutePath
    }
}
