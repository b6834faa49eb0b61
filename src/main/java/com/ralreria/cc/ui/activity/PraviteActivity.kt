/*
 * Sets up the privacy screen's header title and back button. initData loads nothing.
 */
package com.ralreria.cc.ui.activity

import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.ralreria.cc.adapter.ActivityAdAdapter
import com.ralreria.cc.databinding.ActPraviteBinding

//隐私协议
class PraviteActivity : CommonBaseActivity<ActPraviteBinding>() {

    var mAdapter: ActivityAdAdapter = ActivityAdAdapter()

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "用戶隱私"
    }

    override fun initData() {

    }
}
