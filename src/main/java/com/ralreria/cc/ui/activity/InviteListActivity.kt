/*
 * Shows the user's invite list as a paged list with pull-to-refresh and load-more. initData wires
 * the refresh layout so a refresh resets mPage to 1 and a load-more advances it; both then call
 * getServerData. getServerData asks ApiManager.getUserShareList for mLimit items of page mPage.
 * Its callback replaces the list on page 1 and appends on later pages. It stops further loading
 * once the adapter holds at least data.total items. addEmptyView runs before the first request,
 * because page-1 results and failures change qsEmptyView's state.
 */
package com.ralreria.cc.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.color
import com.lfmspfcfc.azffg.R
import com.ralreria.cc.adapter.InviteListAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.databinding.ActivityHistoryBinding
import com.ralreria.cc.view.QsEmptyView

import decoration.LineItemDecoration

class InviteListActivity : CommonBaseActivity<ActivityHistoryBinding>() {

    /**
     * Created in addEmptyView, which initData calls before the first request, so the page-1
     * branches of the callback can read it.
     */
    private lateinit var qsEmptyView: QsEmptyView

    var mAdapter: InviteListAdapter = InviteListAdapter()

    /**
     * Page size sent with every request; it also sets how fast the adapter count reaches
     * data.total.
     */
    var mLimit: Int = 20

    /**
     * Page numbers start at 1: a refresh resets this to 1, a load-more adds one, and a failed
     * later page takes it back.
     */
    var mPage: Int = 1

    private fun addEmptyView() {
        qsEmptyView = QsEmptyView(mActivity)
        qsEmptyView.setEmprtyText("还没有邀请好友哦，快去邀请吧，获取积分后续福利满满")
        qsEmptyView.setResIcon(R.mipmap.ic_empty_data)
        // Starts in state 3 until the first page answers, which moves it to 0 on success or 1 on
        // failure.
        qsEmptyView.setState(3)
        mAdapter.setEmptyView(qsEmptyView)
    }

    override fun initData() {

        binding.refreshLayout.setOnRefreshListener {
            mPage = 1
            // Clears an earlier no-more-data finish so load-more works again after the refresh.
            binding.refreshLayout.resetNoMoreData()
            getServerData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPage++
            getServerData()
        }

        binding.rvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rvList.addItemDecoration(LineItemDecoration(this, LinearLayoutManager.VERTICAL, 2, true, color(R.color.dividerClolor)))
        binding.rvList.adapter = mAdapter

        addEmptyView()
        getServerData()
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "我的邀请"
    }

    private fun getServerData() {
        ApiManager.getUserShareList(mLimit, mPage) { code, message, data ->
            if (code == 200 && data != null) {
                // The first page replaces the list and sets the empty view to state 0, so an
                // empty first page shows the empty message.
                if (mPage == 1) {
                    qsEmptyView.setState(0)
                    binding.refreshLayout.finishRefresh()
                    mAdapter.setNewData(data.list)
                } else {
                    mAdapter.addData(data.list)
                }
                // With total 45 and limit 20, pages 1 and 2 bring 40 items and loading goes on;
                // page 3 brings 45, and 45 >= 45 ends it.
                if (mAdapter.data.size >= data.total) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData() //没有更多数据了
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            } else if (mPage == 1) {
                // A failed first page ends the refresh and shows the failure in the empty view.
                qsEmptyView.setState(1)
                binding.refreshLayout.finishRefresh()
            } else {
                // A failed page ends the load more and is asked for again by the next one.
                mPage--
                binding.refreshLayout.finishLoadMore()
            }
        }
    }
}
