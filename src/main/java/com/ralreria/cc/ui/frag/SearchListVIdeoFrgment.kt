/*
 * Shows video search results in a two-column grid, paging 20 items per request for the keyword in
 * mSearchKey. The first keyword comes from SearchActivity.searchKey, and later ones come from
 * EvnetSearchPhoto events received through EventBus. Pull-to-refresh, load-more and new keywords
 * all go through getServerData. It rebuilds or extends mData, the list handed to the adapter, then
 * calls notifyDataSetChanged. qsEmptyView is lateinit and set in addEmptyView, so initLists must
 * run before the first response arrives.
 */
package com.ralreria.cc.ui.frag

import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.utils.EventBusUtil
import com.ralreria.cc.adapter.VideoListsAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragJustlistBinding
import com.ralreria.cc.model.EvnetSearchPhoto
import com.ralreria.cc.model.VideoListModel
import com.ralreria.cc.ui.activity.SearchActivity
import com.ralreria.cc.view.QsEmptyView
import com.lfmspfcfc.azffg.R
import decoration.GridSpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchListVIdeoFrgment : CommonBaseFragment<FragJustlistBinding>() {
    private lateinit var qsEmptyView: QsEmptyView

    //分页页码
    var mPage = 1

    //搜索关键字
    var mSearchKey = ""

    var mData = arrayListOf<VideoListModel.Video>()

    var mAdapter = VideoListsAdapter()

    private fun getServerData() {
        val params = HashMap<String, Any>()
        params["limit"] = "20"
        params["page"] = "$mPage"
        params["wd"] = "$mSearchKey"
        ApiManager.getVodClever(params) { apiCode, apiMsg, apiData ->
            if (!isDetached && null != binding) {
                binding?.refreshLayout?.finishRefresh()
                // Page 1 replaces the results; later pages append to them.
                if (mPage == 1) {
                    mData.clear()
                    qsEmptyView.setState(0)
                } else {
                    binding?.refreshLayout?.finishLoadMore()
                }
                // A failed request keeps mPage as it is. For example, after load-more moves it to
                // 3, the next load-more asks for 4.
                if (apiCode == 200 && apiData != null) {
                    mData.addAll(apiData.list)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initLists() {
        binding?.apply {
            refreshLayout.setOnRefreshListener { refreshLayout ->
                mPage = 1
                getServerData()
            }
            refreshLayout.setOnLoadMoreListener { refreshLayout ->
                mPage++
                getServerData()
            }
            rvList.layoutManager = GridLayoutManager(requireContext(), 2)
            // Spacing of 10 with 2 columns, matching the GridLayoutManager span count.
            rvList.addItemDecoration(GridSpacingItemDecoration(10, 2))
            rvList.adapter = mAdapter
            // mData is handed to the adapter here, and getServerData later mutates this same list.
            mAdapter.setNewData(mData)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val video = mAdapter.data[position]
                ArouterUtils.toVideoDetails(video.id);
            }
        }
        addEmptyView()
    }

    //添加emptyview
    fun addEmptyView() {
        qsEmptyView = QsEmptyView(activity)
        qsEmptyView.setEmprtyText("換個詞試一試吧")
        qsEmptyView.setResIcon(R.mipmap.ic_empty_data)
        qsEmptyView.setState(3)
        mAdapter.setEmptyView(qsEmptyView)
    }

    override fun initData() {
        mSearchKey = SearchActivity.searchKey
        getServerData()
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy, so events reach only a live fragment.
        EventBusUtil.register(this)
        initLists()
    }

    override fun onDestroy() {
        EventBusUtil.unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvnetSearchPhoto(event: EvnetSearchPhoto) {
        // Null or empty keywords are ignored; otherwise paging restarts at 1 so the old results
        // are cleared.
        if (!event.wd.isNullOrEmpty()) {
            mPage = 1
            mSearchKey = event.wd
            getServerData()
        }
    }
}
