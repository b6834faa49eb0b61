/*
 * Stores and reads strings in CacheStore with the application. A saveTime of -1 stores without a
 * time, any other value goes to putWithSaveTime, and a missing entry reads as an empty string.
 */
package com.kotlin.basiclib.utils

import com.kotlin.basiclib.base.application

object FileCacheManager {

    fun writeStrToCache(str: String, key: String, saveTime: Int) {
        when (saveTime) {
            -1 -> {
                CacheStore.get(application).put(key, str)
            }
            else -> {
                CacheStore.get(application).putWithSaveTime(key, str, saveTime)
            }
        }
    }

    fun readStrFromCache(cacheName: String): String {
        return CacheStore.get(application).getAsString(cacheName)?:""
    }

}
