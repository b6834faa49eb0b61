// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (Java callers see getItemType()).
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
