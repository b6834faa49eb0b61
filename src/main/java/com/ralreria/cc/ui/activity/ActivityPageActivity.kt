/*
 * Lists promotional activity entries from the in-memory GlobeAppData.adData without making any
 * request of its own. Pull-to-refresh and load-more both just stop their spinners and rebind the
 * same cached list. Tapping a row opens its action and reports the row's id as an ad click.
 */
package com.ralreria.cc.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.color
import com.ralreria.cc.adapter.ActivityAdAdapter
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActivityHistoryBinding
import com.ralreria.cc.model.GlobeAppData
import com.lfmspfcfc.azffg.R

import decoration.LineItemDecoration

class ActivityPageActivity : CommonBaseActivity<ActivityHistoryBinding>() {

    var mAdapter = ActivityAdAdapter()


    private fun getServerData(){
        // Both indicators are finished together because either gesture lands here.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

        val data = GlobeAppData.adData
        // This is null when adData is not loaded, and the adapter then gets null instead of a
        // list.
        mAdapter.setNewData(data?.activity)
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

        mAdapter.setOnItemClickListener({ adapter, view, position ->
            val bean = mAdapter.data[position]
            // bean and the value read on the next line are the same row.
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
        binding.headLayout.tvHeaderTitle.text = "优惠活动"
    }
}
