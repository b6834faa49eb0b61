/*
 * Labels load first, then each label's videos load in a separate request into that label's own
 * VideoUiLists. Every reply redraws the whole list and ends the pull-to-refresh. Each entry
 * carries its own page, so paging one row leaves the others alone. Replies arriving after the
 * fragment lost its view are dropped.
 */
package com.ralreria.cc.ui.frag

import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.utils.ClickUtils
import com.ralreria.cc.adapter.ImageBannerAdapter
import com.ralreria.cc.adapter.VideoTypesListAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragmentListindexBinding
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.IndexLables
import com.ralreria.cc.model.VideoListModel
import com.ralreria.cc.model.VideoUiLists
import com.lfmspfcfc.azffg.R
import com.youth.banner.indicator.CircleIndicator

/**
 * The fixed "推荐" tab of HomeFragment: the banner, then one row per recommended label of the home
 * page (/api/vod/index) with four of its videos. "换一批" and pull-to-refresh show the next page
 * (1 to 4, then back to 1); "more" opens the label's video list.
 */
class ListMainFragment : CommonBaseFragment<FragmentListindexBinding>() {

    /**
     * Cleared and refilled in place by initData, never replaced, since this same list was passed
     * to setNewData.
     */
    var mData = ArrayList<VideoUiLists>()
    var mAdapter = VideoTypesListAdapter().apply { isTag = true }

    //请求某一标签的视频
    private fun getServerData(lists: VideoUiLists) {
        val params = HashMap<String, Any?>()
        params["limit"] = "4"
        params["page"] = lists.page.toString()
        params["labels"] = lists.labelsId
        ApiManager.getVideoList(params) { code: Int, msg: String, obj: VideoListModel? ->
            if (isDetached || binding == null) return@getVideoList
            // Only a 200 replaces the row's videos; on failure the old ones stay, but the refresh
            // is still finished and the list redrawn.
            if (code == 200) {
                lists.list.clear()
                lists.list.addAll(obj?.list ?: arrayListOf())
            }
            // Each label's reply calls this, so the first reply to arrive ends the refresh
            // animation while others may still be loading.
            binding?.refreshLayout?.finishRefresh()
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun nextPage(lists: VideoUiLists) {
        lists.page++
        if (lists.page >= 5) {
            lists.page = 1
        }
        getServerData(lists)
    }

    //初始化界面数据：推荐标签
    override fun initData() {
        ApiManager.getIndexLables { code: Int, msg: String, labels: IndexLables? ->
            if (isDetached || binding == null) return@getIndexLables
            if (code == 200 && labels != null) {
                mData.clear()
                labels.list.forEach {
                    val lists = VideoUiLists()
                    lists.labelsId = it.id.toString()
                    lists.labelsName = it.name
                    lists.typeName = it.name
                    mData.add(lists)
                }
                mAdapter.notifyDataSetChanged()
                // Rows are shown with their labels first, then one request per row fills them;
                // replies can return in any order.
                mData.forEach { getServerData(it) }
            }
            // With no labels nothing else would end the refresh: a failed request or an empty
            // label list would leave the spinner running.
            if (mData.isEmpty()) binding?.refreshLayout?.finishRefresh()
        }
    }

    override fun initView() {
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.setOnRefreshListener {
            // Without labels yet (a failed first load) the labels are asked for again.
            if (mData.isEmpty()) initData() else mData.forEach { nextPage(it) }
        }
        binding?.rvList?.layoutManager = LinearLayoutManager(context)
        binding?.rvList?.adapter = mAdapter
        mAdapter.setNewData(mData)
        // Only the ll_live_change child is handled; when ClickUtils.isDoubleClick reports a repeat
        // click the press is ignored, so the page advances once.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_live_change) {
                if (ClickUtils.isDoubleClick()) return@setOnItemChildClickListener
                //换一批
                nextPage(mAdapter.data[position])
            }
        }
        showBanner()
    }

    //初始化轮播图
    private fun showBanner() {
        binding?.banner?.let {
            it.addBannerLifecycleObserver(requireActivity())
            // shuffled gives a new random order on each call; with no ad data the adapter receives
            // null.
            val mBannerAdapter = ImageBannerAdapter(GlobeAppData.adData?.banner?.shuffled())
            mBannerAdapter.setOnBannerListener { data, position ->
                ArouterUtils.toUrlPraseJump(requireActivity(), data?.action ?: "")
                ArouterUtils.clickAd(data?.id.toString())
            }
            it.setLoopTime(4500)
            it.setBannerRound(15f)
            it.setIndicator(CircleIndicator(requireActivity()))
            it.setAdapter(mBannerAdapter)
            it.start()
        }
    }
}
