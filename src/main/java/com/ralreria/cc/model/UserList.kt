/*
 * Holds a list of users, each with avatar, gender, id, name and type, and a changeable total.
 */
package com.ralreria.cc.model

class UserList constructor(
    val list: List<User>,
    var total: Int
) {
    class User constructor(
        val avatar: String,
        val gender: Int,
        val id: Int,
        val name: String,
        val type: Int
    ) {
    }
}
