package com.kotlin.basiclib.utils

import java.util.Locale

object DurationUtils {

    /**
     * A duration in ms as "mm:ss", or "H:mm:ss" from one hour on.
     */
    fun formatDuration(ms: Long): String {
        val seconds = if (ms > 0) ms / 1000 else 0
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }
}
