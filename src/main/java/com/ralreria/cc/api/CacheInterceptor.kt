/*
 * Passes each OkHttp request on with its URL rebuilt unchanged, so requests and responses go
 * through unmodified.
 */
package com.ralreria.cc.api

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val url = request.url().newBuilder().build()

        return chain.proceed(request.newBuilder().url(url).build())

    }

}
