/*
 * Shows a paged, pull-to-refresh list of favourited items, built the same way as the post list in
 * ShequListFragment but backed by ShequLoveListAdapter and getBlobLoveList. initData reads an
 * optional user id and loads page 1. initView attaches the adapter to mData and wires refresh,
 * load-more, share clicks and the return-to-top button. Each response clears or extends mData and
 * notifies the adapter, while distance and topVisible drive the button's fading.
 */
package com.ralreria.cc.ui.frag

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.ralreria.cc.adapter.ShequLoveListAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.databinding.FragShequlistBinding
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.ShequListLoveModel
import com.ralreria.cc.utils.ViewFadeUtils
import com.ralreria.cc.view.ShareDialog
import com.lfmspfcfc.azffg.R

/**
 * 收藏
 */
class ShequLoveListFragment : CommonBaseFragment<FragShequlistBinding>() {
    //RecyclerView移动距离
    var distance = 0
    //记录返回顶部按钮是否可见
    var topVisible = false
    private var mAdapter = ShequLoveListAdapter()
    var userId = ""
    /**
     * Refresh sets this to 1 and load-more raises it before each request.
     */
    var mPage = 1
    var mData = arrayListOf<ShequListLoveModel.Item>()

    private fun getServerData() {
        val map = hashMapOf<String, Any?>(
            "limit" to "20",
            "page" to "$mPage"
        )
        // An empty id leaves user_id out of the request entirely.
        if (!userId.isNullOrEmpty()) {
            map["user_id"] = userId
        }
        // Responses arriving after the fragment is detached or its binding is cleared are ignored.
        ApiManager.getBlobLoveList(map) { code, _, model ->
            if (isDetached || binding == null)
                return@getBlobLoveList
            binding?.refreshLayout?.finishRefresh()
            // The first page clears the list so a refresh replaces the old items; later pages only
            // stop the load-more indicator and append.
            if (mPage == 1) {
                mData.clear()
            } else {
                binding?.refreshLayout?.finishLoadMore()
            }
            // A failed response adds nothing and leaves mPage unchanged, and successful items are
            // added as received, without any dataType marking.
            if (code == 200 && model != null) {
                mData.addAll(model.list)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun initRetrnTop() {
        binding?.apply {
            ivReturnTop.click {
                rvList.scrollToPosition(0)
            }
            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Fades happen only on a change of state, and each fade resets distance to 0
                    // so the next change needs a fresh 50 pixels of scrolling.
                    if (distance < -50 && !topVisible) {
                        ViewFadeUtils.fadeIn(ivReturnTop)
                        distance = 0
                        topVisible = true
                    } else if (distance > 50 && topVisible) {
                        ViewFadeUtils.fadeOut(ivReturnTop)
                        distance = 0
                        topVisible = false
                    }
                    //如果top可见  且 distance依然是负值  distance 开始加值，慢慢到0，正值就不让他加值了
                    if ((dy > 0 && topVisible) || (dy < 0 && !topVisible)) {
                        // Only scrolls moving away from the current state accumulate: upward while
                        // hidden, downward while visible.
                        distance += dy
                    }
                }
            })
        }
    }

    override fun initData() {
        // Without an "id" argument the list is requested with no user filter.
        userId = arguments?.getString("id") ?: ""
        getServerData()
    }

    override fun initView() {
        binding?.run {
            rvList.layoutManager = LinearLayoutManager(requireActivity())
            rvList.adapter = mAdapter
            // mData is handed over once here; later loads mutate it in place and call
            // notifyDataSetChanged.
            mAdapter.setNewData(mData)
            refreshLayout.setOnRefreshListener {
                mPage = 1
                getServerData()
            }
            refreshLayout.setOnLoadMoreListener {
                mPage++
                getServerData()
            }
        }
        // Only the ll_share child is handled, and it opens a share dialog with the invite link
        // from GlobeAppData.
        mAdapter.setOnItemChildClickListener { adapter, view, _ ->
            when (view.id) {
                R.id.ll_share -> {
                    ShareDialog(
                        requireActivity(),
                        R.mipmap.app_logo,
                        GlobeAppData.shareLinkWithInvite,
                        "蓝莓cc视频",
                        "永久免费，无强制广告，精彩成人视频应用"
                    ).show()
                }
            }
        }
        initRetrnTop()
    }
}
