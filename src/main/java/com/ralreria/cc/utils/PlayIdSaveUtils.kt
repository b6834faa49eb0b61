/*
 * Keeps an in-memory map from URL to play ID; nothing is persisted, and saving the same URL again
 * replaces its ID.
 */
package com.ralreria.cc.utils

object PlayIdSaveUtils {

    //内部保留一份数据
    private var playIdMap: HashMap<String, String>? = HashMap()

    /**
     * 获取播放ID
     */
    fun getPlayId(url: String): String? {
        return playIdMap?.get(url)
    }

    /**
     * 保存播放ID
     */
    fun savePlayId(id: String,url: String) {
        playIdMap?.set(url, id)
    }

}
