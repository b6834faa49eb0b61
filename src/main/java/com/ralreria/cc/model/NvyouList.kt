/*
 * List of items with a total; each Item hands its Pinyin string to the indexablerv library as the
 * field it indexes by.
 */
package com.ralreria.cc.model

import com.google.gson.annotations.SerializedName
import me.yokeyword.indexablerv.IndexableEntity

class NvyouList(val list: List<Item>, val total: Int) {
    class Item:IndexableEntity {
        @SerializedName("User") var user: User?=null
        var Pinyin: String = ""

        override fun getFieldIndexBy(): String {
            return Pinyin
        }

        /**
         * A null index is stored as an empty string, so Pinyin never holds null.
         */
        override fun setFieldIndexBy(indexField: String?) {
            if (indexField==null){
                Pinyin=""
                return
            }
            Pinyin=indexField
        }

        /**
         * The supplied pinyin is ignored; only setFieldIndexBy changes Pinyin.
         */
        override fun setFieldPinyinIndexBy(pinyin: String?) {
        }
    }

    class User(
        val avatar: String,
        val gender: Int,
        val id: Int,
        val name: String,
        val type: Int
    )
}
