/*
 * Data class holding a status code and a list of VideoListModel.Video entries.
 */
package com.ralreria.cc.model

data class RankVideoModel(
    val code: Int,
    val data: List<VideoListModel.Video>
)
