/*
 * Holds a mutable ArrayList of videos, each carrying its users' avatar, gender, id, name and type.
 */
package com.ralreria.cc.model

class VideoListModel(
    val list: ArrayList<Video>
) {
    /**
     * showAd is the only reassignable field and defaults to false when omitted.
     */
    class Video(
        val cover: String,
        val duration: Long,
        val id: String,
        val title: String,
        val users: List<User>,
        val views: Int,
        var showAd: Boolean = false
    )

    class User(
        val avatar: String,
        val gender: Int,
        val id: Int,
        val name: String,
        val type: Int
    )
}
