package com.kotlin.basiclib.utils

import java.security.MessageDigest

object HashUtil {

    /**
     * The MD5 of the text's UTF-8 bytes as 32 lowercase hex digits.
     */
    fun hash(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
