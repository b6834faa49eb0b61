package com.ralreria.cc.utils

import com.ralreria.cc.model.UploadImage

/**
 * Receives one call for each image whose compression succeeds. Failed images produce no call.
 */
interface PhotoZipCallBack {
    fun success(uploadImage: UploadImage)
}
