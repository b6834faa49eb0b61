/*
 * Shows an agreement screen with a header whose title is set in code and whose back button closes
 * it; initData does nothing, so any further content comes from the layout.
 */
package com.ralreria.cc.ui.activity

import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.ralreria.cc.adapter.ActivityAdAdapter
import com.ralreria.cc.databinding.ActContractBinding

/**
 * 用戶協議
 */
class UserContractActivity : CommonBaseActivity<ActContractBinding>() {

    var mAdapter = ActivityAdAdapter()

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "用戶協議"
    }

    override fun initData() {
    }
}
