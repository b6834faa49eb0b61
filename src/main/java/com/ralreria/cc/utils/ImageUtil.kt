/*
 * Loads images into ImageViews through Glide with shared placeholder options, and compresses
 * picked images with Luban before upload. getImageResult takes up to maxNum picked media, builds
 * an UploadImage for each and passes it through getCompressFile, reporting each result to
 * PhotoZipCallBack. loadImageSingleList loads an image once to read its pixel size, sizes the
 * ImageView from that, and then fills the view with a second load. The ImageView extension
 * functions at the end are shorthand Glide loads with optional placeholders.
 */
package com.ralreria.cc.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.kotlin.basiclib.base.getApplication
import com.kotlin.basiclib.utils.CachePathUtils
import com.kotlin.basiclib.utils.ScreenUtils
import com.ralreria.cc.model.UploadImage
import com.luck.picture.lib.entity.LocalMedia
import com.lfmspfcfc.azffg.R
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.OnCompressListener
import top.zibin.luban.Luban
import java.io.File

object ImageUtil {
    /**
     * Upper bound on how many picked images getImageResult processes; items after the ninth are
     * dropped.
     */
    val maxNum = 9

    /**
     * Built on first use and shared; centre-crops and shows the default photo both while loading
     * and when the load fails.
     */
    val optionsCenterCropHavePlace: RequestOptions by lazy {
        RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.icon_default_photo)
            .error(R.mipmap.icon_default_photo)
    }

    /**
     * Same placeholder and error image as above, but scales the whole image to fit inside the view
     * instead of cropping it.
     */
    val optionsCenterInsideHavePlace: RequestOptions by lazy {
        RequestOptions()
            .centerInside()
            .placeholder(R.mipmap.icon_default_photo)
            .error(R.mipmap.icon_default_photo)
    }

    /**
     * Centre-crop options with the default user image, used for avatars by withCenCropDeaultUser.
     */
    val optionsCenterUserCropHavePlace: RequestOptions by lazy {
        RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.default_user)
            .error(R.mipmap.default_user)
    }

    /**
     * Half the screen density, used to turn capped pixel sizes into layout sizes; at density 3.0
     * it is 1.5, so a 500 px wide image gets a 750 px wide view.
     */
    val scaleDenity: Float by lazy {
        ScreenUtils.getDensity(getApplication()) / 2
    }

    /**
     * 图片压缩
     */
    fun getCompressFile(filepath: String, compressListener: OnCompressListener) {
        // Luban runs asynchronously and reports through compressListener; ignoreBy(100) leaves
        // files under 100 KB uncompressed, and output is written to the app cache directory.
        Luban.with(getApplication())
            .load(filepath) // 传入要压缩的图片
            .ignoreBy(100)
            .setTargetDir(CachePathUtils.getCachePath(getApplication()))
            .filter(object : CompressionPredicate {
                override fun apply(path: String): Boolean {
                    // Empty paths and names ending in .gif, in any letter case, are excluded from
                    // compression.
                    return !TextUtils.isEmpty(path) && !path.lowercase().endsWith(".gif")
                }
            })
            .setCompressListener(compressListener).launch()
    }

    /**
     * 得到图片的本地路径
     */
    fun getImageResult(selectList: List<LocalMedia>, callBack: PhotoZipCallBack) {
        // 选取一定数量的图片进行上传
        for (i in 0 until if (selectList.size > maxNum) maxNum else selectList.size) {
            // compressPath comes from the picker; when it is empty the original path is uploaded
            // instead, and the original is kept in sourcePath either way.
            var resultPath = selectList[i].compressPath
            val originPath = selectList[i].path
            //使用原图路径
            if (resultPath.isEmpty()) {
                resultPath = originPath
            }
            val image = UploadImage(resultPath)
            image.sourcePath = originPath
            // Each image is compressed independently. An image whose compression fails is handed
            // on with its uncompressed path, so the caller receives every selected image.
            getCompressFile(image.path ?: "", object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    // A null file sets path to null, so the callback can receive an image without
                    // a path.
                    image.path = file?.path
                    callBack.success(image)
                }

                override fun onError(e: Throwable?) {
                    callBack.success(image)
                }
            })
        }
    }

    /**
     * 显示单个图片
     */
    @SuppressLint("CheckResult")
    fun loadImageSingleList(imageUrl: String, context: Context?, imageView: ImageView) {
        // Returns without touching the view when context is null or the URL is empty, so the view
        // keeps its earlier content and visibility.
        if (context == null) {
            return
        }
        if (TextUtils.isEmpty(imageUrl)) {
            return
        }
        GlideUtils.getRequestManager(context)
            .load(imageUrl)
            .apply(optionsCenterCropHavePlace)
            .into(object : SimpleTarget<Drawable>() {
                // This first load only measures: the bitmap size decides the layout size, and a
                // second load then fills the view.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val wh = WidthAndHeight()
                    if (resource is BitmapDrawable) {
                        val bitmap = resource.bitmap
                        wh.h = bitmap.height
                        wh.w = bitmap.width
                    }
                    // GIFs are loaded straight into the view by URL, without resizing the view.
                    if (resource is GifDrawable) {
                        GlideUtils.getRequestManager(context).load(imageUrl).into(imageView)
                        return
                    }
                    // Height-to-width ratio of the source image, taken before any capping.
                    val whPercent = wh.h / wh.w.toDouble()
                    val lp = imageView.layoutParams
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    imageView.visibility = View.VISIBLE
                    // Caps width and then height at 500 px, keeping the ratio: 1000×3000 becomes
                    // 500×1500, then 166×500.
                    if (wh.w > 500) {
                        val whRaw = wh.w.toDouble()
                        wh.w = 500
                        wh.h = (wh.h.toDouble() * (500 / whRaw)).toInt()
                    }
                    if (wh.h > 500) {
                        val hRaw = wh.h.toDouble()
                        wh.h = 500
                        wh.w = (wh.w.toDouble() * (500 / hRaw)).toInt()
                    }
                    // Very tall, narrow images get a fixed 180×700 box: 200×2000 has ratio 10 and
                    // is capped to 50×500, so width 50 < 100 and ratio > 5 select this branch.
                    if (wh.w < 100 && whPercent > 5) {
                        lp.width = (180 * scaleDenity).toInt()
                        lp.height = (700 * scaleDenity).toInt()
                        imageView.layoutParams = lp
                        GlideUtils.getRequestManager(context).load(imageUrl).into(imageView)
                    } else {
                        lp.width = (wh.w.toFloat() * scaleDenity).toInt()
                        lp.height = (wh.h * scaleDenity).toInt()
                        imageView.layoutParams = lp
                        // Reuses the drawable already loaded instead of requesting the URL again.
                        GlideUtils.getRequestManager(context).load(resource).into(imageView)
                    }
                }
            })
    }

    /**
     * 显示单个图片
     */

    fun loadPhotoView(url: String, context: Context?, imgView: ImageView) {
        if (context == null) {
            return
        }
        // A .mp4 suffix routes the string to loadVideo, which treats it as a local file path.
        if (url.endsWith(".mp4")) {
            loadVideo(context, url, imgView)
        } else {
            // Loads at the source's full size and caches both original and transformed data on
            // disk.
            val options =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            GlideUtils.getRequestManager(context).load(url).apply(options).into(imgView)
        }
    }


    fun loadImage(context: Context?, url: String, imageView: ImageView) {
        if (context == null) {
            return
        }
        GlideUtils.getRequestManager(context).load(url).apply(optionsCenterCropHavePlace).into(imageView)
    }

    fun loadVideo(context: Context?, url: String, imageView: ImageView) {
        if (context == null) {
            return
        }
        // The string is wrapped as a File, so only local paths work here, not remote URLs.
        GlideUtils.getRequestManager(context).load(Uri.fromFile(File(url))).into(imageView)
    }

}

fun ImageView.with(url: String?) {
    GlideUtils.getRequestManager(this).load(url).into(this)
}

fun ImageView.withDefaltUserPhoto(url: String?) {
    // Null, empty or under-30-character URLs are skipped entirely, leaving the view unchanged with
    // no placeholder.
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
    // Only a placeholder is set, so a failed load shows no error image.
    GlideUtils.getRequestManager(this).load(url).apply(RequestOptions().placeholder(res)).into(this)
}
