package com.ralreria.cc.utils

/**
 * A picture's size in pixels, 0 until measured.
 */
class WidthAndHeight {
    var w = 0
    var h = 0
}
