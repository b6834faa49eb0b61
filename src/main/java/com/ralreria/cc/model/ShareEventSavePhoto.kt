/*
 * An empty marker class whose only meaning is its type.
 */
package com.ralreria.cc.model

//通知分享页面保存到相册
class ShareEventSavePhoto {
    constructor()
}
