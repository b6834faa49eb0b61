/*
 * Lists the user's favourites 20 per page with refresh and load-more, each row opening its video's
 * details. A row's delete icon calls starDel with that record's id, and the header's clear action
 * calls starDel with "0", then resets to page 1 and refetches. mPage and mData are shared by the
 * listeners, the fetch callback and both delete callbacks. Page 1 responses clear mData and notify
 * before addData appends.
 */
package com.ralreria.cc.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.toast
import com.ralreria.cc.adapter.HistoryAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActivityCollectBinding
import com.ralreria.cc.model.HistoryLists
import com.ralreria.cc.utils.DialogUtils
import com.lfmspfcfc.azffg.R

class CollectActivity: CommonBaseActivity<ActivityCollectBinding>() {
    var mAdapter = HistoryAdapter()
    var mPage = 1
    /**
     * Handed to the adapter through setNewData; the click handlers read it by position.
     */
    private var mData = ArrayList<HistoryLists.Item>()

    private fun getServerData() {
        val paramsMap: HashMap<String,Any> = hashMapOf()
        paramsMap["limit"] = "20"
        paramsMap["page"] = mPage.toString()
        ApiManager.starLists(paramsMap) { code, msg, data ->
            if(isDestroyed || binding == null)
                return@starLists
            // Clearing happens before the result is checked, so a failed refresh also empties the
            // list.
            if(mPage == 1) {
                binding.refreshLayout.finishRefresh()
                mData.clear()
                mAdapter.notifyDataSetChanged()
            }else{
                binding.refreshLayout.finishLoadMore()
            }
            if(code == 200)
                // A success with a null list appends an empty list, leaving the rows unchanged.
                mAdapter.addData(data?.list ?: arrayListOf())
            else if(mPage > 1)
                // A failed page is asked for again by the next load more.
                mPage -= 1
            // Refresh is finished again after every response, load-more ones included.
            if(binding != null)
                binding.refreshLayout.finishRefresh()
        }
    }


    override fun initData() {
        //默认一加载就是刷新
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            mPage = 1
            getServerData()
        }
        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            mPage += 1
            getServerData()
        }

        binding.rvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewData(mData)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //详情
            ArouterUtils.toVideoDetails(mData[position].vod.id.toString())
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.iv_delete) {
                showLoadingDialog()
                // Deletes by the favourite record's id; success removes just that row from the
                // adapter, failure shows the server message.
                ApiManager.starDel(mData[position].id.toString()) { code, msg, _ ->
                    dissmissLoading()
                    if(code == 200) {
                        mAdapter.remove(position)
                    }else toast(msg)
                }
            }
        }
        // Initial load runs with mPage at 1.
        getServerData()
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text="我的喜爱"
        binding.headLayout.tvRightTitle.text="清空"
        binding.headLayout.tvRightTitle.visibility = View.VISIBLE
        binding.headLayout.tvRightTitle.click {
            DialogUtils.showSimpleDialog(this@CollectActivity, "确认清空?", {
                showLoadingDialog()
                // On success the list restarts at page 1 and is emptied on screen before the
                // refetch; on failure the message is shown and the list is left as it was.
                ApiManager.starDel("0") {code, msg , _->
                    dissmissLoading()
                    if(code == 200) {
                        mPage = 1
                        mData.clear()
                        mAdapter.notifyDataSetChanged()
                        getServerData()
                    } else
                        toast(msg)
                }
            })
        }
    }
}
