/*
 * Adapts the picture picker's ImageEngine calls to Glide requests. Each call only builds and
 * starts a Glide load into the given view, so the one shared instance holds no state.
 */
package com.kotlin.basiclib.utils

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * The picture picker's image engine: loads its previews, folder covers and grid thumbnails with
 * Glide.
 */
class ImageLoadEngine private constructor() : ImageEngine {

    companion object {
        private val instance by lazy { ImageLoadEngine() }

        /**
         * The context is ignored; every caller gets the same lazily built instance.
         */
        fun create(context: Context): ImageLoadEngine = instance
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded as a bitmap and cropped to 180 px squares; grid cells below
        // use 200 px.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asGif().load(url).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
