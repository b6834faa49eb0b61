/*
 * Fills a four-column grid from a single getNvyou request, made behind a loading dialog. There is
 * no paging or refresh. Tapping a cell opens user details for the user of that cell's item.
 */
package com.ralreria.cc.ui.activity

import androidx.recyclerview.widget.GridLayoutManager

import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.ralreria.cc.adapter.NvYouAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActNvyouBinding

class NvYouActivity : CommonBaseActivity<ActNvyouBinding>() {

    var mAdapter: NvYouAdapter = NvYouAdapter(this)

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "女优直选"
    }

    override fun initData() {
        binding.indexbar.layoutManager = GridLayoutManager(this, 4)
        binding.indexbar.adapter = mAdapter
        getServerData()

        // The click opens the details screen with the clicked item's user id, converted by
        // toString.
        mAdapter.setOnItemContentClickListener { adapter, view, position, data ->
            ArouterUtils.toUserDetails(data?.user?.id.toString())
        }
    }

    private fun getServerData() {
        showLoadingDialog()
        ApiManager.getNvyou { code, message, data ->
            dissmissLoading()
            // A failed or empty response leaves the grid as it was.
            if (code == 200 && data != null) {
                mAdapter.setDatas(data.list)
            }
        }
    }
}
