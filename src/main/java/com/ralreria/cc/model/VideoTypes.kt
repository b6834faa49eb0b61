/*
 * Holds Types entries, each owning a Child list; neither type takes constructor arguments, and
 * every field starts empty.
 */
package com.ralreria.cc.model

class VideoTypes(
    val list: List<Types>
) {
    class Types {
        val child = arrayListOf<Child>()
        val id: String = ""
        val name: String = ""
    }

    class Child {
        val id: String = ""
        val name: String = ""
    }
}
