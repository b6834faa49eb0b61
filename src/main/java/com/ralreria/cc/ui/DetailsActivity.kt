/*
 * Shows a video detail screen reached through the router path, with a GSY video player on top and
 * a two-tab pager for details and comments below it. initData reads the "ids" extra, builds the
 * tabs and fragments, configures the player, and then requests the video details and the comment
 * count. When the details arrive, the URL and title are applied to the player. An image ad with a
 * countdown runs before playback, and a play-history record is sent six seconds later. Lifecycle
 * callbacks act on whichever player is on screen, inline or fullscreen, and isPlay and isPause
 * gate rotation handling.
 */
package com.ralreria.cc.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.basiclib.StatusBarUtils
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.common.ViewPage2FragmentAdapter
import com.kotlin.basiclib.common.ViewPager2Helper
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.toast
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActDetailsBinding
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.ClearPositionEvent
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.getRandomAd
import com.ralreria.cc.ui.frag.VideoCommentFragment
import com.ralreria.cc.ui.frag.VideoDetailsFragment
import com.ralreria.cc.utils.PlayIdSaveUtils
import com.ralreria.cc.utils.withDefaultPhoto
import com.ralreria.cc.view.SizeFlipPagerTitleView
import com.lfmspfcfc.azffg.R
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import net.lucode.hackware.magicindicator.buildins.UIUtil
import org.greenrobot.eventbus.EventBus
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.GSYVideoManager

@Route(path = "/module/details")
class DetailsActivity : CommonBaseActivity<ActDetailsBinding>() {
    /**
     * Shared with mFragAdapter; notifyTab refills this same list in place so the adapter sees the
     * new fragments.
     */
    lateinit var mFragments: ArrayList<Fragment>
    lateinit var mFragAdapter: ViewPage2FragmentAdapter
    /**
     * Created in initVideo and null before that, so every use goes through a null check or safe
     * call.
     */
    var orientationUtils: OrientationUtils? = null

    /**
     * Read on demand by the navigator adapter; notifyTab and notifyCoomentTab keep it at exactly
     * two entries.
     */
    val mTitles = arrayListOf<String>()
    /**
     * Lazy so that mActivity is available when initTab first touches it.
     */
    val commonNavigator: CommonNavigator by lazy { CommonNavigator(mActivity) }
    /**
     * Set true in onPrepared; from then on rotation and onDestroy take the playback path.
     */
    private var isPlay: Boolean = false
    /**
     * True between onStop and onResume, so rotations while the screen is stopped are not passed to
     * the player.
     */
    private var isPause: Boolean = false

    /**
     * Empty until getVideoDetails fills it, so the first build in initVideo has no playable URL.
     */
    var mVideoUrl: String? = ""
    var mVideoTitle: String? = ""

    /**
     * Built once in initVideo and reused by getVideoDetails, so the callbacks and options set
     * there carry into the second build.
     */
    private lateinit var gsyVideoOption: GSYVideoOptionBuilder

    /**
     * Controls and lifecycle calls must reach the player the user is looking at, which is the
     * fullscreen copy while one exists.
     */
    internal fun getCurPlay(): GSYVideoPlayer {
        return if (binding.videoView.fullWindowPlayer != null) {
            binding.videoView.fullWindowPlayer
        } else binding.videoView
    }

    /**
     * Sent to both fragments and every API call; an empty string when the extra is missing.
     */
    var mIds = ""

    /**
     * Orientation is restored to portrait first, then GSYVideoManager may consume the press (for
     * example to leave fullscreen) before the activity finishes.
     */
    override fun onBackPressed() {
        if (orientationUtils != null && orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // The player may enter or leave fullscreen from the new configuration only while a
            // prepared video is not paused.
            binding.videoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isPlay) {
            // The orientation listener is released only if playback was ever prepared.
            if (orientationUtils != null) orientationUtils!!.releaseListener()
            getCurPlay().release()
        }
        if (getCurPlay() != null) {
            getCurPlay().release()
        }
    }

    override fun onResume() {
        getCurPlay().onVideoResume(true)
        super.onResume()
        // Clearing the flag re-enables rotation handling in onConfigurationChanged.
        isPause = false
    }

    override fun onStop() {
        getCurPlay().onVideoPause()
        super.onStop()
        // Set after pausing so that rotations are ignored until onResume.
        isPause = true
    }

    override fun initData() {
        mIds = intent.getStringExtra("ids") ?: ""
        // notifyTab uses mFragments and mFragAdapter from initView, so initView must already have
        // run or the lateinit access throws. The network calls come last so their callbacks find
        // the player and navigator ready.
        notifyTab()
        initVideo()
        getVideoDetails()
        getComment()
    }

    override fun initView() {
        EventBus.getDefault().post(ClearPositionEvent(true))
        // Status bar styling failures are swallowed so the screen still opens.
        try {
            StatusBarUtils.setStatusBarPadding(this, binding.llHead)
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(mActivity, R.color.mian_bg_color))
        } catch (e: Exception) {

        }
        mFragments = arrayListOf()
        mFragAdapter = ViewPage2FragmentAdapter(mActivity, mFragments)
        binding.viewPager.adapter = mFragAdapter
        initTab()
    }

    private fun initTab() {
        // Adjust mode spreads the two titles across the full width instead of scrolling.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView: SizeFlipPagerTitleView =
                    SizeFlipPagerTitleView(context)
                // Index is always in range because getCount returns mTitles.size.
                titleView.text = mTitles[index]
                // Titles grow from 15 to 20 when selected.
                titleView.normalTextSize = 15f
                titleView.selectedTextSize = 20f
                titleView.setSelectedColor(
                    ContextCompat.getColor(
                        context,
                        R.color.theme_tab_menu_sellect
                    )
                )
                titleView.setNormalColor(
                    ContextCompat.getColor(
                        context,
                        R.color.theme_text_disable_tab
                    )
                )
                // A click switches the pager, and ViewPager2Helper.bind keeps the indicator in
                // step with swipes.
                titleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context);
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // A 2 dp underline converted to pixels for this screen's density.
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.theme_tab_menu_sellect))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }


    private fun initVideo() {
        orientationUtils = OrientationUtils(this, binding.videoView)
        // Rotation stays off until onPrepared, so turning the device before the video is ready
        // does nothing.
        orientationUtils?.setEnable(false)
        //隐藏标题
        binding.videoView.titleTextView.visibility = View.GONE

        gsyVideoOption = GSYVideoOptionBuilder()
        // Every URL is treated as m3u8 whatever its extension, and played while it is cached.
        gsyVideoOption.setOverrideExtension("m3u8")
            .setRotateViewAuto(false)
            .setNeedLockFull(true)
            .setAutoFullWithSize(true)
            .setUrl(mVideoUrl)
            .setCacheWithPlay(true)
            .setShrinkImageRes(R.mipmap.video_shrink)
            .setEnlargeImageRes(R.mipmap.video_enlarge)
            .setShowFullAnimation(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    // Listeners are attached on each entry because the fullscreen player is a
                    // separate view. At 25,000 ms, forward seeks to 35,000 and rewind to 15,000.
                    getCurPlay().findViewById<View>(R.id.tv_kuaijin).click {
                        getCurPlay().seekTo(
                            getCurPlay().currentPositionWhenPlaying + 10000
                        )
                    }
                    getCurPlay().findViewById<View>(R.id.tv_kuaitui).click {
                        // Below 10,000 ms rewind does nothing, so at 8,000 ms the position stays
                        // put instead of going negative.
                        if (getCurPlay().currentPositionWhenPlaying < 10000
                        ) {
                            return@click
                        }
                        getCurPlay().seekTo(
                            getCurPlay().currentPositionWhenPlaying - 10000
                        )
                    }
                    getCurPlay().findViewById<View>(R.id.tv_kuaijin).setVisible(true)
                    getCurPlay().findViewById<View>(R.id.tv_kuaitui).setVisible(true)
                }

                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    orientationUtils?.setEnable(true)
                    isPlay = true
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    // On return to the inline player, its skip views are hidden again and the
                    // orientation goes back to portrait.
                    binding.videoView.fastForwardView.setVisible(false)
                    binding.videoView.rewindView.setVisible(false)
                    orientationUtils?.backToProtVideo()
                }
            }).setLockClickListener { view, lock ->
                if (orientationUtils != null) {
                    // Locking the screen disables rotation, and unlocking re-enables it.
                    orientationUtils!!.isEnable = !lock
                }
            }
            .build(binding.videoView)

        //设置全屏按键功能
        binding.videoView.fullscreenButton.click {
            // Fullscreen is entered with both the action bar and status bar flags set to true.
            orientationUtils?.resolveByClick()
            binding.videoView.startWindowFullscreen(this, true, true)
        }
        binding.videoView.backButton.click {
            // The in-player back button follows the same path as the system back key.
            onBackPressed()
        }
    }


    /**
     * 刷新回复tab
     */
    private fun notifyCoomentTab(size: String) {
        if (isDestroyed || binding == null) return
        // Cleared first so repeated calls keep two titles. With size "12" the second tab reads
        // "评论(12)"; the fragments are untouched.
        mTitles.clear()
        mTitles.add("详情")
        mTitles.add(
            "评论($size)"
        )
        commonNavigator.notifyDataSetChanged()
    }

    /**
     * 刷新tab
     */
    private fun notifyTab() {
        mTitles.clear()
        // Both fragments receive the same Bundle, with "id" set to mIds.
        mFragments.clear()
        mTitles.add("详情")
        mTitles.add("评论")
        val bundle = Bundle()
        bundle.putString("id", mIds)
        val detailsFragment = VideoDetailsFragment()
        val commentFragment = VideoCommentFragment()
        detailsFragment.arguments = bundle
        commentFragment.arguments = bundle
        mFragments.add(detailsFragment)
        mFragments.add(commentFragment)
        // Both the navigator and the pager adapter must refresh, or the titles and pages fall out
        // of step.
        commonNavigator.notifyDataSetChanged()
        mFragAdapter.notifyDataSetChanged()
    }

    /**
     * 记录播放记录
     */
    private fun recordPlay() {
        // History is recorded only for logged-in users; getVideoDetails schedules this call.
        if (UserManager.isLogin())
            ApiManager.historyAdd(
                mIds
            )
    }


    private fun imageSetAd() {
        val adData = GlobeAppData.adData
        // A random cover ad is picked; if none exists, the views are still shown with the default
        // photo.
        val randomAd = adData?.cover?.getRandomAd()
        binding.jumpAd.setVisible(true)
        binding.tvToget.setVisible(true)
        binding.ivImageAd.setVisible(true)
        // With a count of 6, the first tick runs at once and shows "跳过 5", then 4 to 1 one second
        // apart. On the next tick the ad hides and playback starts, about five seconds after the
        // call.
        coundDown(6, {
            binding.jumpAd.setVisible(false)
            binding.tvToget.setVisible(false)
            binding.ivImageAd.setVisible(false)
            // The skip button may already have started playback, so it is not restarted.
            if (!binding.videoView.isInPlayingState) {
                binding.videoView.startPlayLogic()
            }
        }, { s ->
            binding.jumpAd.text = "跳过 $s"
        })

        // Skipping starts at once, but the countdown keeps running and later finds the player
        // already playing.
        binding.jumpAd.click {
            binding.jumpAd.setVisible(false)
            binding.tvToget.setVisible(false)
            binding.ivImageAd.setVisible(false)
            binding.videoView.startPlayLogic()
        }

        // Loads the ad file with icon_default_photo passed as the default.
        binding.ivImageAd.withDefaultPhoto(randomAd?.file, R.mipmap.icon_default_photo)
        binding.ivImageAd.click {
            // Both the image and the caption open the ad's action, or an empty string when there
            // is none, and report the click.
            ArouterUtils.toUrlPraseJump(mActivity, randomAd?.action ?: "")
            ArouterUtils.clickAd(randomAd?.id.toString())

        }

        binding.tvToget.click {
            ArouterUtils.toUrlPraseJump(mActivity, randomAd?.action ?: "")
            ArouterUtils.clickAd(randomAd?.id.toString())
        }
    }


    /**
     * Ticks are spaced by postDelayed on jumpAd. With a count of 1 or less, block runs during this
     * call and returntime never fires.
     */
    fun coundDown(count: Int, block: () -> Unit, returntime: (Int) -> Unit) {
        var countdown = count
        val runn = object : Runnable {
            override fun run() {
                // A tick that falls due after the screen is destroyed ends the countdown there.
                if (isDestroyed) return
                countdown--
                if (countdown <= 0) {
                    block.invoke()
                } else {
                    returntime.invoke(countdown)
                    // Reposts itself until the count reaches zero.
                    binding.jumpAd.postDelayed(this, 1000)
                }

            }

        }
        // Runs the first tick at once so that a label appears without a one-second gap.
        runn.run()
    }


    /**
     * 获取评论列表
     */
    private fun getComment() {
        // Only the total from page 1 is used; any non-200 code leaves the plain "评论" title.
        ApiManager.commentLists(mIds, 1) { code, msg_,  data ->
            if (isDestroyed || binding == null) return@commentLists
            if (code == 200) {
                notifyCoomentTab(
                    ((data?.total ?: "0").toString())
                )
            }
        }
    }


    /**
     * 获取视频详情
     */
    private fun getVideoDetails() {
        ApiManager.getVodDetials(mIds) { code, msg_, data ->
            if (code == 200 && data != null) {
                // Stores the pairing of this video's id with its play URL.
                PlayIdSaveUtils.savePlayId(
                    data.id, data.play_url
                )
                mVideoUrl = data.play_url
                mVideoTitle = data.title
                // Rebuilding applies every option from initVideo again, now with the real URL and
                // title.
                gsyVideoOption.setUrl(mVideoUrl).setVideoTitle(mVideoTitle).build(binding.videoView)
                imageSetAd()
                // The history record is sent 6000 ms after the details load and is skipped if the
                // screen has been destroyed by then.
                binding.jumpAd.postDelayed({
                    if (isDestroyed) return@postDelayed
                    recordPlay()
                }, 6000)
            } else {
                // On failure the server message is shown, and no ad or URL is set.
                toast(msg_)
            }
        }
    }


}
