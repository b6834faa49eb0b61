/*
 * Wraps a list of entries, each holding one short video record from ShortVideoList.
 */
package com.ralreria.cc.model

/**
 * 短视频 达人当前分类
 * */
data  class ShortStarVideoLists(val list: ArrayList<Item>) {
    class Item(
        val vlog: ShortVideoList.Data)
}
