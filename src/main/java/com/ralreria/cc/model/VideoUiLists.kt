/*
 * Mutable holder of type and label ids and names, a page counter starting at 1, and videos.
 */
package com.ralreria.cc.model

class VideoUiLists {
    var typeId: String = ""
    var labelsId: String = ""
    var labelsName: String = ""
    var typeName: String = ""
    var page: Int = 1
    var list = ArrayList<VideoListModel.Video>()
}
