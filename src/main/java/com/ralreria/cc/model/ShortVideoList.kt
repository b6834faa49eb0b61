/*
 * Holds a page of short videos with a total count. Comment, favorite and view counts are kept as
 * strings, and a video's user may be null.
 */
package com.ralreria.cc.model

class ShortVideoList constructor(
    val list: List<Data>,
    val total: Int
) {
    class Data constructor(
        val comments: String,
        val favorites: String,
        val id: String,
        val play_url: String,
        val title: String,
        val cover:String,
        val user: User?,
        val views: String
    ) {
    }

    class User constructor(
        val avatar: String,
        val gender: String,
        val id: String,
        val name: String,
        val type: String
    ) {
    }
}
