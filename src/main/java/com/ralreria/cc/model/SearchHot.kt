/*
 * Holds one search term with its rank, both changeable after creation.
 */
package com.ralreria.cc.model

class SearchHot constructor(
    var item: String,
    var rank: Int
) {
}
