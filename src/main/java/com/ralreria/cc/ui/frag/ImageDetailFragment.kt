/*
 * Shows one picture or one video named by a path or URL passed in the arguments, and offers a
 * helper that writes a bitmap as a JPEG into a save folder and asks the media scanner to list it.
 * newInstance puts the url under "url", onCreate reads it back, onCreateView inflates and finds
 * the three views, and onActivityCreated then picks the video or picture branch by the url's
 * suffix. That branch runs after onCreateView, so the views it force-unwraps are already set.
 * mContext is filled in onAttach, before the tap listener that closes it can fire.
 */
package com.ralreria.cc.ui.frag

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.fragment.app.Fragment
import com.kotlin.basiclib.utils.PathUtils
import com.ralreria.cc.utils.ImageUtil
import com.lfmspfcfc.azffg.R
import com.luck.picture.lib.photoview.PhotoView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片详情页Fragment
 */
class ImageDetailFragment : Fragment() {
    companion object {
        /**
         * Uses the same "url" key that onCreate reads; the framework keeps these arguments when it
         * recreates the fragment.
         */
        fun newInstance(imageUrl: String): ImageDetailFragment {

            val f = ImageDetailFragment()
            val args = Bundle()
            args.putString("url", imageUrl)
            f.arguments = args

            return f
        }

        /**
         * Writes bmp as name.jpg into the folder from PathUtils.getSaveDir(), replacing any file
         * of that name; e.g. name "a" gives a.jpg there.
         */
        fun saveImageToGallery(context: Context, bmp: Bitmap, name: String) {
            // 首先保存图片
            val appDir = File(PathUtils.getSaveDir())
            val fileName = "$name.jpg"
            val file = File(appDir, fileName)
            try {
                FileOutputStream(file).use { fos ->
                    // Quality 100 is the highest JPEG quality. False means the image was not
                    // written whole (a full disk), so the gallery is not told of it either.
                    if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) return
                    fos.flush()
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                // no file was written, so there is nothing for the gallery to scan
                return
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }

            // 最后通知图库更新
            val filePath = file.absolutePath
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://$filePath")
                )
            )
        }
    }

    /**
     * Assigned in onAttach, which runs before onCreateView sets up the tap listener that uses it.
     */
    lateinit var mContext: Activity
    private var mImageUrl: String? = null
    private var mImageView: PhotoView? = null
    private var progressBar: ProgressBar? = null
    private var vv_video: VideoView? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing or empty url becomes a single space, so the !! calls below never see null; a
        // space does not end in .mp4, so it takes the picture branch.
        if (TextUtils.isEmpty(mImageUrl)) {
            mImageUrl = " "
        }
        // Only a lowercase .mp4 ending picks video; e.g. "clip.MP4" goes to the picture loader.
        if (mImageUrl!!.endsWith(".mp4")) {     // 播放视频

            vv_video!!.visibility = View.VISIBLE
            vv_video!!.setMediaController(MediaController(activity))
            // Anything starting with "http", https included, is streamed by URI; every other value
            // is treated as a local file path.
            if (mImageUrl!!.startsWith("http"))
                vv_video!!.setVideoURI(Uri.parse(mImageUrl))
            else
                vv_video!!.setVideoURI(Uri.fromFile(File(mImageUrl)))
            vv_video!!.start()
        } else {    // 播放图片
            progressBar!!.visibility = View.INVISIBLE
            ImageUtil.loadPhotoView(
                mImageUrl!!, activity,
                mImageView!!
            )
            // Lets the user zoom in up to 15 times.
            mImageView!!.setMaximumScale(15F)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.mContext = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments is reached only when arguments exist, so a fragment made without
        // newInstance gets a null url here.
        mImageUrl = if (arguments != null) requireArguments().getString("url") else null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_image_detail, container, false)
        mImageView = v.findViewById(R.id.imagedetail_image)
        progressBar = v.findViewById(R.id.imagedetail_loading)
        vv_video = v.findViewById(R.id.vv_video)
        // A tap anywhere on the photo closes the whole host activity, not just this fragment.
        mImageView!!.setOnViewTapListener { view, x, y -> mContext.finish() }
        return v
    }


}
