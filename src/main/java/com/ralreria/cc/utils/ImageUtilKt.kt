@file:JvmName("ImageUtilKt")

package com.ralreria.cc.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.lfmspfcfc.azffg.R

fun ImageView.with(url: String?) {
    GlideUtils.getRequestManager(this).load(url).into(this)
}

fun ImageView.withDefaltUserPhoto(url: String?) {
    // Null URLs and URLs shorter than 30 characters are ignored, and the view keeps its current
    // content.
    if (url.isNullOrEmpty() || url.length < 30) {
        return
    }
    GlideUtils.getRequestManager(this).load(url).apply(RequestOptions().placeholder(R.mipmap.default_user)).into(this)
}

fun ImageView.with(url: Bitmap?) {
    GlideUtils.getRequestManager(this).load(url).into(this)
}

fun ImageView.with(res: Int) {
    GlideUtils.getRequestManager(this).load(res).into(this)
}

fun ImageView.withCenCropDeaultUser(url: String?) {
    GlideUtils.getRequestManager(this).load(url).apply(ImageUtil.optionsCenterUserCropHavePlace).into(this)
}

fun ImageView.withDefaultPhoto(url: String?, res: Int) {
    // Only a placeholder is set, with no error drawable.
    GlideUtils.getRequestManager(this).load(url).apply(RequestOptions().placeholder(res)).into(this)
}
