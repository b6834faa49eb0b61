/*
 * Runs a vertically paged short-video feed and one shared comment bottom sheet for whichever video
 * asks for comments. Videos are fetched six per request, and the next page number is saved before
 * each request so a new fragment resumes from a later page. Selecting the second-to-last item
 * fetches the next page. An EventShowShortComment sets the target id, reloads comment page one and
 * shows the sheet, which is built once in initView. Posting a comment reloads page one, and hiding
 * the keyboard closes the input dialog.
 */
package com.ralreria.cc.ui.frag

import loadmore.CustomLoadMoreView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.utils.SpUtil
import com.ralreria.cc.adapter.ShortCommentAdapter
import com.ralreria.cc.adapter.ShortFragment2LazyAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.cache.CacheKey
import com.ralreria.cc.databinding.FragShortvideoBinding
import com.ralreria.cc.model.ClearPositionEvent
import com.ralreria.cc.model.CommentLists
import com.ralreria.cc.model.EventCommentNumber
import com.ralreria.cc.model.EventShowShortComment
import com.ralreria.cc.model.ShortVideoList
import com.ralreria.cc.utils.KeyboardVisibilityDetector
import com.ralreria.cc.utils.PlayIdSaveUtils
import com.ralreria.cc.utils.RecyclerTouchHelper
import com.ralreria.cc.view.InputMessageDialog
import com.lfmspfcfc.azffg.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShortVideoMainFragment : CommonBaseFragment<FragShortvideoBinding>() {
    private lateinit var mPagerAdapter: ShortFragment2LazyAdapter
    var mDatas = ArrayList<ShortVideoList.Data>()
    /**
     * Starts from the value the last getVideoData call saved, which is one past the page it
     * requested, or 1 when nothing is stored.
     */
    var mCurrentPage = SpUtil.getInt(CacheKey.SHORTVIDEOPAGE, 1) //当前页面
    /**
     * Id of the video whose comments are listed and which new comments are sent for;
     * onEventShowShortComment sets it.
     */
    private var mCommentId: String = "0"
    var mCommentPage: Int = 1
    private var mKeyBoardListener: KeyboardVisibilityDetector? = null
    private val mRecyclerViewUtil = RecyclerTouchHelper()
    /**
     * Latest offset reported by onSlide; the SETTLING branch reads it to decide whether to
     * dismiss.
     */
    var slideOffset = 0.0f
    /**
     * List handed to mAdapter through setNewData; page-one reloads clear it.
     */
    var mCommentData = ArrayList<CommentLists.CommentItem>()
    var bottomSheetDialog: BottomSheetDialog? = null
    var mAdapter = ShortCommentAdapter()
    private var rv_dialog_lists: RecyclerView? = null
    private var inputTextMsgDialog: InputMessageDialog? = null
    /**
     * Dropping the reference after cancel means the next initInputTextMsgDialog call builds a new
     * dialog.
     */
    private fun dismissInputDialog() {
        inputTextMsgDialog?.apply {
            if (isShowing) {
                dismiss()
            }
            cancel()
            inputTextMsgDialog = null
        }
    }
    private fun getVideoData() {
        val map = HashMap<String, Any>()
        map["limit"] = "6"
        map["page"] = mCurrentPage.toString()
        // Saved before the response arrives, so requesting page 3 stores 4 even if the request
        // fails.
        SpUtil.saveValue(CacheKey.SHORTVIDEOPAGE, mCurrentPage+1)
        ApiManager.getShortVideoLists(map) { code, _, list ->
            if (isDetached || binding == null) return@getShortVideoLists
            // Runs before the code check, so a failed first-page request still leaves the list
            // empty.
            if (mCurrentPage == 1) {
                mDatas.clear()
            }
            if (code == 200) {
                mDatas.addAll(list?.list ?: ArrayList())
                //保存视频id
                list?.list?.forEach {
                    PlayIdSaveUtils.savePlayId(it.id,it.play_url)
                }
                // An empty later page is taken to mean the end of the feed: the page resets to 1
                // and refetches, and that call's callback clears mDatas, so the feed starts over.
                // An empty first page means there are no videos, so nothing is asked again.
                if (list?.list.isNullOrEmpty() && mCurrentPage > 1){
                    //当前也加载完毕了 直接拿第一页 否则加载不了了
                    SpUtil.saveValue(CacheKey.SHORTVIDEOPAGE, 1)
                    mCurrentPage = 1
                    getVideoData()
                }
            }
            // The shown guard returns earlier whenever binding is null, so this check is always
            // true here.
            if (binding != null)mPagerAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        EventBusUtil.register(this)
        mPagerAdapter = ShortFragment2LazyAdapter(this, mDatas)

        binding?.viewPager?.apply {
            //adapter
            adapter = mPagerAdapter
            //屏幕外保留1页
            offscreenPageLimit = 1
            (binding?.viewPager?.getChildAt(0) as RecyclerView).setItemViewCacheSize(10)
            //viewpager2滑动监听
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // With six items, selecting index 4 requests the next page. The check uses
                // equality, so jumping past that index loads nothing. The adapter is notified here
                // at once and again when the response arrives.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Posted on every page change, before the load check.
                    EventBus.getDefault().post(ClearPositionEvent(true))
                    //滑动到倒数第二页
                    if (position == mDatas.size - 2) {
                        //页数加1
                        mCurrentPage++
                        getVideoData()
                        mPagerAdapter.notifyDataSetChanged()
                    }
                }
            })
        }
        // On the first call this only builds the sheet; it is not shown until a comment event
        // arrives.
        showSheetDialog()
    }

    override fun initData() {
        getVideoData()
    }

    private fun getWindowHeight(): Int {
        // Used as the peek height, so the collapsed sheet is as tall as the screen.
        val dm = resources.displayMetrics
        return dm.heightPixels
    }

    private fun initInputTextMsgDialog() {
        // After dismissInputDialog the field is always null, so each tap on the comment bar
        // creates a new dialog.
        dismissInputDialog()
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = InputMessageDialog(requireActivity(), R.style.dialog)
            inputTextMsgDialog?.setListener(object : InputMessageDialog.SendCallback {
                override fun onTextSend(msg: String?) {
                    ApiManager.saveComment(
                        mCommentId,
                        msg ?: "",
                        3
                    ) { code, message, _ ->
                        if (code == 200) {
                            // After a successful post the list reloads from page one, so the new
                            // comment appears.
                            mCommentPage = 1
                            getCommentList()
                        }
                    }
                }

                override fun dismiss() {
                }
            })
        }
        showInputTextMsgDialog()

    }
    /**
     * Needs rv_dialog_lists to be set, so showSheetDialog calls it after the view lookups.
     */
    private fun initListener() {
        mRecyclerViewUtil.attachToRecyclerView(rv_dialog_lists)
        // Released in onDestroy.
        mKeyBoardListener = KeyboardVisibilityDetector(
            requireActivity(),
            object : KeyboardVisibilityDetector.KeyboardCallback {
                override fun keyBoardShow(height: Int) {
                }

                override fun keyBoardHide(height: Int) {
                    //键盘隐藏
                    dismissInputDialog()
                }
            })
    }
    /**
     * Builds the sheet only once. Later calls just show the existing dialog, which keeps the same
     * view, adapter and listeners.
     */
    private fun showSheetDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog!!.show()
            return
        }
        //初始化 View
        val view = View.inflate(requireActivity(), R.layout.dialog_bottomsheet, null)
        val dialog_bottomsheet_iv_close = view.findViewById<View>(R.id.dialog_bottomsheet_iv_close) as ImageView
        rv_dialog_lists = view.findViewById<View>(R.id.dialog_bottomsheet_rv_lists) as RecyclerView
        val rl_comment = view.findViewById<RelativeLayout>(R.id.rl_comment)
        dialog_bottomsheet_iv_close.setOnClickListener {
            bottomSheetDialog!!.dismiss()
        }
        rl_comment.setOnClickListener {
            initInputTextMsgDialog()
        }
        rv_dialog_lists?.setHasFixedSize(true)
        rv_dialog_lists?.layoutManager = LinearLayoutManager(requireActivity())
        rv_dialog_lists?.itemAnimator = DefaultItemAnimator()
        rv_dialog_lists?.adapter = mAdapter
        mAdapter.setNewData(mCommentData)
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        // Each load-more request moves to the next page; getCommentList then calls
        // loadMoreComplete for any page past 1.
        mAdapter.setOnLoadMoreListener({
            mCommentPage++
            getCommentList()
        }, rv_dialog_lists)
        initListener()
        bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.dialog)
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog?.setCanceledOnTouchOutside(true)
        //初始化关闭和展开状态
        val mDialogBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(
            view.parent as View
        )
        //设置弹窗弹出的最大高度（默认根据内容的高度自动计算）
        mDialogBehavior.setPeekHeight(getWindowHeight())

        // BottomSheetBehavior reports offsets from -1 (hidden) to 0 (collapsed) below the
        // collapsed height.
        mDialogBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {}
                    BottomSheetBehavior.STATE_COLLAPSED -> {}
                    // Releasing the sheet after dragging it more than 28% below collapsed, for
                    // example to -0.4, closes the dialog.
                    BottomSheetBehavior.STATE_SETTLING -> {
                        //当 slideOffset 的值在-0.28 到- 1 的区间的时候我们关闭对话框
                        if (slideOffset <= -0.28) {
                            bottomSheetDialog?.dismiss()
                        }
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {}
                    // Hidden is forced back to collapsed, so the sheet does not stay invisible
                    // while the dialog is still showing.
                    BottomSheetBehavior.STATE_HIDDEN -> mDialogBehavior.setState(
                        BottomSheetBehavior.STATE_COLLAPSED
                    )
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, offset: Float) {
                    slideOffset = offset
            }
        })
    }

    //接收事件
    //post 数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowShortComment(item: EventShowShortComment) {
        // The event may arrive after the view is gone.
        if (isDetached || binding == null) return
        mCommentId = item.id
        mCommentPage = 1
        getCommentList()
        // Clears the offset left from the last close, so the next settle does not dismiss the
        // sheet at once.
        slideOffset = 0.0f
        bottomSheetDialog?.show()
    }

    /**
     * Unregisters from the same bus that initView registered with.
     */
    override fun onDestroy() {
        EventBusUtil.unregister(this)
        mKeyBoardListener?.release()
        super.onDestroy()
    }
    /**
     * Page one clears the list. Later pages end the loading state first. An empty or missing
     * result, including a failed request, marks load-more as finished. For example, if page 3
     * returns nothing, loadMoreComplete runs and then loadMoreEnd.
     */
    fun getCommentList() {
        ApiManager.vlobCommentList(mCommentId, mCommentPage) { code, _, list ->
            if (isDetached || binding == null) return@vlobCommentList
            if (mCommentPage == 1) {
                mCommentData.clear()
                mAdapter.setNewData(mCommentData)
            } else {
                mAdapter.loadMoreComplete() //加载完毕
            }
            if (code == 200) {
                //更新评论数量
                EventBusUtil.post(EventCommentNumber(list?.total ?: 0))
                mAdapter.addData(list?.list ?: ArrayList())
            }
            if (binding == null) return@vlobCommentList
            // Also true when a request fails and list is null.
            if (list?.list.isNullOrEmpty()) {
                mAdapter.loadMoreEnd(false) //显示已经加载完毕
            }
        }
    }

    private fun showInputTextMsgDialog() {
        // Only called right after initInputTextMsgDialog assigns the dialog, so the field is not
        // null here.
        inputTextMsgDialog!!.show()
    }

}
