package com.kotlin.basiclib.utils

import java.net.URLDecoder

object GlideRequestBuilder {

    /**
     * The query of a link as a map ("app://vod?id=7&a=b" gives id=7, a=b); null when the link
     * has no query.
     */
    fun getUrlParams(url: String?): Map<String, String>? {
        if (url == null || !url.contains('?')) return null
        val params = LinkedHashMap<String, String>()
        for (pair in url.substringAfter('?').substringBefore('#').split('&')) {
            if (pair.isEmpty()) continue
            val name = pair.substringBefore('=')
            val value = if (pair.contains('=')) pair.substringAfter('=') else ""
            params[decode(name)] = decode(value)
        }
        return params
    }

    private fun decode(text: String): String = try {
        URLDecoder.decode(text, "UTF-8")
    } catch (e: Exception) {
        text
    }
}
