/*
 * Lists short videos from ApiManager.getShortStarVideoLists in a paged two-column grid and opens
 * the details of the tapped item. All loading goes through getServerData, which is started by
 * initData, pull-to-refresh, load-more and a ShortVideoStar EventBus event, and each of these sets
 * mPage first. The callback clears mData on page 1, appends the returned list and tells mAdapter
 * to redraw. onResume chooses between the list and the login panel, and a scroll listener fades
 * the return-to-top button using distance and topVisible.
 */
package com.ralreria.cc.ui.frag

import android.view.ViewConfiguration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.EventBusUtil
import com.ralreria.cc.adapter.ShortVideoListsAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragFocusvidelistBinding
import com.ralreria.cc.main.LoginClick
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.ShortStarVideoLists
import com.ralreria.cc.model.ShortVideoStar
import com.ralreria.cc.utils.ViewFadeUtils
import decoration.GridSpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FocusShortVideoFragment : CommonBaseFragment<FragFocusvidelistBinding>() {


    /**
     * Scroll amount counted toward the next show or hide of the return-to-top button; it goes back
     * to zero each time the button toggles.
     */
    var distance = 0
    var topVisible = false

    /**
     * Page to request next: 1 replaces mData on response, higher values append to it.
     */
    var mPage = 1
    var mData: ArrayList<ShortStarVideoLists.Item?> = ArrayList()
    var mAdapter = ShortVideoListsAdapter()

    override fun initData() {
        getServerData()

    }

    /**
     * Requests 20 items for mPage. The callback returns early once the fragment is detached or its
     * binding is null.
     */
    private fun getServerData() {
        val params = hashMapOf<String, Any>()
        params["limit"] = "20"
        params["page"] = mPage.toString()
        ApiManager.getShortStarVideoLists(params){ code, message, data ->
            if (isDetached || binding == null){
                return@getShortStarVideoLists
            }
            // The refresh ends on each response that passes the guard, whether or not the call
            // succeeded.
            binding?.refreshLayout?.finishRefresh()
            // A page-1 response clears the list first, so refreshes and event reloads replace
            // items instead of duplicating them.
            if (mPage == 1) {
                mData.clear()
            } else {
                binding?.refreshLayout?.finishLoadMore()
            }
            // A failed call adds nothing, so after a page-1 clear the grid is left empty.
            if (code == 200 && data != null) {
                mData.addAll(data.list)
            }
            mAdapter.notifyDataSetChanged()
        }

    }

    override fun initView() {
        // Registers with EventBus so that onEventShortVideoStar receives ShortVideoStar events.
        EventBusUtil.register(this)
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
                // The details screen gets the tapped item's vlog field, not an id.
                ArouterUtils.toShortDetails(video.vlog, 1)
            }
        }
    }
    /**
     * Delivered on the main thread. Any ShortVideoStar event drops the current paging and reloads
     * page 1, which clears mData when the response arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShortVideoStar(
        event: ShortVideoStar
    ){
        mPage = 1
        getServerData()
    }

    /**
     * Checked again on every resume, so a change in login state switches between the list and the
     * login panel.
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
                    // the button shown, scrolls of 6 and 6 give a distance of 12, and the next
                    // callback fades it out.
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
