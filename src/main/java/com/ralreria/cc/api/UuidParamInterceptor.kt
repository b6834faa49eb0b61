/*
 * Rebuilds each request's URL through a builder that adds nothing, then sends the rebuilt request
 * down the chain, so requests pass through unchanged.
 */
package com.ralreria.cc.api

import okhttp3.Interceptor
import okhttp3.Response

class UuidParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //旧的请求
        val oldRequest = chain.request()

        val uuidUrl = oldRequest.url()
            .newBuilder()
            .build()

        //新的请求
        val newRequest = oldRequest
            .newBuilder()
            .url(uuidUrl)  // 重新设置url
            .build()

        return chain.proceed(newRequest)
    }
}
