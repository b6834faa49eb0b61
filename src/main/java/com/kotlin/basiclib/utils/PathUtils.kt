package com.kotlin.basiclib.utils

import android.os.Environment

import com.kotlin.basiclib.base.application

import java.io.File

object PathUtils {

    /**
     * The folder saved pictures go to (created if missing).
     */
    fun getSaveDir(): String {
        val dir = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: File(application.filesDir, Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        return dir.absolutePath
    }
}
