package com.kotlin.basiclib.utils

import android.content.Context

import java.io.File

/**
 * A small file cache of strings under the app's cache dir, one file per key. An entry saved
 * with a time in seconds reads as absent once that time has passed.
 */
class CacheStore private constructor(private val dir: File) {

    companion object {
        private val stores = HashMap<String, CacheStore>()

        @Synchronized
        fun get(context: Context): CacheStore {
            val dir = File(context.cacheDir, "CacheStore")
            return stores.getOrPut(dir.absolutePath) { CacheStore(dir) }
        }
    }

    fun put(key: String, value: String) {
        write(key, 0L, value)
    }

    fun putWithSaveTime(key: String, value: String, seconds: Int) {
        write(key, System.currentTimeMillis() + seconds * 1000L, value)
    }

    /**
     * The stored value, or null when there is none or it has expired.
     */
    @Synchronized
    fun getAsString(key: String): String? {
        val file = fileOf(key)
        if (!file.exists()) return null
        val text = try {
            file.readText()
        } catch (e: Exception) {
            return null
        }
        val split = text.indexOf('\n')
        val expiry = if (split > 0) text.substring(0, split).toLongOrNull() else null
        if (expiry == null || (expiry > 0 && System.currentTimeMillis() > expiry)) {
            file.delete()
            return null
        }
        return text.substring(split + 1)
    }

    // The first line holds the expiry time in ms, 0 for none.
    @Synchronized
    private fun write(key: String, expiry: Long, value: String) {
        dir.mkdirs()
        fileOf(key).writeText("$expiry\n$value")
    }

    private fun fileOf(key: String): File = File(dir, HashUtil.hash(key))
}
