/*
 * Shows the app-center entries from GlobeAppData.adData in a vertical list, highest weight first.
 * Refresh and load-more both re-read that cached data instead of fetching anything. A row tap
 * opens the row's action and reports an ad click.
 */
package com.ralreria.cc.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.color
import com.ralreria.cc.adapter.AdCenterAdapter
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActivityHistoryBinding
import com.ralreria.cc.model.AllAdsModel
import com.ralreria.cc.model.GlobeAppData
import com.lfmspfcfc.azffg.R

import decoration.LineItemDecoration

class AdCenterAppActivity : CommonBaseActivity<ActivityHistoryBinding>() {

    var mAdapter = AdCenterAdapter()


    private fun getServerData(){
        // Either gesture calls this, so both spinners are stopped each time.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

        val data = GlobeAppData.adData
        val items = data?.appcenter
        // This is a sorted copy with the largest weight first: weights 5, 10, 1 give 10, 5, 1. The
        // sort is stable, so equal weights keep their order in appcenter. It stays null when
        // adData or appcenter is null.
        var sortedItems : List<AllAdsModel.Item>? = items?.sortedByDescending {
            it.weight
        }
        mAdapter.setNewData(sortedItems)
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener{
            getServerData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getServerData()
        }
        binding.rvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rvList.addItemDecoration(LineItemDecoration(this, LinearLayoutManager.VERTICAL, 2, true, color(R.color.dividerClolor)))
        binding.rvList.adapter = mAdapter

        // Opens the item's action, then reports its id as an ad click.
        mAdapter.setOnItemClickListener({ adapter, view, position ->
            val bean = mAdapter.data[position]
            ArouterUtils.toUrlPraseJump(this,bean.action)
            ArouterUtils.clickAd(mAdapter.data[position].id.toString())
        })
        getServerData()
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "应用中心"
    }
}
