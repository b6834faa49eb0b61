/*
 * Shows one user's videos as a paged two-column grid. initData reads the user id from the fragment
 * arguments and requests the first page, while initView wires pull-to-refresh and load-more to the
 * same getServerData. Refresh resets mPage to 1 and load-more advances it, and the response
 * callback checks mPage to decide whether to replace or extend mData, the list the adapter shows.
 * Tapping an item opens its details by id.
 */
package com.ralreria.cc.ui.frag

import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.basiclib.base.CommonBaseFragment
import com.ralreria.cc.adapter.VideoListsAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragJustlistBinding
import com.ralreria.cc.model.VideoListModel
import decoration.GridSpacingItemDecoration

class UserInfoListVideoFragment : CommonBaseFragment<FragJustlistBinding>() {

    /**
     * Page number sent with each request and checked again when the response arrives; 1 means the
     * response replaces the list instead of extending it.
     */
    var mPage = 1
    var mData = ArrayList<VideoListModel.Video>()
    var mAdapter = VideoListsAdapter()

    var userId = ""

    private fun getServerData() {
        val map = HashMap<String, Any>()
        map["limit"] = "20"
        map["page"] = mPage.toString()
        // Unlike limit and page, which go as strings, the user filter is sent as an Int parsed
        // from userId.
        map["users"] = userId.toInt()

        ApiManager.getVideoList(map) { code: Int, msg: String, videoListModel: VideoListModel? ->
            if (isDetached || binding == null) {
                return@getVideoList
            }

            // Runs on every response that gets past the check above, so a pending refresh
            // indicator stops even when the request fails.
            binding?.refreshLayout?.finishRefresh()

            // the first page replaces the list, later pages are appended
            if (mPage == 1) {
                mData.clear()
            } else {
                binding?.refreshLayout?.finishLoadMore()
            }

            if (code == 200 && videoListModel != null) {
                mData.addAll(videoListModel.list)
            }

            mAdapter.notifyDataSetChanged()
        }
    }


    private fun initLists(){
        binding?.let {
            it.refreshLayout.setOnRefreshListener {
                mPage = 1
                getServerData()
            }
            it.refreshLayout.setOnLoadMoreListener {
                mPage++
                getServerData()
            }

            it.rvList.layoutManager = GridLayoutManager(requireContext(),2)
            it.rvList.addItemDecoration(GridSpacingItemDecoration(10,2))
            it.rvList.adapter = mAdapter
            // mData is handed to the adapter here; getServerData later edits mData and calls
            // notifyDataSetChanged to redraw.
            mAdapter.setNewData(mData)
            mAdapter.setOnItemClickListener {
                    adapter, view, position ->
                val data = mAdapter.data[position]
                ArouterUtils.toVideoDetails(data.id)
            }
        }
    }

    override fun initData() {
        userId = arguments?.getString("id") ?: ""
        getServerData()
    }


    override fun initView() {
        initLists()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
