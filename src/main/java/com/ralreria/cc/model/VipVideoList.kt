/*
 * Holds a list of Data entries plus a separate total; only play_url and unlock in each Data can be
 * reassigned after construction.
 */
package com.ralreria.cc.model

class VipVideoList(
    val list: List<Data>,
    val total: Int
) {
    class Data(
        val ID: Int,
        val cover: String,
        val dz_index: Int,
        val introduce: String,
        val jq_index: Int,
        var play_url: String,
        val title: String,
        val tj_index: Int,
        var unlock: Boolean,
        val yz_index: Int
    )
}
