/*
 * Ranking screen that shows videos in a two-column grid under four tabs: day, week, month and own.
 * Every load goes through notifyTab, which ignores a tap on the tab already selected. It then
 * restyles the four labels, sets currentRequestType and calls getServerData. getServerData refills
 * mData, the list given to the adapter through setNewData, and then calls notifyDataSetChanged.
 * The adapter must be set up by initLists before notifyTab(0) in initData sends the first request.
 */
package com.ralreria.cc.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.ralreria.cc.adapter.VideoListsAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActRankBinding
import com.ralreria.cc.model.RankVideoModel
import com.ralreria.cc.model.VideoListModel
import com.google.gson.Gson
import decoration.GridSpacingItemDecoration
import java.util.ArrayList

class RankActivity : CommonBaseActivity<ActRankBinding>() {

    //当前请求的类型
    var currentRequestType = "day"

    //大小
    private var mTextsizeSmall = 16.00f
    /**
     * Unselected tab labels use mTextsizeSmall (16) and the selected label uses this size (20),
     * both passed to setTextSize.
     */
    private var mTextsizePress = 20.00f

    //当前选中页面
    var cureentSelectIndex = -1
    /**
     * The callback returns early once the activity is destroyed. mData is cleared before parsing,
     * so an empty or non-200 response leaves the grid empty instead of keeping the previous tab's
     * videos.
     */
    private fun getServerData() {
        ApiManager.getRankVideo(currentRequestType) { code, msg, json ->
            if (isDestroyed || binding == null) {
                return@getRankVideo
            }
            mData.clear()
            if (!json.isNullOrEmpty()) {
                val data = Gson().fromJson(json, RankVideoModel::class.java)
                // Videos are added only when both the body's code and the callback's code are 200.
                if (data.code == 200) {
                    binding.refreshLayout?.self()
                    mData.clear()
                    if (code == 200 && json != null) {
                        mData.addAll(data.data)
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    var mData: ArrayList<VideoListModel.Video> = ArrayList()
    var mAdapter = VideoListsAdapter()
    private fun initLists() {
        binding.refreshLayout.setOnRefreshListener {
            getServerData()
        }
        binding.refreshLayout.setRefreshEnabled(false)
        // The grid has two columns, and GridSpacingItemDecoration(10, 2) is given the same span
        // count.
        binding.rvList.layoutManager = GridLayoutManager(mActivity, 2)
        binding.rvList.addItemDecoration(GridSpacingItemDecoration(10, 2))
        binding.rvList.adapter = mAdapter
        mAdapter.setNewData(mData)
        // The tapped item's id, read from the adapter's own data, opens the video details screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            ArouterUtils.toVideoDetails(bean.id)
        }
    }

    private fun notifyTab(index: Int) {
        // cureentSelectIndex starts at -1, so the first notifyTab(0) passes this check.
        if (cureentSelectIndex == index) {
            return
        }
        cureentSelectIndex = index
        binding.refreshLayout.reset()
        binding.tvMenu0.setSelected(cureentSelectIndex == 0)
        binding.tvMenu1.setSelected(cureentSelectIndex == 1)
        binding.tvMenu2.setSelected(cureentSelectIndex == 2)
        binding.tvMenu3.setSelected(cureentSelectIndex == 3)
        // All four labels are reset to the small size first, then only the selected one is
        // enlarged. For example, index 2 makes tvMenu2 size 20 and sets the request type to
        // "month".
        binding.tvMenu0.setTextSize(mTextsizeSmall)
        binding.tvMenu1.setTextSize(mTextsizeSmall)
        binding.tvMenu2.setTextSize(mTextsizeSmall)
        binding.tvMenu3.setTextSize(mTextsizeSmall)
        when (cureentSelectIndex) {
            0 -> {
                binding.tvMenu0.setTextSize(mTextsizePress)
                currentRequestType = "day"
            }
            1 -> {
                binding.tvMenu1.setTextSize(mTextsizePress)
                currentRequestType = "week"
            }
            2 -> {
                binding.tvMenu2.setTextSize(mTextsizePress)
                currentRequestType = "month"
            }
            3 -> {
                binding.tvMenu3.setTextSize(mTextsizePress)
                currentRequestType = "own"
            }
        }
        getServerData()
    }

    override fun initData() {
        // Selects the day tab and sends the first ranking request before the tab click handlers
        // are attached.
        notifyTab(0)
        binding.tvMenu0.click {
            notifyTab(0)
        }
        binding.tvMenu1.click {
            notifyTab(1)
        }
        binding.tvMenu2.click {
            notifyTab(2)
        }
        binding.tvMenu3.click {
            notifyTab(3)
        }
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "排行榜"
        initLists()
    }

}
