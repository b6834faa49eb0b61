/*
 * Shows a two-column grid of videos for the label passed in the intent, fetched 20 at a time with
 * pull-to-refresh, load-more and a return-to-top button that fades in and out. getServerData is
 * the one fetch path: it sends mPage and requestLabels, and its callback replaces mData on page 1
 * or appends to it otherwise, then notifies mAdapter, which was handed mData through setNewData.
 * The refresh listener resets mPage to 1 and the load-more listener increments it before each
 * fetch. initData reads the "id" and "name" extras and requests the first page.
 */
package com.ralreria.cc.ui.activity

import android.text.TextUtils
import android.view.ViewConfiguration
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.ralreria.cc.adapter.VideoListsAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragBqlistBinding
import com.ralreria.cc.model.VideoListModel
import com.ralreria.cc.utils.ViewFadeUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.GridSpacingItemDecoration

@Route(path = "/module/biaoqian")
class BiaoQianListActivity : CommonBaseActivity<FragBqlistBinding>() {
    /**
     * Running sum of dy in the direction that would flip the button's visibility; reset to 0 on
     * every flip.
     */
    var distance = 0
    var topVisible = false

    /**
     * 1-based page; 1 means the response replaces the list, higher values append to it.
     */
    var mPage = 1

    /**
     * Sent as "labels"; stays empty when the intent has no non-empty "id".
     */
    var requestLabels: String = ""

    var mData = ArrayList<VideoListModel.Video>()
    var mAdapter = VideoListsAdapter()


    private fun getServerData() {
        val paramsMap: HashMap<String, Any> =
            hashMapOf()
        paramsMap["limit"] = "20"
        paramsMap["page"] = mPage.toString()
        paramsMap["labels"] = requestLabels
        ApiManager.getVideoList(paramsMap) { code, _, data ->
            if (isDestroyed || binding == null) {
                return@getVideoList
            }

            // Called for every response, load-more ones included.
            binding.refreshLayout.finishRefresh()
            if (mPage == 1) {
                mData.clear()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            if (code == 200 && data != null) {
                // A non-200 code or null data adds nothing, so a failed page 1 leaves the grid
                // empty.
                mData.addAll(data.list)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun initLists() {
        //默认一加载就是刷新
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            mPage = 1
            getServerData()
        }
        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            mPage++
            getServerData()
        }

        //初始化適配器
        binding.rvList.layoutManager = GridLayoutManager(mActivity, 2)
        // The second argument matches the grid's span count of 2.
        binding.rvList.addItemDecoration(GridSpacingItemDecoration(10, 2))
        binding.rvList.adapter = mAdapter
        mAdapter.setNewData(mData)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val video = mAdapter.data[position]
            ArouterUtils.toVideoDetails(video.id)
        }
    }

    var selectId: String = "" //选中的标签id

    private fun initRetrnTop() {
        // 返回顶部
        binding.ivReturnTop.click {
            binding.rvList.scrollToPosition(0)
        }
        /**
         * 滚动监听
         */
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: if the slop were 8, two upward scrolls of dy -5 take distance to -10,
                // which is below -8, so the button fades in and the sum restarts at 0.
                if (distance < -ViewConfiguration.getTouchSlop() && !topVisible) { //快速向上滑动
                    ViewFadeUtils.fadeIn(binding.ivReturnTop)
                    distance = 0
                    topVisible = true
                } else if (distance > ViewConfiguration.getTouchSlop() && topVisible) { //快速向下滑动
                    ViewFadeUtils.fadeOut(binding.ivReturnTop)
                    distance = 0
                    topVisible = false
                }

                //正常情况下隐藏或者是出现的时候滑动处理
                if ((dy > 0 && topVisible) || (dy < 0 && !topVisible)) {
                    // 重新计算
                    distance += dy
                }
            }
        })
    }

    override fun initData() {
        selectId = intent.getStringExtra("id") ?: ""
        if (!TextUtils.isEmpty(selectId)) {
            requestLabels = selectId
        }
        binding.tvLabelsName.text = intent.getStringExtra("name") ?: ""
        // The first load calls the fetch directly with mPage still 1 rather than going through the
        // refresh listener.
        getServerData()
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.tvHeaderTitle.text = "筛选"
        binding.headLayout.ivBack.click {
            onBackPressed()
        }

        initLists()
        initRetrnTop()
    }
}
