/*
 * Stores playback progress per video id as one JSON list in preferences under
 * CacheKey.SAVE_PLAYDATA and keeps the parsed list in memory. savePlayData rereads the stored
 * JSON, updates or appends the entry, writes it back and replaces the in-memory copy, so later
 * getPlayData calls see the new progress.
 */
package com.ralreria.cc.utils

import com.kotlin.basiclib.utils.SpUtil
import com.ralreria.cc.common.cache.CacheKey
import com.ralreria.cc.model.SavePlayVod
import com.google.gson.Gson

object PlayDataSaveUtils {

    //内部保留一份数据
    private var staticPlayData: SavePlayVod? = null

    fun getPlayData(id: String): SavePlayVod.VodData? {
        // Gson parses an empty string to null, so while nothing is saved this reread happens on
        // every call.
        if (staticPlayData == null) {
            val savePlayDataStr = SpUtil.getString(CacheKey.SAVE_PLAYDATA, "")
            staticPlayData = Gson().fromJson(savePlayDataStr, SavePlayVod::class.java)
        }
        staticPlayData?.let {
            it.datas?.forEach { data ->
                if (data.id ?: 0 == id) {
                    return data
                }
            }
        }
        return null
    }

    fun savePlayData(id: String, progress: Long) {
        // Zero progress is skipped, so a saved position is not reset to zero.
        if(progress == 0L){
            //要是进度是0 不保存
            return
        }
        val savePlayDataStr = SpUtil.getString(CacheKey.SAVE_PLAYDATA, "")
        val jsonConverter = Gson()
        val data = jsonConverter.fromJson(savePlayDataStr, SavePlayVod::class.java) ?: SavePlayVod()
        if (data.datas.isNullOrEmpty()) {
            data.datas = ArrayList<SavePlayVod.VodData>()
        }
        val entry = SavePlayVod.VodData()
        entry.id = id
        entry.progress = progress
        // Whether an entry is updated or appended depends on VodData's equality with an entry
        // holding this id and progress.
        if (data.datas?.contains(entry) == true) {
            data.datas?.get(data.datas?.indexOf(entry) ?: 0)?.progress = progress
        } else {
            data.datas?.add(entry)
        }
        val str = jsonConverter.toJson(data)
        SpUtil.saveValue(CacheKey.SAVE_PLAYDATA, str)
        staticPlayData = data
    }

}
