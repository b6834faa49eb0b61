/*
 * Plays one video described by the shared companion field vipData, which must be set before this
 * screen opens. initData runs initVideo first to create the option builder, then getVideoDetails
 * to rewrite the play URL, fill texts and ads, and start a cover-ad countdown; the countdown's end
 * or the skip button starts playback. Fullscreen, rotation and back presses go through
 * orientationUtils and the player's full window, and getCurPlay picks whichever player is showing.
 * Lifecycle callbacks pause, resume and release that player, while isPlay and isPause decide
 * whether rotation is handled.
 */
package com.ralreria.cc.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.lfmspfcfc.azffg.R
import com.kotlin.basiclib.StatusBarUtils
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.ToastUtil
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActVipdetailsBinding
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.ClearPositionEvent
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.VipVideoList
import com.ralreria.cc.model.getRandomAd
import com.ralreria.cc.utils.with
import com.ralreria.cc.utils.withDefaultPhoto
import com.ralreria.cc.view.ShareDialog
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import org.greenrobot.eventbus.EventBus
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.GSYVideoManager

@Route(path = "/module/vipvidedetails")
class DetailVipVideoActivity : CommonBaseActivity<ActVipdetailsBinding>() {
    /**
     * Assigned only in initVideo and read by getVideoDetails, so initVideo has to run first, as
     * initData does.
     */
    private lateinit var gsyVideoOption: GSYVideoOptionBuilder
    /**
     * Set true in onStop and false in onResume; together with isPlay it gates
     * onConfigurationChanged.
     */
    private var isPause = false
    /**
     * Becomes true in onPrepared; onDestroy uses it to decide whether to release the orientation
     * listener.
     */
    private var isPlay = false

    var mVideoUrl: String? = ""
    var mVideoTitle: String? = ""
    var orientationUtils: OrientationUtils? = null
    companion object {
        /**
         * Lives in the companion, so it outlives any one screen; nothing here assigns it, and
         * getVideoDetails rewrites its play_url in place.
         */
        var vipData: VipVideoList.Data? = null
    }
    /**
     * Entering fullscreen creates a separate player, so seeking, pausing and releasing must target
     * the one returned here, not always videoView.
     */
    fun getCurPlay(): GSYVideoPlayer {
        return if (binding.videoView.fullWindowPlayer != null) {
            binding.videoView.fullWindowPlayer
        } else {
            binding.videoView
        }
    }
    @SuppressLint("SetTextI18n")
    private fun getVideoDetails() {
        // Example: "a/vlog/1" becomes "a/vod/1", and the next step makes it "a/vod/1.m3u8".
        vipData?.play_url = vipData?.play_url?.replace("vlog", "vod").toString()
        // contains looks anywhere in the URL, so "x.m3u8?k=1" is left unchanged.
        if (!vipData?.play_url?.contains("m3u8")!!){
            vipData?.play_url = vipData?.play_url +".m3u8"
        }
        // 视频播放处理
        mVideoUrl = vipData?.play_url
        mVideoTitle =   vipData?.title
        // Rebuilds the player with every option from initVideo plus the URL and title; it does not
        // start playback, which imageSetAd's countdown or skip does.
        gsyVideoOption.setUrl(mVideoUrl).setVideoTitle(mVideoTitle)
            .build(binding.videoView)
        binding.tvIntroduce.text =  getString(R.string.teststart) +  vipData?.introduce
        binding.tvTitle.text = vipData?.title
        // A random entry from the chatu ad list, or null when no ad data is loaded.
        val randomAd = GlobeAppData.adData?.chatu?.getRandomAd()
        // Only hides the view; the click handler and image load below are still set up.
        if (randomAd?.file==null || randomAd?.file?.isEmpty()==true){
            binding.ivMainAd.setVisible(false)
        }
        binding.ivMainAd.click {
            ArouterUtils.toUrlPraseJump(mActivity, randomAd?.action ?:"")
            ArouterUtils.clickAd(randomAd?.id.toString())
        }
        binding.ivMainAd.with(randomAd?.file)
        // Each count reveals that many leading children of its layout: tj_index 3 shows children
        // 0, 1 and 2, zero shows none, and values above 5 show none.
        vipData?.apply {
            if (tj_index<=5 ){
                for (i in  0..<tj_index){
                    binding.llRecommend.getChildAt(i).setVisible(true)
                }
            }
            if (dz_index<=5 ){
                for (i in  0..<dz_index){
                    binding.llDzlayout.getChildAt(i).setVisible(true)
                }
            }

            if (yz_index<=5 ){
                for (i in  0..<yz_index){
                    binding.llYzLayout.getChildAt(i).setVisible(true)
                }
            }

            if (jq_index<=5 ){
                for (i in  0..<jq_index){
                    binding.llJuqing.getChildAt(i).setVisible(true)
                }
            }
        }
        imageSetAd()
    }

    private fun imageSetAd(){
        // Picked from the cover list, separately from the chatu ad above.
        val adData = GlobeAppData.adData?.cover?.getRandomAd()
        binding.jumpAd.setVisible(true)
        binding.tvToget.setVisible(true)
        binding.ivImageAd.setVisible(true)
        // Count 6 shows "跳过 5" down to "跳过 1", then hides the overlay and starts playback.
        coundDown(6,{
            binding.jumpAd.setVisible(false)
            binding.tvToget.setVisible(false)
            binding.ivImageAd.setVisible(false)
            // The skip button may already have started the player, and the countdown is not
            // cancelled, so this check keeps its final step from restarting it.
            if (!binding.videoView.isInPlayingState){
                binding.videoView.startPlayLogic()
            }
        },{
            binding.jumpAd.text = "跳过 $it"
        })

        binding.jumpAd.click {
            binding.jumpAd.setVisible(false)
            binding.tvToget.setVisible(false)
            binding.ivImageAd.setVisible(false)
            binding.videoView.startPlayLogic()
        }

        // Shows the default photo when there is no ad or no file.
        binding.ivImageAd.withDefaultPhoto(adData?.file ,R.mipmap.icon_default_photo)
        binding.ivImageAd.click {
            val action = adData?.action ?:""
            ArouterUtils.toUrlPraseJump(mActivity,  action)
            ArouterUtils.clickAd(adData?.id.toString())
        }
        // Opens the same action and reports the same ad id as the image click.
        binding.tvToget.click {
            val action = adData?.action ?:""
            ArouterUtils.toUrlPraseJump(mActivity,  action)
            ArouterUtils.clickAd(adData?.id.toString())
        }
    }

    private fun initVideo() {
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, binding.videoView).apply { 
            setEnable(false)
        }

        binding.videoView.titleTextView.visibility = View.GONE

        gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption
            .setOverrideExtension("m3u8")
            .setRotateViewAuto(false)
            .setNeedLockFull(true)
            .setAutoFullWithSize(true)
            .setUrl(mVideoUrl)
            .setCacheWithPlay(true)
            .setShrinkImageRes(R.mipmap.video_shrink)
            .setEnlargeImageRes(R.mipmap.video_enlarge)
            .setShowFullAnimation(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    orientationUtils?.setEnable(true)
                    isPlay = true
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    // The fullscreen player is a new instance each time, so these buttons are
                    // wired on every entry to fullscreen.
                    getCurPlay().findViewById<TextView>(R.id.tv_kuaijin).click {
                        // Positions are in milliseconds, so each tap moves 10 seconds forward.
                        getCurPlay().seekTo(getCurPlay().currentPositionWhenPlaying + 10000)
                    }
                    getCurPlay().findViewById<TextView>(R.id.tv_kuaitui).click {
                        // At position 7000 the tap does nothing, since going back 10000 would go
                        // below zero.
                        if (getCurPlay().currentPositionWhenPlaying < 10000) {
                            return@click
                        }
                        getCurPlay().seekTo(getCurPlay().currentPositionWhenPlaying - 10000)
                    }
                    getCurPlay().findViewById<TextView>(R.id.tv_kuaijin).setVisible(true)
                    getCurPlay().findViewById<TextView>(R.id.tv_kuaitui).setVisible(true)

                }
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    // Hides the seek buttons on the windowed player after leaving fullscreen.
                    binding.videoView.fastForwardView.setVisible(false)
                    binding.videoView.rewindView.setVisible(false)
                    orientationUtils?.backToProtVideo()
                }
            }).setLockClickListener { view, lock -> orientationUtils?.setEnable(!lock) }.build(binding.videoView)
        binding.videoView.fullscreenButton.click {
            orientationUtils?.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.videoView.startWindowFullscreen(this@DetailVipVideoActivity, true, true)
        }
        // 返回键事件
        binding.videoView.backButton.click {
            // Goes through the overridden onBackPressed, so fullscreen is left before the screen
            // closes.
            onBackPressed()
        }
    }

    // 刷新用户积分信息
    private fun refreshUserInfo() {
        // Guests skip the request; the points label keeps its layout text.
        if (UserManager.isLogin()) {
            ApiManager.getUserInfo { code, msg, data ->
                if (code == 200 && data != null) {
                    UserManager.saveUserInfo(data)
                    binding.tvJifen.text = "剩余积分:${UserManager.jifen}"
                } else if (code == 403) {
                    ToastUtil.toast("账号已过期,请重新登录")
                    onBackPressed()
                    UserManager.clearUserInfo();
                }
            }
        }
    }

    /**
     * The count drops before the first tick and the first tick runs at once. So count 6 shows "5"
     * to "1", one second apart, and block runs about five seconds after the call. Later ticks are
     * posted on jumpAd's handler; one that falls due after the screen is destroyed ends it there.
     */
    fun coundDown(count: Int,block:()->Unit,returntime:(t:Int)->Unit){
        // Held in a local that each pass of the runnable decrements, so every call keeps its own
        // count.
        var countdown = count
        object : Runnable {
            override fun run() {
                if (isDestroyed) return
                countdown--
                if (countdown<=0){
                    block.invoke()
                }else{
                    returntime.invoke(countdown)
                    binding.jumpAd.postDelayed(this, 1000)
                }
            }
        }.run()
    }

    override fun initData() {
        // Order matters: getVideoDetails uses gsyVideoOption, which initVideo creates.
        initVideo()
        getVideoDetails()
    }

    override fun initView() {
        EventBus.getDefault().post(ClearPositionEvent(true))
        // Errors while styling the status bar are swallowed, so the screen still opens.
        try {
            StatusBarUtils.setStatusBarPadding(this, binding.llHead)
            StatusBarUtils.setStatusBarColor(
                this,
                ContextCompat.getColor(mActivity, R.color.mian_bg_color)
            )
        } catch (e: Exception) {
        }
        refreshUserInfo()

        binding.ivInvite.click {
            ShareDialog(
                mActivity,
                R.mipmap.app_logo,
                GlobeAppData.shareLinkWithInvite,
                "蓝莓cc视频",
                "永久免费，无强制广告，精彩成人视频应用"
            ).show()
        }
    }

    override fun onBackPressed() {
        // Restores portrait first; backFromWindowFull returns true when it closed a fullscreen
        // window, and the screen then stays open.
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            binding.videoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (isPlay) {
            orientationUtils?.releaseListener()
            getCurPlay().release()
        }
        if (getCurPlay() != null){
            getCurPlay().release()
        }
    }

    override fun onResume() {
        // Resumes whichever player is showing, fullscreen or windowed.
        getCurPlay().onVideoResume(true)
        super.onResume()
        isPause = false
    }


    override fun onStop() {
        // Pauses in onStop rather than onPause, so playback continues while the screen is only
        // partly covered.
        getCurPlay().onVideoPause()
        super.onStop()
        isPause = true
    }

}
