/*
 * Lists paged feed items, filtered to one user when the launching intent carries an "id" extra.
 * initView gives mData to the adapter and wires refresh and load-more, which set mPage and call
 * getServerData. Each reply updates mData and then notifies the adapter.
 */
package com.ralreria.cc.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.ralreria.cc.adapter.ShequListAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.databinding.ActivityHistoryBinding
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.ShequListModel
import com.ralreria.cc.view.ShareDialog
import com.lfmspfcfc.azffg.R

class SheQuUserActivity : CommonBaseActivity<ActivityHistoryBinding>() {
    var mPage = 1
    var userId = ""

    /**
     * Requests 20 items for the current mPage; user_id is added only when userId is non-empty, so
     * an empty id requests the unfiltered list.
     */
    private fun getServerData() {
        val param = HashMap<String, Any>()
        param["limit"] = "20"
        param["page"] = "$mPage"
        if (userId.isNotEmpty()) {
            param["user_id"] = userId
        }

        ApiManager.getBlobList(param) { code, msg, data ->
            if (isDestroyed || binding == null) return@getBlobList
            // finishRefresh runs on every reply, including load-more ones; for page 1 the list is
            // cleared first, so a refresh replaces the content rather than appending to it.
            binding.refreshLayout?.finishRefresh()
            if (mPage == 1) {
                mData.clear()
            } else {
                binding.refreshLayout?.finishLoadMore()
            }
            // On a non-200 code or null data nothing is appended, but for page 1 the clear above
            // has already happened.
            if (code == 200 && data != null) {
                // every fifth item after the first gets data type 2
                data.list.forEachIndexed { index, item ->
                    if (index > 0 && index % 5 == 0) {
                        // Indices are counted within this page only, so in a 20-item page the
                        // items at 5, 10 and 15 are marked, and counting restarts on the next
                        // page.
                        item.dataType = 2
                    }
                }
                mData.addAll(data.list)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * This list is passed to the adapter in initView; getServerData changes its contents and then
     * calls notifyDataSetChanged.
     */
    var mData = ArrayList<ShequListModel.Data>()
    private var mAdapter = ShequListAdapter()

    override fun initData() {
        userId = this@SheQuUserActivity.intent?.getStringExtra("id") ?: ""
        getServerData()
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack click {
            this@SheQuUserActivity.onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "动态"

        binding.rvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewData(mData)

        binding.refreshLayout.setOnRefreshListener {
            mPage = 1
            getServerData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // mPage is raised before the fetch, so the request asks for the next page.
            mPage++
            getServerData()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_share) {
                // A new dialog is built on each tap of the share view, with the app logo, the
                // invite link and fixed title and description strings.
                val shareDialog = ShareDialog(
                    mActivity,
                    R.mipmap.app_logo,
                    GlobeAppData.shareLinkWithInvite,
                    "蓝莓cc视频",
                    "永久免费，无强制广告，精彩成人视频应用"
                )
                shareDialog.show()
            }
        }
    }
}
