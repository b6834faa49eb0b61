/*
 * Shows the users the current user follows as a paged list with pull-to-refresh and load-more.
 * mPage is the shared state: refresh resets it to 1 and load-more increments it. getServerData
 * uses it both for the request and to decide whether to replace or append the adapter's rows.
 * Tapping a photo opens that user's details, and the down button unfollows the user and drops the
 * row on success.
 */
package com.ralreria.cc.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.utils.ToastUtil
import com.ralreria.cc.adapter.FocusUserListAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActivityHistoryBinding
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.JustReturnMsg
import com.ralreria.cc.model.UserList
import com.lfmspfcfc.azffg.R

class FocusUserListActivity : CommonBaseActivity<ActivityHistoryBinding>() {

    /**
     * Holds the loaded rows; getServerData replaces or appends them and noFocus removes one.
     */
    var mAdapter = FocusUserListAdapter()
    /**
     * One-based page; while it is 1 a response replaces the whole list.
     */
    var mPage = 1

    override fun initData() {

        binding.refreshLayout.setOnRefreshListener { refreshView ->
            mPage = 1
            // allow loading more again after a refresh
            binding.refreshLayout.resetNoMoreData()
            getServerData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request, whatever the response turns out to be.
            mPage++
            getServerData()
        }

        binding.rvList.layoutManager = LinearLayoutManager(mActivity)

        binding.rvList.adapter = mAdapter

        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.iv_photo -> {
                    val item = mAdapter.getItem(position)
                    ArouterUtils.toUserDetails(item?.id.toString())
                }

                R.id.tvDown -> {
                    // Passes the position so the row can be removed once the server confirms.
                    noFocus(position, mAdapter.getItem(position))
                }
            }
        }

        getServerData()

    }

    private fun noFocus(position: Int, item: UserList.User?) {
        showLoadingDialog()
        ApiManager.unfocusUser(item?.id.toString()) { code: Int, msg: String, data: JustReturnMsg? ->
            dissmissLoading()
            if (code == 200) {
                // Removes the row at the position captured when it was tapped.
                mAdapter.remove(position)
            } else
                ToastUtil.toast(msg)
        }
    }

    private fun getServerData() {

        val map: MutableMap<String, String> = HashMap()
        map["limit"] = "20"
        map["page"] = mPage.toString()
        // Falls back to user id 1 when getUserId returns null.
        ApiManager.getFocusList( UserManager.getUserId()?.toInt() ?: 1, mPage) { code: Int, msg: String, data: UserList? ->
            if (isDestroyed) return@getFocusList
            // The indicator is stopped before the code check, so it also ends on failure.
            if (mPage == 1) {
                binding.refreshLayout.finishRefresh()
            } else binding.refreshLayout.finishLoadMore()

            if (code == 200) {
                if (mPage == 1) {
                    mAdapter.setNewData(data?.list ?: ArrayList())

                    binding.refreshLayout.finishRefresh()
                } else {
                    mAdapter.addData(data?.list ?: ArrayList())
                    binding.refreshLayout.finishLoadMore()
                }

                // every item of the list has been loaded
                if ((mAdapter.data.size) >= (data?.total ?: 0)) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }

        binding.headLayout.tvHeaderTitle.text = "我的关注"
    }
}
