/*
 * Shows videos from ApiManager.getFocusVideoList in a paged two-column grid and opens a video's
 * details when it is tapped. initData loads page 1. The pull-to-refresh and load-more listeners
 * set mPage and then call getServerData, whose callback rewrites mData and tells mAdapter to
 * redraw. onResume switches between the list and the login panel based on login state. A scroll
 * listener fades the return-to-top button in and out using the shared distance and topVisible
 * fields.
 */
package com.ralreria.cc.ui.frag

import android.view.ViewConfiguration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.ralreria.cc.adapter.VideoListsAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragFocusvidelistBinding
import com.ralreria.cc.main.LoginClick
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.VideoListModel
import com.ralreria.cc.utils.ViewFadeUtils
import decoration.GridSpacingItemDecoration

class FocusListVideoFragment : CommonBaseFragment<FragFocusvidelistBinding>() {

    /**
     * Scroll amount counted toward the next show or hide of the return-to-top button; it goes back
     * to zero each time the button toggles.
     */
    var distance = 0
    var topVisible = false

    /**
     * Page to request next: 1 means a fresh load that replaces mData, higher values append to it.
     */
    var mPage = 1
    var mData: ArrayList<VideoListModel.Video?> = ArrayList()
    var mAdapter = VideoListsAdapter()

    override fun initData() {
        getServerData()

    }

    /**
     * Requests 20 items for mPage. The callback does nothing once the fragment is detached or its
     * binding is gone.
     */
    private fun getServerData() {
        val params = hashMapOf<String, Any>()
        params["limit"] = "20"
        params["page"] = mPage.toString()
        ApiManager.getFocusVideoList(params) { code, message, data ->
            if (isDetached || binding == null){
                return@getFocusVideoList
            }
            // The refresh ends on each response that passes the guard, success or failure, so the
            // spinner always stops.
            binding?.refreshLayout?.finishRefresh()
            // A page-1 response clears the list before adding, so a refresh replaces items instead
            // of duplicating them. Later pages only end the load-more state.
            if (mPage == 1) {
                mData.clear()
            } else {
                binding?.refreshLayout?.finishLoadMore()
            }
            // A failed call adds nothing, so on page 1 the list is left empty after the clear
            // above.
            if (code == 200 && data != null) {
                mData.addAll(data.list)
            }
            mAdapter.notifyDataSetChanged()
        }

    }

    override fun initView() {
        initLists()
        binding?.llLogin?.LoginClick {
        }
        initRetrnTop()
    }

    private fun initLists() {
        binding?.apply {
            refreshLayout.setOnRefreshListener {
                mPage = 1
                getServerData()
            }
            refreshLayout.setOnLoadMoreListener {
                mPage++
                getServerData()
            }

            // The 2 passed to the decoration matches the grid's span count.
            rvList.layoutManager = GridLayoutManager(requireContext(), 2)
            rvList.addItemDecoration(GridSpacingItemDecoration(10, 2))
            rvList.adapter = mAdapter
            mAdapter.setNewData(mData)
            mAdapter.setOnItemClickListener { _, _, position ->
                val video = mAdapter.data[position]
                ArouterUtils.toVideoDetails(video.id)
            }
        }


    }

    /**
     * Checked again on every resume, so logging in or out elsewhere switches between the list and
     * the login panel.
     */
    override fun onResume() {
        super.onResume()
        if (UserManager.isLogin()){
            binding?.refreshLayout?.setVisible(true)
            binding?.llLogin?.setVisible(false)
        }else{
            binding?.refreshLayout?.setVisible(false)
            binding?.llLogin?.setVisible(true)
        }
    }

    private fun initRetrnTop() {
        binding?.apply {
            ivReturnTop.click {
                rvList.scrollToPosition(0)
            }
            // Shows the return-to-top button after scrolling up past the touch slop, hides it after scrolling down
            rvList.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This check runs before the current dy is added, so the button toggles on the
                    // callback after the threshold is crossed. For example, with a slop of 8 and
                    // the button hidden, scrolls of -5 and -5 give a distance of -10, and the next
                    // callback fades it in.
                    if (distance < -ViewConfiguration.getTouchSlop()
                        && !topVisible){
                        ViewFadeUtils.fadeIn(ivReturnTop)
                        distance = 0
                        topVisible = true
                    } else if(distance > ViewConfiguration.getTouchSlop()
                        && topVisible){
                        ViewFadeUtils.fadeOut(ivReturnTop)
                        distance = 0
                        topVisible = false
                    }
                    // Only movement away from the current state is counted: down while shown, up
                    // while hidden. Movement the other way is ignored rather than subtracted, so a
                    // partial total carries over.
                    if ((dy>0 && topVisible) || (dy<0 && !topVisible)){
                        distance += dy
                    }
                }
            })
        }

    }
}
