/*
 * Shows the user's history as a paged list, with pull-to-refresh, load-more, delete per row and
 * clear-all. mPage decides which page getServerData asks ApiManager.historyLists for. A refresh,
 * or a successful clear, sets mPage to 1, and load more adds one. Page 1 empties mData before
 * adding rows, while later pages append. Click handlers look up the clicked item in mData by
 * adapter position, so mData is passed to the adapter with setNewData.
 */
package com.ralreria.cc.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lfmspfcfc.azffg.R
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.toast
import com.ralreria.cc.adapter.HistoryAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActivityHistoryBinding
import com.ralreria.cc.model.HistoryLists
import com.ralreria.cc.utils.DialogUtils
import java.util.ArrayList
import java.util.HashMap

class HistoryActivity : CommonBaseActivity<ActivityHistoryBinding>() {
    var mAdapter = HistoryAdapter()
    /**
     * Page number sent to the server, starting at 1.
     */
    var mPage = 1
    var mData = ArrayList<HistoryLists.Item>()

    /**
     * Fetches 20 items for mPage. For example, after two load-mores mPage is 3 and the request
     * carries page=3.
     */
    fun getServerData(){
        val map = HashMap<String, Any>()
        map["limit"] = "20"
        map["page"] = "$mPage"
        ApiManager.historyLists(map) { code, msg, data ->
            if(isDestroyed || binding==null) return@historyLists
            // Page 1 means a fresh load, so old rows are cleared before the new ones are added.
            if(mPage == 1) {
                binding.refreshLayout.finishRefresh()
                mData.clear()
                mAdapter.notifyDataSetChanged()
            }else{
                binding.refreshLayout.finishLoadMore()
            }
            if(code == 200){
                // A successful reply with no data adds an empty list, so nothing is shown.
                val list = data?.list ?: ArrayList<HistoryLists.Item>()
                mAdapter.addData(list)
            }else if(mPage > 1){
                // A failed page is asked for again by the next load more.
                mPage-=1
            }
            if(binding==null) return@historyLists
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener {
            mPage=1
            getServerData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request, and getServerData steps it back if the page fails.
            mPage+=1
            getServerData()
        }
        binding.rvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewData(mData)
        // Opens the details of the video linked to the clicked history item.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ArouterUtils.toVideoDetails(mData[position].vod.id.toString())
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_delete ->{
                    showLoadingDialog()
                    // Deletes by the item's own id and removes that row only when the server
                    // returns 200.
                    ApiManager.historyDel(mData[position].id.toString()) { code, msg, data ->
                        dissmissLoading()
                        if(code == 200){
                            mAdapter.remove(position)
                        }else{
                            toast(msg)
                        }
                    }
                }
            }
        }
        // First load, with mPage still at 1.
        getServerData()
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        //返回
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "历史记录"
        binding.headLayout.tvRightTitle.text = "清空"
        binding.headLayout.tvRightTitle.visibility = View.VISIBLE
        binding.headLayout.tvRightTitle.click {
            // The clear-all action runs only after the user confirms in the dialog.
            DialogUtils.showSimpleDialog(this,"确认清空?",{
                showLoadingDialog()
                // Sends "0" instead of an item id, and on success reloads from page 1.
                ApiManager.historyDel("0") { code, msg, data ->
                    dissmissLoading()
                    if(code == 200){
                        mPage=1
                        mData.clear()
                        mAdapter.notifyDataSetChanged()
                        getServerData()
                    }else{
                        toast(msg)
                    }
                }
            })
        }

    }
}
