/*
 * Shows one page of a vertical short-video feed: either a tappable ad image or a looping video
 * with author, caption, comment and like counts, built from the argument bundle the companion
 * factory fills. initView reads those arguments, chooses the ad or video layout by position, and
 * wires like and unlike to server calls that adjust the local like flag and favorites count.
 * Playback follows lifecycle and bus events: onResume starts or resumes only while main page 1
 * shows, and onPause or a page switch pauses and saves the spot in mCurrentPosition, which a clear
 * event resets. Bus registration lasts from initView to onDestroy.
 */
package com.ralreria.cc.ui.frag

import android.view.View

import com.github.like.LikeButton
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.ralreria.app.MainActivity
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ItemShortvideoBinding
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.ClearPositionEvent
import com.ralreria.cc.model.EventCommentNumber
import com.ralreria.cc.model.EventShowShortComment
import com.ralreria.cc.model.EventSwitchPage
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.ShortVideoList
import com.ralreria.cc.model.ShortVideoStar
import com.ralreria.cc.model.getRandomAd
import com.ralreria.cc.utils.with
import com.ralreria.cc.utils.withDefaltUserPhoto
import com.ralreria.cc.view.ShareDialog
import com.lfmspfcfc.azffg.R

import org.greenrobot.eventbus.Subscribe

import com.github.like.OnLikeListener

import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.bundleOf

class ShortVideoItemFragment : CommonBaseFragment<ItemShortvideoBinding>() {

    /**
     * These fields hold 0 or empty strings until initView copies them from the arguments.
     */
    var position: Int = 0
    var playUrl: String = ""
    var name: String = ""
    var content: String = ""
    var comments: String = ""
    var favorites: String = ""
    var photo: String = ""
    var id: String = ""
    var userId: String = ""

    //是否已点赞
    private var isZan: Int = 0

    /**
     * Saved by pause(); above zero, onResume resumes instead of restarting, and ClearPositionEvent
     * sets it back to zero.
     */
    private var mCurrentPosition: Long = 0

    override fun initView() {

        // Paired with the unregister in onDestroy; the subscriber methods below only receive
        // events in between.
        EventBusUtil.register(this)

        // Each missing argument falls back to an empty string, or 0 for position.
        playUrl = arguments?.getString("url") ?: ""
        position = arguments?.getInt("position") ?: 0
        name = arguments?.getString("name") ?: ""
        userId = arguments?.getString("userid") ?: ""
        photo = arguments?.getString("photo") ?: ""
        content = arguments?.getString("content") ?: ""
        comments = arguments?.getString("comments") ?: ""
        favorites = arguments?.getString("favorites") ?: ""
        id = arguments?.getString("id") ?: ""

        //是否插入广告 如果是第五的倍数 插广告
        if (position > 0 && (position % 5 == 0)) {
            // Positions 5, 10 and 15 get the ad layout; positions 0, 4 and 6 get the video layout.
            binding?.adImg?.setVisible(true)
            binding?.videoPlayer?.setVisible(false)
            // adData is null when either the global ad data or its shortvideoimg entry is absent;
            // the click then jumps with an empty URL.
            val adData = GlobeAppData.adData?.let {
                it.shortvideoimg?.let { data ->
                    data.getRandomAd()
                }
            }
            binding?.adImg?.with(adData?.file)
            binding?.adImg?.click {
                val jumpUrl = adData?.action ?: ""
                ArouterUtils.toUrlPraseJump(requireActivity(), jumpUrl)
                ArouterUtils.clickAd(adData?.id.toString())
            }
            // Ad pages lose the whole right-hand column, so they offer no like, comment, share or
            // author controls.
            binding?.llRight?.setVisible(false)
        } else {
            binding?.adImg?.setVisible(false)
            binding?.videoPlayer?.setVisible(true)
            //点赞
            binding?.likeBtn?.setOnLikeListener(object : OnLikeListener {
                // Returns true only for a logged-in user; otherwise it opens login and returns
                // false.
                override fun firstdo(): Boolean {
                    return if (UserManager.isLogin()) {
                        true
                    } else {
                        ArouterUtils.toLoginActivity()
                        false
                    }
                }

                override fun liked(likeButton: LikeButton?) {
                    showLoadingDialog()
                    // The flag and count change only on errorCode 200; any other code just
                    // dismisses the loading dialog. ShortVideoStar tells other subscribers the
                    // like state changed.
                    ApiManager.vLogStar(id) { errorCode, msg, _ ->
                        dissmissLoading()
                        if (errorCode == 200) {
                            EventBusUtil.post(ShortVideoStar())
                            setZan(1)
                            // The count follows the like: with favorites "12", liking shows and
                            // keeps 13, and unliking shows 12 again.
                            binding?.tvPrase?.text = (favorites.toInt() + 1).toString().also { favorites = it }
                        }
                    }
                }

                override fun unLiked(likeButton: LikeButton?) {
                    showLoadingDialog()
                    ApiManager.vLogDelete(id) { errorCode, msg, _ ->
                        dissmissLoading()
                        if (errorCode == 200) {
                            setZan(0)
                            EventBusUtil.post(ShortVideoStar())
                            binding?.tvPrase?.text = (favorites.toInt() - 1).toString().also { favorites = it }
                        }
                    }
                }
            })
            binding?.apply {

                // The author name gets an "@" prefix, such as "@name".
                tvUserName.text = "@$name"
                tvContent.text = content
                llRight.setVisible(true)
                // This initial count is replaced by EventCommentNumber while this page is resumed.
                tvComment.text = comments
                llComment.click {
                    // The comment list is opened by whichever subscriber handles
                    // EventShowShortComment, keyed by this video's id.
                    EventBusUtil.post(EventShowShortComment(id))
                }
                tvPrase.text = favorites
                viewShare.click {
                    val dialog = ShareDialog(
                        requireActivity(),
                        R.mipmap.app_logo,
                        GlobeAppData.shareLinkWithInvite,
                        "蓝莓cc视频",
                        "永久免费，无强制广告，精彩成人视频应用"
                    )
                    dialog.show()
                }

                ivPhoto.withDefaltUserPhoto(photo)
                ivPhoto.click {
                    ArouterUtils.toUserDetails(userId)
                }

                videoPlayer.apply {
                    // the fragment's video id, not the view's id
                    setPlayTag( "MultiVideo" + this@ShortVideoItemFragment.id)
                    // The id must parse as an Int; a non-numeric or empty id throws
                    // NumberFormatException here.
                    setPlayPosition( this@ShortVideoItemFragment.id.toInt())

                    this.backButton.visibility = View.GONE
                    this.titleTextView.visibility = View.GONE
                    this.fullscreenButton.visibility = View.GONE
                    this.setNeedShowWifiTip(false)
                    this.isLooping = true
                    this.setDismissControlTime(2500)
                    // The URL is only set up here; onResume calls startPlayLogic or onVideoResume
                    // to actually play.
                    this.setUpLazy(playUrl, true, null, null, "")
                }
            }
        }

    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventClearPosition(event: ClearPositionEvent) {
        // An event with isClear false leaves the saved position as it is.
        if (event.isClear) mCurrentPosition = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCommentNumber(event: EventCommentNumber) {
        // the comment sheet counts the comments of the page on screen, the resumed one
        if (isResumed) binding?.tvComment?.text = event.size.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSwitchPage(event: EventSwitchPage) {
        // Switching to any main page other than 1, such as page 2, pauses and saves the position.
        if (event.page != 1) pause()
    }

    override fun onPause() {
        super.onPause()
        // Saving the position on every pause lets the next onResume continue instead of
        // restarting.
        pause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            // Playback only starts while main page 1 is showing, and never on an ad page, whose
            // player is hidden and has no URL.
            if (MainActivity.curMainPage != 1 || (position > 0 && position % 5 == 0)) {
                return
            }
            // For example, a saved position of 4000 resumes playback, while 0 after a clear event
            // restarts it from the beginning.
            if (mCurrentPosition > 0 && MainActivity.curMainPage == 1) {
                videoPlayer.onVideoResume(false)
            } else {
                videoPlayer.startPlayLogic()
            }
        }

    }

    fun pause() {
        binding?.apply {
            videoPlayer.onVideoPause()
            // When the manager is null the saved position becomes 0, so the next onResume restarts
            // playback.
            mCurrentPosition = videoPlayer.gsyVideoManager?.currentPosition ?: 0
        }
    }

    /**
     * Starts at 0 for each new fragment, becomes 1 after a successful like and 0 after a
     * successful unlike.
     */
    fun isZan(): Int {
        return isZan
    }

    fun setZan(zan: Int) {
        this.isZan = zan

    }

    companion object {
        @JvmStatic
        fun getNewInstance(position: Int, item: ShortVideoList.Data): ShortVideoItemFragment {
            // Writes the bundle keys initView reads back; with a null user the name is the default
            // nickname and photo and userid become null, which initView turns into empty strings.
            val fragment = ShortVideoItemFragment()
            val name = item.user.let { user -> if (user != null) user.name else "默认昵称" }
            fragment.arguments = bundleOf(
                "photo" to item.user?.avatar,
                "url" to item.play_url,
                "id" to item.id,
                "name" to name,
                "content" to item.title,
                "favorites" to item.favorites,
                "comments" to item.comments,
                "position" to position,
                "userid" to item.user?.id
            )
            return fragment
        }
    }

}
