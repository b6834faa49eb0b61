/*
 * Models a community post list for a multi-type adapter, where each Data entry reports its view
 * type from dataType.
 */
package com.ralreria.cc.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/****
 *社区列表
 */
class ShequListModel {
    val list = ArrayList<Data>()

    class Data : MultiItemEntity {
        var comments = 0
        // These vals have no constructor parameters, so Kotlin code cannot set them after
        // construction.
        val created_at = ""
        val detail = ""
        val video = ""
        var favorites = 0
        var isZan:Int =0
        val id = ""

        val images = ArrayList<Image>()

        // user starts as null, so readers must handle a post without an author.
        val user:User? = null

        var dataType = 1
        class Image (
            val id: Int,
            val path: String)


        class User (
            val avatar: String,
            val gender: Int,
            val id: Int,
            val name: String,
            val type: Int)

        // dataType 1 gives type 1, and any other value, such as 0 or 3, gives type 2, so only two
        // view types occur.
        override val itemType: Int
            get() = if (dataType == 1) {
                1
            } else
                2

    }
}
