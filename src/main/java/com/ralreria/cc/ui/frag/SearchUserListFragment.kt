/*
 * Shows users whose name matches a search keyword in a 4-column grid, fetched 20 at a time from
 * ApiManager.getUserList. initView registers with EventBus and wires pull-to-refresh, load-more,
 * item clicks and the empty view. initData then takes the keyword from SearchActivity.searchKey
 * and requests page 1. An EvnetSearchPhoto event with a non-empty wd swaps the keyword and
 * restarts at page 1. mPage, mSearchKey and mData are shared by all these entry points, and mData
 * is the very list the adapter shows.
 */
package com.ralreria.cc.ui.frag

import androidx.recyclerview.widget.GridLayoutManager

import com.lfmspfcfc.azffg.R
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.utils.EventBusUtil
import com.ralreria.cc.adapter.RecommandUserAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragJustlistBinding
import com.ralreria.cc.model.EvnetSearchPhoto
import com.ralreria.cc.model.UserList
import com.ralreria.cc.ui.activity.SearchActivity
import com.ralreria.cc.view.QsEmptyView

import decoration.GridSpacingItemDecoration

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class SearchUserListFragment : CommonBaseFragment<FragJustlistBinding>() {



    var mPage = 1
    var mSearchKey = ""
    var mData = ArrayList<UserList.User>()
    var mAdapter = RecommandUserAdapter()


    /**
     * The result is dropped if the fragment is detached or its binding is gone. A page-1 response
     * replaces the list and a later page appends to it. A non-200 code or a null list adds
     * nothing, so an empty page 1 leaves only the empty view.
     */
    private fun getServerData() {
        var params = HashMap<String, Any>()
        params["limit"] = "20"
        params["page"] = mPage.toString()
        params["name"] = mSearchKey
        ApiManager.getUserList( params ) { code, msg, userList ->
            if (isDetached || binding==null)return@getUserList

            // finishRefresh runs on every response, but finishLoadMore only runs for pages after
            // 1.
            binding?.refreshLayout?.finishRefresh()
            if (mPage == 1) {
                mData.clear()
                // qsEmptyView is lateinit, so addEmptyView must run before a page-1 response
                // arrives or this line throws.
                qsEmptyView.setState(0)
            } else {
                binding?.refreshLayout?.finishLoadMore()
            }
            if (code == 200 && userList != null) {
                mData.addAll(userList.list)
            }
            mAdapter.notifyDataSetChanged()

        }
    }

    private fun initLists() {


        binding?.let { mDataBinding->
            mDataBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
                mPage = 1
                getServerData()
            }
            mDataBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
                mPage++

                getServerData()
            }

            mDataBinding.rvList.layoutManager = GridLayoutManager(requireContext(), 4)
            mDataBinding.rvList.addItemDecoration(GridSpacingItemDecoration(10, 2))
            mDataBinding.rvList.adapter = mAdapter
            // The adapter gets the same mData instance that getServerData fills in place, so
            // notifyDataSetChanged alone redraws the grid.
            mAdapter.setNewData(mData)
            mAdapter.let {
                it.setOnItemClickListener { adapter, view, position ->
                    val user = mAdapter.data[position]
                    ArouterUtils.toUserDetails(
                        user.id.toString()
                    )


                }

            }



        }


        addEmptyView()


    }


    private lateinit var qsEmptyView: QsEmptyView

    /**
     * Called once from initLists, after the adapter exists, so the view can be attached to it.
     */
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
        // Stays registered until onDestroy, so search events can arrive at any point in between.
        EventBusUtil.register(this)
        initLists()
    }

    override fun onDestroy() {
        EventBusUtil.unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvnetSearchPhoto(event: EvnetSearchPhoto) {
        // A null or empty wd is ignored. mData is not cleared here, because the page-1 response
        // clears it.
        if (!event.wd.isNullOrEmpty()) {
            mPage = 1
            mSearchKey = event.wd
            getServerData()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    var topVisible = false
    var distance = 0
}
