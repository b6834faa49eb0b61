/*
 * Shows a business-contact screen. initView sets the header title and back button, and initData
 * fetches the contact number through a config call and shows it. The submit button copies whatever
 * number holds when tapped, which is still the empty default until that fetch succeeds.
 */
package com.ralreria.cc.ui.activity

import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.databinding.ActShangwuBinding
import com.qushare.news.utils.ShareUtils

class ShangwuActivity : CommonBaseActivity<ActShangwuBinding>() {
    override fun initData() {
        binding.tvSubmit click {
            ShareUtils.copyText(number)
        }
        // Only a 200 code with non-null data updates number and the label; any other reply leaves
        // both as they were.
        ApiManager.getMoguConfig("lm_businessnumber"){code, msg, data ->
            if (code == 200 && data != null) {
                number = data.value
                binding.tvNumber.text = "TG号 $number";
            }
        }
    }

    var number:String = ""
    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack click {
            this@ShangwuActivity.onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "商务合作"
    }
}
