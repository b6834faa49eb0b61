/*
 * Shows one community post whose id comes from the string extra "id". A details request fills the
 * author, text, like state and images, while a paged comment list loads below under a single-tab
 * header. initView registers for EventBus and builds the tab navigator, and initData reads the id
 * and starts both requests. The tab's comment count is set from the post's comments field once
 * details load, and again from each successful comment page, which posts an EventCommentNumber
 * that this same activity receives. A CommentSuccess event reloads the comments from page one.
 */
package com.ralreria.cc.ui.activity

import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.utils.TimeUtil
import com.ralreria.cc.adapter.NewCommentAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActShequinfoBinding
import com.ralreria.cc.main.LoginClick
import com.ralreria.cc.model.CommentLists
import com.ralreria.cc.model.CommentSuccess
import com.ralreria.cc.model.EventCommentNumber
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.ShequDetailsModel
import com.ralreria.cc.utils.ImageUtil
import com.ralreria.cc.utils.with
import com.ralreria.cc.utils.withDefaltUserPhoto
import com.ralreria.cc.view.NineGridLayout
import com.ralreria.cc.view.ShareDialog
import com.ralreria.cc.view.SizeFlipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import org.greenrobot.eventbus.Subscribe

/**
 * initData reads the post id for this route from the string extra "id".
 */
@Route(path = "/module/SheQuDetails")
class ShequDetailsActivity : CommonBaseActivity<ActShequinfoBinding>() {

    /**
     * Post returned by the details request; it stays null until a 200 reply with data arrives, and
     * fitData does nothing while it is null.
     */
    var mData: ShequDetailsModel? = null
    /**
     * Comment page to request next; page 1 means a fresh load that replaces the list instead of
     * appending to it.
     */
    var mPage: Int = 1
    var mAdapter = NewCommentAdapter()
    /**
     * List handed to the adapter; it is cleared whenever page 1 comes back.
     */
    var mCommentData = ArrayList<CommentLists.CommentItem>()
    /**
     * Titles read by the navigator adapter; it holds a single entry, replaced by notifyTab and
     * notifyCoomentTab.
     */
    val mTitles = ArrayList<String>()
    private val commonNavigator by lazy { CommonNavigator(mActivity) }
    /**
     * Post id used by the details request, the comment list and the comment screen; it is empty
     * when the extra is missing.
     */
    var mBlog_id: String = ""

    /**
     * Binds the loaded post to the views and wires the avatar, like, share and image clicks; it
     * runs after the details request succeeds.
     */
    private fun fitData() {
        // The local non-null copy refers to the same object as the field, so the like handlers
        // below change the object the field holds.
        val mData = mData ?: return
        binding.apply {
            ivPhoto.withDefaltUserPhoto(mData.user.avatar)
            ivPhoto.click {
                ArouterUtils.toUserDetails(mData.user.id.toString())
            }
            tvName.text = mData.user.name
            if (!mData.created_at.isNullOrEmpty())
                tvTime.text = TimeUtil.formatTime(mData.created_at)
            if (mData.detail.isNullOrEmpty()) {
                tvFriendTitle.setVisible(false)
            } else {
                tvFriendTitle.setVisible(true)
                tvFriendTitle.text = mData.detail
            }
            // The tab shows the post's own comment count until a comment page reports its total.
            notifyCoomentTab(mData.comments.toString())
            // isZan 1 means the post is already liked, so a click removes the like; any other
            // value adds one, and both go through LoginClick.
            llPraise.LoginClick {
                if (mData.isZan == 1) {
                    showLoadingDialog()
                    ApiManager.starDelSqDetails(this@ShequDetailsActivity.mData?.id.toString()) { code, msg, _ ->
                        dissmissLoading()
                        if (code == 200) {
                            // Views change only after a 200 reply; for example, favorites 5 shows
                            // 4 after unliking, then 5 again after liking.
                            mData.isZan = 0
                            ivPraise.isSelected = (mData.isZan == 1)
                            tvPraise.text = (--mData.favorites).toString()
                        }
                    }
                } else {
                    ApiManager.blogStar(this@ShequDetailsActivity.mData?.id.toString()) { code, msg, _ ->
                        dissmissLoading()
                        if (code == 200) {
                            mData.isZan = 1
                            ivPraise.isSelected = (mData.isZan == 1)
                            tvPraise.text = (++mData.favorites).toString()
                        }
                    }
                }
            }
            llShare.click {
                ShareDialog(mActivity,
                    com.lfmspfcfc.azffg.R.mipmap.app_logo,
                    GlobeAppData.shareLinkWithInvite,
                    "星河影音",
                    "永久免费，无强制广告，精彩成人视频应用"
                ).show()
            }
            // Initial count and like state, set before any click.
            tvPraise.text = mData.favorites.toString()
            ivPraise.isSelected = (mData.isZan == 1)
            // Images are handled only when there is no video; with a video, this code leaves the
            // media views as they are.
            if (mData.video.isNullOrEmpty()) {
                ivVideoPhoto.setVisible(false)
                ivPlay.setVisible(false)

                if (mData.images.isNullOrEmpty()) {
                    ivSingle.setVisible(false)
                    ngridLayout.setVisible(false)
                } else {
                    // One image uses the single view; a path containing "gif" is loaded through
                    // the with extension, and any other path through ImageUtil.
                    if (mData.images.size == 1) {
                        ivSingle.setVisible(true)
                        ivSingle.click {
                            ArouterUtils.showPhoto(mData.images[0].path)
                        }
                        ngridLayout.setVisible(false)
                        if (mData.images[0].path.contains("gif")) {
                            ivSingle.with(mData.images[0].path)
                        } else
                            ImageUtil.loadImageSingleList(mData.images[0].path, mActivity, ivSingle)
                    } else {
                        // Two or more images go to the nine-grid; a tap passes the tapped position
                        // and all the image paths to showPhoto.
                        ngridLayout.setVisible(true)
                        ivSingle.setVisible(false)
                        val gridAdapter =
                            NineGridLayout.NineGridAdapter(mActivity, mData.images)
                        ngridLayout.setAdapter(gridAdapter)
                        ngridLayout.setOnItemClickListerner { v, position ->
                            val list = ArrayList<String>()
                            mData.images.forEach {
                                list.add(it.path)
                            }
                            ArouterUtils.showPhoto(position, list)
                        }
                    }
                }

            }

        }

    }


    override fun initData() {
        // A missing extra leaves the id empty, and the requests are still sent with it.
        mBlog_id = intent.getStringExtra("id") ?: ""
        binding.rlBottomComment?.LoginClick {
            ArouterUtils.toComment(mBlog_id,2)
        }
        getSheQuDetails()
        // Plain title until a count arrives.
        notifyTab()
        initComment()
    }

    /**
     * Pull-to-refresh restarts from page 1, and load-more asks for the next page.
     */
    private fun initComment() {
        binding.rvComment.layoutManager = LinearLayoutManager(mActivity)
        binding.rvComment.adapter = mAdapter

        binding.refreshLayout.setOnRefreshListener {
            mPage = 1
            getCommentData()
        }
        // The page is advanced before the request; a failed load-more steps it back, so the next
        // one asks for the same page again.
        binding.refreshLayout.setOnLoadMoreListener {
            mPage++
            getCommentData()
        }
        mAdapter.setNewData(mCommentData)
        getCommentData()
    }

    private fun initTab() {
        // Titles are 14 normal and 17 selected with two theme colours; the indicator is a 2dp line
        // as wide as its title.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SizeFlipPagerTitleView =
                    SizeFlipPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalTextSize = 14f
                simplePagerTitleView.selectedTextSize = 17f
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, com.lfmspfcfc.azffg.R.color.theme_tab_menu_sellect)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, com.lfmspfcfc.azffg.R.color.theme_text_disable_tab)
                // Only one tab, so a click does nothing
                simplePagerTitleView.setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {}
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.setColors(ContextCompat.getColor(context, com.lfmspfcfc.azffg.R.color.theme_tab_menu_sellect))
                return indicator
            }
        }
        binding.magicIndicator?.setNavigator(commonNavigator)
    }


    /**
     * Replaces the single title with one that includes the count, so size "12" gives "评论(12)". It
     * returns early once the activity is destroyed, because events and request callbacks can
     * arrive late.
     */
    private fun notifyCoomentTab(size: String) {
        if (isDestroyed || binding == null)
            return
        mTitles.clear()
        mTitles.add("评论($size)")
        commonNavigator.notifyDataSetChanged()
    }

    private fun notifyTab() {
        mTitles.clear()
        mTitles.add("评论")
        commonNavigator.notifyDataSetChanged()
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy, so the two subscribers below receive
        // events only while the activity is alive.
        EventBusUtil.register(this)
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "详情"
        initFrag()


    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }


    /**
     * Receives the totals posted by getCommentData in this activity, so each successful page
     * refreshes the tab count.
     */
    @Subscribe
    fun eventCommentNumber(item: EventCommentNumber) {
        notifyCoomentTab(item.size.toString())
    }

    @Subscribe
    fun commentSuccess(item: CommentSuccess) {
        if(isDestroyed)
            return
        // Waits 300 ms, then reloads the comments from page 1.
        binding.rvComment.postDelayed({
            mPage = 1
            getCommentData()
        }, 300)
    }

    private fun getCommentData() {
        // Every reply ends the refresh or load-more spinner. Page 1 first clears the list and
        // resets the adapter with it, and later pages append.
        ApiManager.shequCommentList(mBlog_id, mPage) { code, msg, data ->
            if (isDestroyed || binding == null)
                return@shequCommentList
            if (mPage == 1) {
                mCommentData.clear()
                mAdapter.setNewData(mCommentData)
                binding.refreshLayout?.finishRefresh()
            } else
                binding.refreshLayout?.finishLoadMore()
            if (code == 200) {
                // A reply without data posts a total of 0 and appends nothing.
                EventBusUtil.post(EventCommentNumber(data?.total ?: 0))
                mAdapter.addData(data?.list ?: ArrayList())
            } else if (mPage > 1)
                mPage--
            binding.refreshLayout?.finishRefresh()
        }
    }

    private fun getSheQuDetails() {
        // A non-200 reply or null data leaves mData null and the header unfilled; nothing is shown
        // to the user here.
        ApiManager.getDetailsShequ(mBlog_id) { code, msg, data ->
            if (code == 200) {
                if (data != null) {
                    mData = data
                    fitData()
                }
            }
        }
    }

    /**
     * Only builds the tab navigator.
     */
    private fun initFrag() {
        initTab()

    }
}
