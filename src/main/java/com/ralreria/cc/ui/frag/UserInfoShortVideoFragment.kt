/*
 * Lists one user's short videos in a paged two-column grid. initData takes the user id from the
 * arguments and loads page 1; the refresh and load-more listeners set up in initView reset or
 * advance mPage and call getServerData again. Each response either replaces mData (page 1) or
 * appends to it, then the adapter is told to redraw. A tap passes the whole tapped item to the
 * short-video detail route.
 */
package com.ralreria.cc.ui.frag

import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.basiclib.base.CommonBaseFragment
import com.ralreria.cc.adapter.ShortVideoUserInfoListsAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragJustlistBinding
import com.ralreria.cc.model.ShortVideoList
import decoration.GridSpacingItemDecoration

class UserInfoShortVideoFragment : CommonBaseFragment<FragJustlistBinding>() {

    var mPage = 1
    var mData = ArrayList<ShortVideoList.Data>()
    var mAdapter = ShortVideoUserInfoListsAdapter()

    var userId = ""

    private fun getServerData() {
        val map = HashMap<String, Any>()
        map["limit"] = "20"
        map["page"] = mPage.toString()
        // The user id goes out as the raw string, with a limit of 20 items per page.
        map["user_id"] = userId

        ApiManager.getShortVideoLists(map) { code: Int, msg: String, shortVideoList: ShortVideoList? ->
            if (isDetached || binding == null) {
                return@getShortVideoLists
            }

            binding?.refreshLayout?.finishRefresh()

            // the first page replaces the list, later pages are appended
            if (mPage == 1) {
                mData.clear()
            } else {
                binding?.refreshLayout?.finishLoadMore()
            }

            // A failed or empty response adds nothing; on page 1 that leaves the grid empty,
            // because mData was cleared above.
            if (code == 200 && shortVideoList != null) {
                mData.addAll(shortVideoList.list)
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
            mAdapter.setNewData(mData)
            mAdapter.setOnItemClickListener {
                    adapter, view, position ->
                val data = mAdapter.data[position]

                // The full item is passed, not just its id, along with a fixed second argument of
                // 0.
                ArouterUtils.toShortDetails(data, 0)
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
