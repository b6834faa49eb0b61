/*
 * A page of comments plus total; each comment's user may be null.
 */
package com.ralreria.cc.model

class CommentLists(val list: ArrayList<CommentItem>, val total: Int) {
    class CommentItem(val comment: String, val created_at: String, val user: User?)

    class User(val id: Int, val name: String, val avatar: String)
}
