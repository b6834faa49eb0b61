/*
 * Shows a paged, pull-to-refresh list of posts with a per-item share action and a fading
 * return-to-top button. The list can be filtered by a user id taken from the fragment arguments.
 * initData reads the id and fetches the first page, and initView wires the refresh and load-more
 * listeners, which set mPage before calling getServerData. getServerData fills the shared mData
 * list and notifies the adapter. The scroll listener keeps distance and topVisible to decide when
 * the button fades in or out.
 */
package com.ralreria.cc.ui.frag

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.ralreria.cc.adapter.ShequListAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.databinding.FragShequlistBinding
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.ShequListModel
import com.ralreria.cc.utils.ViewFadeUtils
import com.ralreria.cc.view.ShareDialog
import com.lfmspfcfc.azffg.R

/**
 * 社区帖子列表
 */
class ShequListFragment : CommonBaseFragment<FragShequlistBinding>() {
    //RecyclerView移动距离
    var distance = 0
    //记录返回顶部按钮是否可见
    var topVisible = false
    private var mAdapter = ShequListAdapter()
    var userId = ""
    /**
     * Page number for the next request: refresh sets it to 1, load-more raises it, and
     * getServerData lowers it again when a later page fails.
     */
    var mPage = 1
    var mData = arrayListOf<ShequListModel.Data>()
    override fun initData() {
        // A missing "id" argument becomes an empty string, which getServerData treats as no user
        // filter.
        userId = arguments?.getString("id") ?: ""
        getServerData()
    }

    override fun initView() {
        binding?.run {
            rvList.layoutManager = LinearLayoutManager(requireActivity())
            rvList.adapter = mAdapter
            // getServerData never calls setNewData again; it only changes mData in place and then
            // notifies the adapter.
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
        // Only the ll_share child view is handled: it opens a share dialog with the invite link
        // from GlobeAppData, and other child clicks do nothing.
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

    private fun getServerData() {
        val map = hashMapOf<String, Any?>(
            "limit" to "20",
            "page" to "$mPage"
        )
        // user_id is sent only for a non-empty id, so an empty id requests the list without that
        // filter.
        if (!userId.isNullOrEmpty()) {
            map["user_id"] = userId
        }
        // The callback exits without touching views or data once the fragment is detached or its
        // binding is gone.
        ApiManager.getBlobList(map) { code, _, model ->
            if (isDetached || binding == null)
                return@getBlobList
            // finishRefresh runs on every response, success or not, so the refresh indicator
            // always stops; finishLoadMore is called only for pages after the first.
            binding?.refreshLayout?.finishRefresh()
            if (mPage == 1) {
                // Page 1 replaces the list instead of appending to it, which is what makes
                // pull-to-refresh reload from scratch.
                mData.clear()
            } else {
                binding?.refreshLayout?.finishLoadMore()
            }
            // A non-200 code or a null model adds nothing, so a failed page-1 request leaves the
            // list empty, and a failed later page is asked for again by the next load-more.
            if (code == 200 && model != null) {
                // Every fifth item after the first in each page gets dataType 2. In a 20-item
                // page, indices 5, 10 and 15 are marked, and index 0 never is; the count restarts
                // with each page.
                model.list.forEachIndexed { index, data ->
                    if (index > 0 && index % 5 == 0) {
                        data.dataType = 2
                    }
                }
                mData.addAll(model.list)
            } else if (mPage > 1) {
                mPage--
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
                    // The check uses the distance gathered by earlier events, so crossing the
                    // threshold is acted on at the next scroll callback; distance is reset to 0 on
                    // each fade.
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
                        // While the button is hidden, only upward scrolls count: three events of
                        // -20 reach -60, and the button fades in. While it is visible, only
                        // downward scrolls count, and it fades out once the total passes 50.
                        distance += dy
                    }
                }
            })
        }
    }
}
