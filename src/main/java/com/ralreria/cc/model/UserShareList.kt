/*
 * Holds device_id and time entries, with a total kept separately from list.size.
 */
package com.ralreria.cc.model

class UserShareList(
    val list: List<ShareItem>,
    val total: Int
) {
    class ShareItem(
        val device_id: String,
        val time: String
    )
}
