/*
 * History list; each Item pairs an id and updated_at with a Vod's cover, duration, title, users
 * and views.
 */
package com.ralreria.cc.model

data class HistoryLists(val list: ArrayList<Item>) {
    class Item(val id: Int, val updated_at: String, val vod: Vod)
    class Vod(val cover: String, val duration: String, val id: Int, val title: String, val users: List<Any>, val views: Int)
}
