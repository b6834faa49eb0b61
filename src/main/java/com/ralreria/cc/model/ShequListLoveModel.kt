/*
 * Wraps a list of entries, each pairing an id and update time with a community post.
 */
package com.ralreria.cc.model

class ShequListLoveModel {
    val list = ArrayList<Item>()
    class Item(
        val id:Int,
        val updated_at:String,
        val blog:ShequListModel.Data
    )
  }
