package com.kotlin.basiclib.utils

import android.net.Uri

object GlideRequestBuilder {

    /**
     * The query of a link as a map ("app://vod?id=7&a=b" gives id=7, a=b); null when the link
     * has no query.
     */
    fun getUrlParams(url: String?): Map<String, String>? {
        if (url == null || !url.contains('?')) return null
        val uri = Uri.parse(url)
        return uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
    }
}
