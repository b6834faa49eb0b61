package com.ralreria.cc.utils

import com.ralreria.cc.model.UploadImage

/**
 * Receives one call for each image; one whose compression failed keeps its uncompressed path.
 */
interface PhotoZipCallBack {
    fun success(uploadImage: UploadImage)
}
