/*
 * Wraps a read-only list of items, each an id with a name.
 */
package com.ralreria.cc.model

class LabelsModel(val list: List<Item>) {
    class Item(val id: Int, val name: String)
}
