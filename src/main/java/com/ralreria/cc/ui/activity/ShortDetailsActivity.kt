/*
 * Plays one short video full screen and lets the user like it, unlike it or share it. initView
 * copies the launching intent's extras into the fields and fills the author and text views. It
 * sets up the like button, whose first check sends a logged-out user to login. Each like or unlike
 * callback calls the server and, on code 200, updates isZan, adjusts favorites and posts a
 * ShortVideoStar event. The player is configured and started last; onResume resumes it, onStop
 * pauses it and onDestroy releases it.
 */
package com.ralreria.cc.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.like.LikeButton
import com.github.like.OnLikeListener
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.EventBusUtil
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActShortdetailsBinding
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.ShortVideoStar
import com.ralreria.cc.utils.withDefaltUserPhoto
import com.ralreria.cc.view.ShareDialog
import com.lfmspfcfc.azffg.R

@Route(path = "/module/shortdetails")
class ShortDetailsActivity : CommonBaseActivity<ActShortdetailsBinding>() {

    /**
     * These fields are filled only in initView; a missing extra leaves an empty string, or 0 for
     * isZan.
     */
    var playUrl = ""
    /**
     * 1 marks the video as liked; any other value shows the button unliked.
     */
    var isZan = 0
    var name = ""
    var content = ""
    var comments = ""
    /**
     * Holds the like count as text so it can be shown as is and incremented or decremented on
     * success.
     */
    var favorites = ""
    var id = ""
    var photo = ""

    override fun initView() {
        fullScreen()
        with(binding) {
            ivBack.click { onBackPressed() }
            playUrl = intent.getStringExtra("playUrl") ?: ""
            isZan = intent?.getIntExtra("isZan", 0) ?: 0
            name = intent?.getStringExtra("name") ?: ""
            photo = intent?.getStringExtra("photo") ?: ""
            content = intent?.getStringExtra("content") ?: ""
            comments = intent?.getStringExtra("comments") ?: ""
            favorites = intent?.getStringExtra("favorites") ?: ""
            id = intent?.getStringExtra("id") ?: ""
            videoPlayer.setVisible(true)
            likeBtn.setLiked(isZan == 1)
            likeBtn.setOnLikeListener(object : OnLikeListener {
                //点击拦截，未登录时跳转登录
                override fun firstdo(): Boolean {
                    if (!UserManager.isLogin()) {
                        ArouterUtils.toLoginActivity()
                        return false
                    }
                    return true
                }

                //点赞
                override fun liked(likeButton: LikeButton?) {
                    // The loading dialog is dismissed on every response, but isZan, favorites and
                    // the count label change only when the code is 200.
                    showLoadingDialog()
                    ApiManager.vLogStar(id) { code, msg, data ->
                        dissmissLoading()
                        if (code == 200) {
                            isZan = 1
                            // Other listeners on EventBus are notified after each successful like
                            // or unlike.
                            EventBusUtil.post(ShortVideoStar())
                            // favorites keeps the count shown: "12" shows 13 after liking and 12
                            // after unliking.
                            tvPrase.text = (favorites.toInt() + 1).toString().also { favorites = it }
                        }
                    }
                }

                //取消点赞
                override fun unLiked(likeButton: LikeButton?) {
                    showLoadingDialog()
                    ApiManager.vLogDelete(id) { code, msg, data ->
                        dissmissLoading()
                        if (code == 200) {
                            isZan = 0
                            EventBusUtil.post(ShortVideoStar())
                            // Mirrors liked: for example, "13" becomes "12", and favorites keeps
                            // the new value for the next toggle.
                            tvPrase.text = (favorites.toInt() - 1).toString().also { favorites = it }
                        }
                    }
                }
            })
            // A name of "abc" is shown as "@abc".
            tvUserName.text = "@${name}"
            tvContent.text = content
            binding.llRight.setVisible(true)
            // Shows the raw favorites extra until a like or unlike succeeds.
            tvPrase.text = favorites
            binding.viewShare.click {
                ShareDialog(
                    mActivity,
                    R.mipmap.app_logo,
                    GlobeAppData.shareLinkWithInvite,
                    "蓝莓cc视频",
                    "永久免费，无强制广告，精彩成人视频应用"
                ).show()
            }
            ivPhoto.withDefaltUserPhoto(photo)
            // For id "42", the tag is "MultiVideo42" and the play position is 42.
            videoPlayer.setPlayTag("MultiVideo${id}")
            videoPlayer.setPlayPosition(id.toInt())
            // Hides the player's back, title and fullscreen controls, and turns off the Wi-Fi tip.
            videoPlayer.backButton.setVisibility(View.GONE)
            videoPlayer.titleTextView.setVisibility(View.GONE)
            videoPlayer.fullscreenButton.setVisibility(View.GONE)
            videoPlayer.setNeedShowWifiTip(false)
            videoPlayer.isLooping = true
            // Loops the video and hides its controls after 2500 ms.
            videoPlayer.setDismissControlTime(2500)
            // setUp has to run before startPlayLogic so the player knows which URL to play.
            videoPlayer.setUp(playUrl, true, null, null, "")
            videoPlayer.startPlayLogic()
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the screen is destroyed, after the base class has finished its
        // own teardown.
        binding.videoPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume(true)
    }

    override fun onStop() {
        super.onStop()
        binding.videoPlayer.onVideoPause()
    }

}
