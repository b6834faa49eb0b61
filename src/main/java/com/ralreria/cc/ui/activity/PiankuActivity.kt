/*
 * Shows a filterable, paged two-column video grid. initData builds four horizontal selector rows
 * (parent type, child type, sort order, time range) from GlobeAppData.types and fixed entries.
 * initView wires each row's click handler to flip isSelect, update requestTypes or requestSort,
 * and trigger the refresh layout. The refresh listener resets mPage to 1 and calls getServerData.
 * getServerData turns requestTypes, requestSort and mPage into query parameters for
 * ApiManager.getVideoList, then either replaces or appends to mData depending on the page. A
 * banner ad and a return-to-top button driven by scroll direction complete the screen.
 */
package com.ralreria.cc.ui.activity

import android.text.TextUtils
import android.view.ViewConfiguration

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.base.CommonBaseActivity
import com.ralreria.cc.adapter.PiankuModelAdapter
import com.ralreria.cc.adapter.VideoListsAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragPiankuBinding
import com.ralreria.cc.model.AllAdsModel
import com.ralreria.cc.model.getRandomAd
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.PianKuModel
import com.ralreria.cc.model.VideoListModel
import com.ralreria.cc.model.VideoTypes
import com.ralreria.cc.utils.ViewFadeUtils
import com.ralreria.cc.utils.with

import java.util.ArrayList

import decoration.GridSpacingItemDecoration

/**
 * Opened through ARouter with an optional "id" extra naming a child type to preselect.
 */
@Route(path = "/module/piannku")
class PiankuActivity : CommonBaseActivity<FragPiankuBinding>() {

    /**
     * Scroll distance accumulated since the return-top button last changed state; it is negative
     * when scrolling toward the top.
     */
    var distance = 0
    var topVisible = false //返回顶部按钮是否正在显示

    var mAdapterParent = PiankuModelAdapter()
    var mPrentData = arrayListOf<PianKuModel>()
    var mAdapterChild = PiankuModelAdapter()
    var mChildData = arrayListOf<PianKuModel>()
    var mAdapterLike = PiankuModelAdapter()
    var mLikeData = arrayListOf<PianKuModel>()
    var mAdapterTime = PiankuModelAdapter()
    var mTimeData = arrayListOf<PianKuModel>()

    /**
     * Value sent as "types": empty for no filter, a single child id, or a comma-joined list built
     * by notifyChild.
     */
    var requestTypes = ""
    /**
     * The default "-id" matches the first sort entry, which initData marks selected.
     */
    var requestSort = "-id"

    /**
     * One-based page sent to the server; page 1 means the result replaces mData instead of being
     * appended.
     */
    var mPage = 1
    var mData: ArrayList<VideoListModel.Video> = arrayListOf()
    var mAdapter = VideoListsAdapter()

    var selectId = ""
    override fun initData() {
        // A non-empty id becomes the initial type filter, so the first load is already narrowed to
        // that child type.
        selectId = intent.getStringExtra("id") ?: ""
        if (!TextUtils.isEmpty(selectId)) {
            requestTypes = selectId
        }
        // The isEmpty guards keep repeat calls from appending duplicate entries to lists that are
        // already built.
        if (mPrentData.isEmpty()) {
            val model = PianKuModel()
            if (TextUtils.isEmpty(selectId)) {
                model.isSelect = true
            }
            model.name = "全部"
            model.id = ""
            model.requestKey = ""
            mPrentData.add(model)

            GlobeAppData.types?.list?.forEach {
                val model = PianKuModel()
                model.name = it.name
                model.id = it.id
                model.requestKey = it.id
                // A parent is highlighted when one of its children matches selectId, so the row
                // shows which group the preselected child belongs to.
                it.child.forEach { child ->
                    if (child.id == selectId) {
                        model.isSelect = true
                    }
                }
                mPrentData.add(model)
            }

        }

        if (mChildData.isEmpty()) {
            val model = PianKuModel()
            if (TextUtils.isEmpty(selectId)) {
                model.isSelect = true
            }
            model.name = "全部"
            model.id = ""
            model.requestKey = ""
            mChildData.add(model)
            // Without a preselected id the child row lists the children of every parent; with one
            // it lists only the siblings of that child.
            if (TextUtils.isEmpty(selectId)) {
                GlobeAppData.types?.list?.forEach {
                    it.child.forEach { child ->
                        val model = PianKuModel()
                        model.name = child.name
                        model.id = child.id
                        model.requestKey = child.id
                        mChildData.add(model)
                    }
                }
            } else {
                var data: List<VideoTypes.Child> = arrayListOf()
                // Finds the parent whose child list contains selectId. If several match, the last
                // one wins; if none match, only the unselected "全部" entry remains.
                GlobeAppData.types?.list?.forEach {
                    it.child.forEach { child ->
                        if (child.id == selectId) {
                            data = it.child
                        }
                    }
                }

                data.forEach { child ->
                    val model = PianKuModel()
                    if (child.id == selectId) {
                        model.isSelect = true
                    }
                    model.name = child.name
                    model.id = child.id
                    model.requestKey = child.id
                    mChildData.add(model)
                }
            }
        }

        if (mLikeData.isEmpty()) {
            val model = PianKuModel()
            model.isSelect = true
            model.name = "最新发布"
            model.id = "play"
            // The requestKey of each sort entry is copied into requestSort on click and sent as
            // "order".
            model.requestKey = "-id"
            mLikeData.add(model)

            val model2 = PianKuModel()
            model2.name = "最多播放"
            model2.id = "play"
            model2.requestKey = "-view"
            mLikeData.add(model2)

            val model3 = PianKuModel()
            model3.name = "最多收藏"
            model3.id = "play"
            model3.requestKey = "-stat"
            mLikeData.add(model3)
        }
        if (mTimeData.isEmpty()) {
            val model = PianKuModel()
            model.isSelect = true
            model.name = "全部"
            model.id = ""
            model.requestKey = ""
            mTimeData.add(model)

            val model2 = PianKuModel()
            model2.name = "最近一周"
            model2.id = "play"
            model2.requestKey = "by"
            mTimeData.add(model2)

            val model3 = PianKuModel()
            model3.name = "最近一月"
            model3.id = "play"
            model3.requestKey = "by"
            mTimeData.add(model3)

            val model4 = PianKuModel()
            model4.name = "最近一年"
            model4.id = "play"
            model4.requestKey = "by"
            mTimeData.add(model4)
        }
        mAdapterParent.setNewData(mPrentData)
        mAdapterChild.setNewData(mChildData)
        mAdapterLike.setNewData(mLikeData)
        mAdapterTime.setNewData(mTimeData)
        // Loads page 1 with whatever requestTypes the preselection produced.
        getServerData()

    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.tvHeaderTitle.text = "片库"
        binding.headLayout.ivBack.click { onBackPressed() }

        binding.rvParentType.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)

        binding.rvchildType.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvLike.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTime.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)

        binding.rvParentType.adapter = mAdapterParent
        binding.rvchildType.adapter = mAdapterChild
        binding.rvLike.adapter = mAdapterLike
        binding.rvTime.adapter = mAdapterTime

        mAdapterParent.setOnItemClickListener { _, _, position ->

            mAdapterParent.data.forEach {
                it.isSelect = false
            }

            // Single-select: every entry is cleared before the tapped one is marked, and the same
            // pattern repeats for the other three rows.
            mAdapterParent.data[position].isSelect = true
            mAdapterParent.notifyDataSetChanged()
            // Rebuilds the child row for the chosen parent before refreshing. The "全部" parent has
            // an empty id, which notifyChild treats as all parents.
            notifyChild(mAdapterParent.data[position].id)
            binding.refreshLayout.autoRefresh()
        }

        mAdapterChild.setOnItemClickListener { _, _, position ->

            mAdapterChild.data.forEach {
                it.isSelect = false
            }

            mAdapterChild.data[position].isSelect = true
            // A specific child replaces any comma list notifyChild left in requestTypes. The child
            // "全部" has an empty key, which drops the types filter.
            requestTypes = mAdapterChild.data[position].requestKey
            mAdapterChild.notifyDataSetChanged()
            binding.refreshLayout.autoRefresh()

        }

        mAdapterLike.setOnItemClickListener { _, _, position ->

            mAdapterLike.data.forEach {
                it.isSelect = false
            }
            mAdapterLike.data[position].isSelect = true
            requestSort = mAdapterLike.data[position].requestKey
            mAdapterLike.notifyDataSetChanged()
            binding.refreshLayout.autoRefresh()
        }
        mAdapterTime.setOnItemClickListener { _, _, position ->

            mAdapterTime.data.forEach {
                it.isSelect = false
            }

            mAdapterTime.data[position].isSelect = true
            mAdapterTime.notifyDataSetChanged()
            binding.refreshLayout.autoRefresh()
        }


        initLists()
        initRetrnTop()
        showBanner()
    }

    /**
     * Rebuilds mChildData in place, then notifies mAdapterChild rather than handing it a new list.
     * For a parent whose children have ids "3" and "4", requestTypes becomes "3,4,", so the grid
     * covers every child of that parent. For an empty id, requestTypes stays empty and the row
     * lists all children of all parents. mPage is reset to 1 so getServerData replaces the grid.
     */
    private fun notifyChild(id: String) {
        mChildData.clear()
        requestTypes = ""
        mPage = 1
        if (mChildData.isEmpty()) {
            val model = PianKuModel()
            model.isSelect = true
            model.name = "全部"
            model.id = ""
            model.requestKey = ""
            mChildData.add(model)
            GlobeAppData.types?.list?.forEach {
                if (it.id == id || TextUtils.isEmpty(id)) {
                    it.child.forEach { child ->
                        if (TextUtils.isEmpty(id)) {
                            requestTypes = ""
                        } else {
                            requestTypes += child.id + ","
                        }
                        val model = PianKuModel()
                        model.name = child.name
                        model.id = child.id
                        model.requestKey = child.id
                        mChildData.add(model)
                    }
                }
            }

        }
        getServerData()
        mAdapterChild.notifyDataSetChanged()
    }

    /**
     * Picks a random entry from GlobeAppData.adData.pianku; the image view is hidden when there is
     * no ad or its file is null or empty.
     */
    private fun showBanner() {
        val mAds = GlobeAppData.adData
        var banners = mAds?.pianku
        var mAdData: AllAdsModel.Item? = null
        mAdData = if (mAds != null && banners != null) {
            banners.getRandomAd()
        } else {
            null

        }
        if (mAdData?.file.isNullOrEmpty()) {
            binding.ivMainAd.setVisible(false)
        }

        binding.ivMainAd.click {
            // Tapping follows the ad's action and reports the click with the ad's id.
            ArouterUtils.toUrlPraseJump(mActivity, mAdData?.action ?: "")
            ArouterUtils.clickAd(mAdData?.id.toString())
        }
        binding.ivMainAd.with(mAdData?.file)

    }


    /**
     * 初始化列表
     */
    private fun initLists() {
        // Both pull-to-refresh and the autoRefresh calls from the selector rows go through here,
        // so every filter change restarts at page 1.
        binding.refreshLayout.setOnRefreshListener {
            mPage = 1
            getServerData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load more asks for the next page, and getServerData appends its result to mData.
            mPage++
            getServerData()
        }
        binding.rvList.layoutManager = GridLayoutManager(mActivity, 2)
        binding.rvList.addItemDecoration(GridSpacingItemDecoration(10, 2))
        binding.rvList.adapter = mAdapter
        mAdapter.setNewData(mData)
        mAdapter.setOnItemClickListener { _, _, position ->
            val video = mAdapter.data[position]
            ArouterUtils.toVideoDetails(video.id)
        }
    }

    private fun getServerData() {
        val map = hashMapOf<String, Any>()
        // Values are sent as strings; types and order are left out of the map when empty.
        map["limit"] = 20.toString()
        map["page"] = mPage.toString()
        if (!TextUtils.isEmpty(requestTypes)) {
            map["types"] = requestTypes
        }
        if (!TextUtils.isEmpty(requestSort)) {
            map["order"] = requestSort
        }
        ApiManager.getVideoList(map) { code, msg, mListModel ->
            if (isDestroyed || binding == null) return@getVideoList
            binding.refreshLayout.finishRefresh()
            if (mPage == 1) {//刷新
                mData.clear()
            } else {//加载更多
                binding.refreshLayout.finishLoadMore()
            }
            // Any non-200 code or null model adds nothing, so a failed first page leaves the grid
            // empty after the clear above.
            if (code == 200 && mListModel != null) mData.addAll(mListModel.list)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 返回顶部动画
     */
    private fun initRetrnTop() {
        binding.ivReturnTop.click {
            binding.rvList.scrollToPosition(0);
        }
        // Shows the button after an upward scroll and hides it after a downward one, each beyond
        // the system touch slop.
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The check runs before this call's dy is added, so the toggle happens on the
                // following callback. Example: while hidden, dy values -5 and -6 leave distance at
                // -11, and the next callback fades the button in if -11 is below minus the touch
                // slop.
                if (distance < -ViewConfiguration.getTouchSlop() && !topVisible) {
                    ViewFadeUtils.fadeIn(binding.ivReturnTop)
                    // Resetting to zero makes the next toggle count only scrolling in the opposite
                    // direction.
                    distance = 0
                    topVisible = true
                } else if (distance > ViewConfiguration.getTouchSlop() && topVisible) {
                    ViewFadeUtils.fadeOut(binding.ivReturnTop)
                    distance = 0
                    topVisible = false

                }
                //只累计可能切换按钮显示状态的滑动距离
                if (dy > 0 && topVisible || dy < 0 && !topVisible) {
                    distance += dy

                }
            }

        })
    }

}
