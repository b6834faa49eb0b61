/*
 * Shows the video categories under one parent type, each with a small batch of videos from the
 * server, above an image banner of ads. initData builds one VideoUiLists per child category and
 * requests every category at once. Each response callback fills its category's list in place, may
 * flag one video as an ad slot, and redraws the adapter, which initView was given mData.
 * Pull-to-refresh advances every category's page and requests again, while a category's
 * change-batch button re-requests only that category.
 */
package com.ralreria.cc.ui.frag

import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.utils.ClickUtils
import com.ralreria.cc.adapter.ImageBannerAdapter
import com.ralreria.cc.adapter.VideoTypesListAdapter
import com.ralreria.cc.api.ApiClient
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragmentListindexBinding
import com.ralreria.cc.model.AllAdsModel
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.VideoListModel
import com.ralreria.cc.model.VideoUiLists
import com.lfmspfcfc.azffg.R
import com.youth.banner.indicator.CircleIndicator

class ListIndexTabFragment : CommonBaseFragment<FragmentListindexBinding>() {

    var mData = ArrayList<VideoUiLists>()
    var mAdapter = VideoTypesListAdapter()
    /**
     * Counts responses still expected. initData sets it to the category count, and every response
     * callback, from either request method, decrements it.
     */
    var mServerCount = 1

    //请求数据
    private fun getServerData() {
        for (lists in mData) {
            val params = HashMap<String, Any?>()
            params["limit"] = "4"
            params["page"] = lists.page.toString()
            params["types"] = lists.typeId
            ApiManager.getVideoList(params) { code: Int, msg: String, obj: VideoListModel? ->
                if (isDetached || binding == null) return@getVideoList
                mServerCount--
                if (code == 200) {
                    lists.list.clear()
                    lists.list.addAll(obj?.list ?: arrayListOf())
                    //随机把一条视频标记为广告位
                    val rand = ApiClient.random.nextInt(0, 7)
                    // Needs at least 3 videos, and the index must exist in the list.
                    if (rand <= 3 && lists.list.size >= 3 && rand < lists.list.size) {
                        lists.list[rand].showAd = true
                    }
                }
                // Ends the refresh spinner and redraws once the counter falls to 2 or below. With
                // 5 categories, this happens after the third response and again after each later
                // one.
                if (mServerCount <= 2 && binding != null) {
                    binding?.refreshLayout?.finishRefresh()
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    //刷新某一分类的数据
    private fun refreshServerTypeData(typeId: String) {
        for (lists in mData) {
            if (lists.typeId == typeId) {
                // Pages cycle through 1 to 4: page 4 becomes 5 and is reset to 1.
                lists.page++
                if (lists.page >= 5) {
                    lists.page = 1
                }
                val params = HashMap<String, Any?>()
                params["limit"] = "4"
                params["page"] = lists.page.toString()
                params["types"] = lists.typeId
                ApiManager.getVideoList(params) { code: Int, msg: String, obj: VideoListModel? ->
                    if (isDetached || binding == null) return@getVideoList
                    mServerCount--
                    if (code == 200) {
                        lists.list.clear()
                        lists.list.addAll(obj?.list ?: arrayListOf())
                        //随机把一条视频标记为广告位
                        val rand = ApiClient.random.nextInt(0, 7)
                        if (rand <= 3 && lists.list.size >= 3 && rand < lists.list.size) {
                            lists.list[rand].showAd = true
                        }
                    }
                    // Shares the counter with getServerData, so these callbacks keep decrementing
                    // it past earlier values.
                    if (mServerCount <= 2 && binding != null) {
                        binding?.refreshLayout?.finishRefresh()
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    //初始化轮播图
    private fun showBanner() {
        binding?.banner?.let { it ->
            it.addBannerLifecycleObserver(requireActivity())
            // The shuffle gives a new banner order on each call. A missing banner list reaches the
            // adapter as null.
            val data = GlobeAppData.adData?.banner?.shuffled()
            val bannerAdapter = ImageBannerAdapter(data)
            bannerAdapter.setOnBannerListener { data, position ->
                //点击轮播
                val adData: AllAdsModel.Item? = bannerAdapter.getData(position)
                // A missing item or action jumps with an empty string.
                ArouterUtils.toUrlPraseJump(requireActivity(), adData?.action ?: "")
                ArouterUtils.clickAd(adData?.id.toString())
            }
            it.setLoopTime(4500)
            it.setBannerRound(15f)
            if (Build.VERSION.SDK_INT >= 21) {
                it.setBannerRound2(15f)
            }
            it.setIndicator(CircleIndicator(requireActivity()))
            it.setAdapter(bannerAdapter)
            // Banner playback starts one second after setup.
            it.postDelayed({
                binding?.banner.let {
                    binding?.banner?.start()
                }
            }, 1000)
        }
    }

    //初始化界面数据
    override fun initData() {
        // If the argument is missing or matches no type, mData stays empty: no requests are sent
        // and the counter is 0.
        val parentId = arguments?.getString("parentId")
        mData.clear()
        GlobeAppData.types?.list?.forEach {
            if (it.id.toString() == parentId) {
                it.child.forEach { item ->
                    val lists = VideoUiLists()
                    lists.typeId = item.id.toString()
                    lists.typeName = item.name
                    mData.add(lists)
                }
            }
        }

        mServerCount = mData.size
        getServerData()
    }

    override fun initView() {
        binding?.refreshLayout.let { refreshLayout ->
            refreshLayout?.setEnableLoadMore(false)
            refreshLayout?.setOnRefreshListener {
                // Each pull moves every category to its next page, with the same wrap to 1 as
                // refreshServerTypeData, before re-requesting all categories.
                for (lists in mData) {
                    lists.page++
                    if (lists.page >= 5) {
                        lists.page = 1
                    }
                }
                getServerData()
            }
        }
        binding?.rvList?.layoutManager = LinearLayoutManager(context)
        binding?.rvList?.adapter = mAdapter
        mAdapter.setNewData(mData)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item: VideoUiLists = adapter.data[position] as VideoUiLists
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_live_change) {
                // Ignores rapid repeat taps so one batch change does not fire twice.
                if (ClickUtils.isDoubleClick()) return@setOnItemChildClickListener
                //换一批：刷新该分类的数据
                refreshServerTypeData(mAdapter.data[position].typeId)
            }
        }
        // The banner is built last, after the list is wired.
        showBanner()
    }

}
