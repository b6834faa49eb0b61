/*
 * Shows the submission verification screen. The submit button and all three rows open the same
 * dialog, and its confirm action opens ContactActivity.
 */
package com.ralreria.cc.ui.activity

import android.content.Intent
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.ralreria.cc.databinding.ActTougaoBinding
import com.ralreria.cc.utils.DialogUtils

class TouGaoActivity : CommonBaseActivity<ActTougaoBinding>() {

    override fun initData() {
        binding.tvSubmit.click { showDialog() }
        binding.rl1.click { showDialog() }
        binding.rl2.click { showDialog() }
        binding.rl3.click { showDialog() }
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click { onBackPressed() }
        binding.headLayout.tvHeaderTitle.text = "投稿认证"
    }

    fun showDialog() {
        // The second lambda is empty, so dismissing the dialog starts nothing.
        DialogUtils.showSimpleDialog(this, "暂未开放线上自动认证，请联系管理员进行认证", {
            startActivity(Intent(this, ContactActivity::class.java))
        }, {

        })
    }

}
