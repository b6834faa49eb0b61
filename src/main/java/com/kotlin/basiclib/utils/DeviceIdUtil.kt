package com.kotlin.basiclib.utils

import java.util.UUID

object DeviceIdUtil {

    /**
     * A stable id made from the user agent: the same text always gives the same id.
     */
    fun fromUserAgent(userAgent: String): String =
        UUID.nameUUIDFromBytes(userAgent.toByteArray(Charsets.UTF_8)).toString()
}
