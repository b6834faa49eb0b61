/*
 * Holds one video's playback details with its labels and users; every scalar here, counts and ids
 * included, is a String.
 */
package com.ralreria.cc.model

class VideoPlayDetails(
    val comments: String,
    val created_at: String,
    val favorites: String,
    val id: String,
    val labels: List<Label>,
    val play_url: String,
    val title: String,
    val users: List<User>,
    val views: String,
    val nubmer: String
) {
    class Label(
        val id: String,
        val name: String
    )

    /**
     * Unlike VideoListModel.User, gender, id and type are Strings here, so the two User types
     * aren't interchangeable.
     */
    class User(
        val avatar: String,
        val gender: String,
        val id: String,
        val name: String,
        val type: String
    )
}
