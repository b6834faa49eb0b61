/*
 * Mutable grid entry: name, image id, url, imageUrl, and a number with its showNumber flag.
 */
package com.ralreria.cc.model

class GridUiModel (var name: String,var image:Int=0,var url: String,var imageUrl: String = "",var showNumber:Boolean = false
    ,var number:Int = 0
)
