/*
 * Lists VIP videos ten per page with pull-to-refresh and load-more, and lets the user open, unlock
 * or share each one. mPage is shared by the two listeners and the response callback: refresh sets
 * it to 1, load-more raises it, and the callback clears the list on page 1 and lowers it again
 * when a later page fails. The click handlers index mData by adapter position, so they rely on
 * mData holding the same items in the same order as the adapter. The unlock and share dialogs are
 * built once and refilled on every show, and onResume refreshes the user's share total.
 */
package com.ralreria.cc.ui.frag

import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.ralreria.cc.adapter.JpItemAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragJphomeBinding
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.UserShareList
import com.ralreria.cc.model.VipVideoList
import com.ralreria.cc.utils.DialogUtils
import com.ralreria.cc.view.LockVipVideoDialog
import com.ralreria.cc.view.ShareVipVIdeoDialog
import com.lfmspfcfc.azffg.R

class JpHomeFragment :CommonBaseFragment<FragJphomeBinding>() {
    private var unlockDialog: LockVipVideoDialog? = null
    private var shareDialog: ShareVipVIdeoDialog? = null
    var mShareIndex=0
    /**
     * Page to request next; the value 1 means a fresh list, so the callback empties mData first.
     */
    var mPage=1
    var mAdapter = JpItemAdapter()
    private var mData= ArrayList<VipVideoList.Data>()
    override fun initData() {
        binding?.refreshLayout?.setOnRefreshListener {
            mPage = 1
            getServerData()
        }
        // The page is raised before the request; the callback lowers it again if that page fails.
        binding?.refreshLayout?.setOnLoadMoreListener{
            mPage ++
            getServerData()
        }
        binding?.rvList?.adapter = mAdapter
        mAdapter.setNewData(mData)
        // position is the adapter position and is used directly as an index into mData.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            mShareIndex=position
            when(view.id){
                R.id.ivLock ->{
                    showUnlockDialog(mData[position])
                }
                // The picture opens details when unlocked and offers the unlock dialog otherwise;
                // the title and unlock icon do nothing for a locked item.
                R.id.ivItem ->{
                    if(mData[position].unlock){
                        ArouterUtils.toVipVideoDetails(
                            mData[position]
                        )
                    }else{
                        showUnlockDialog(mData[position])
                    }
                }
                R.id.tvTitle -> {
                    if(mData[position].unlock){
                        ArouterUtils.toVipVideoDetails(
                            mData[position]
                        )
                    }
                }
                R.id.ivUnlock ->{
                    if(mData[position].unlock){
                        ArouterUtils.toVipVideoDetails(
                            mData[position]
                        )
                    }
                }
                R.id.ivShare ->{
                    showShareDialog(mData[position])
                }
            }
        }
        getServerData()
    }

    override fun initView() {
        binding?.ivProduct?.click{
            DialogUtils.showJpProductDialog(requireActivity())
        }
        binding?.ivGetQ?.click{
        }

    }
    /**
     * The first lambda opens the share dialog for the same item; the second receives the ID of the
     * video that was unlocked.
     */
    private fun showUnlockDialog(info: VipVideoList.Data) {
        if (unlockDialog == null) {
            unlockDialog = LockVipVideoDialog(requireContext())
        }
        unlockDialog?.setUnLockData(info, {
            // 分享
            showShareDialog(info)
        }) {
            //解锁成功
            mData.forEachIndexed { index, data ->
                if (it == data.ID) {
                    data.unlock = true
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
        unlockDialog?.show()
    }
    private fun showShareDialog(info: VipVideoList.Data) {
        if (shareDialog == null) {
            shareDialog = ShareVipVIdeoDialog(requireContext())
        }
        shareDialog?.refreshData(info)
        shareDialog?.show()
    }
    private fun getInvite(){
        // Only the total of a size-10 first page is kept; a non-200 code or null data leaves the
        // previous total, and a logged-out user is reset to 0.
        if (UserManager.isLogin()){
            ApiManager.getUserShareList(10,1){ code: Int, message: String, data: UserShareList? ->
                if (code == 200){
                    if (data!=null){
                        UserManager.shareTotal = data.total
                    }
                }
            }
        }else{
            UserManager.shareTotal = 0
        }
    }
    override fun onResume() {
        super.onResume()
        getInvite()
    }
    private fun getServerData() {
        ApiManager.getVipVideoData(10,mPage){code: Int, message: String, data: VipVideoList? ->
            if (isDetached || binding == null) return@getVipVideoData
            if (mPage == 1) {
                binding?.refreshLayout?.finishRefresh()
                mData.clear()
                mAdapter.notifyDataSetChanged()
            } else {
                binding?.refreshLayout?.finishLoadMore()
            }

            // A successful response with a null list adds nothing, leaving page 1 empty.
            if (code == 200) {
                mAdapter.addData(data?.list ?: ArrayList())
            } else if (mPage > 1) {
                // a failed later page is asked for again by the next load-more
                mPage--
            }

            if (binding != null) {
                binding?.refreshLayout?.finishRefresh()
            }
        }
    }

}
