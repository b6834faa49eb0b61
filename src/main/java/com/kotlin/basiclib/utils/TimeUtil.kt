package com.kotlin.basiclib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The adapters' other name for TimeUtil.
 */
typealias TimeUtils = TimeUtil

object TimeUtil {

    /**
     * A server time ("2024-05-01 12:00:00", or seconds since 1970) as the lists show it:
     * 刚刚, N分钟前, N小时前, N天前, then the date. Text that is no time comes back unchanged.
     */
    fun formatTime(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        val millis = parse(time) ?: return time
        val diff = System.currentTimeMillis() - millis
        return when {
            diff < 60_000L -> "刚刚"
            diff < 3_600_000L -> "${diff / 60_000L}分钟前"
            diff < 86_400_000L -> "${diff / 3_600_000L}小时前"
            diff < 30 * 86_400_000L -> "${diff / 86_400_000L}天前"
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(millis))
        }
    }

    private fun parse(time: String): Long? {
        time.trim().toLongOrNull()?.let { return if (it < 100_000_000_000L) it * 1000L else it }
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
            try {
                return SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim())?.time
            } catch (e: Exception) {
            }
        }
        return null
    }
}
