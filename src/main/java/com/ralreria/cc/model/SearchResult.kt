/*
 * Holds a paged search response: status code and message, paging counts, and items that each carry
 * an id, name and picture.
 */
package com.ralreria.cc.model

class SearchResult constructor(
    val code: Int,
    val limit: Int,
    val list: List<Item>,
    val msg: String,
    val pagecount: Int,
    val total: Int
) {
    class Item constructor(
        val id: String,
        val name: String,
        val pic: String
    )
}
