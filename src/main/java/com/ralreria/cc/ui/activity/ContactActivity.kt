/*
 * Wires up a contact screen: the email row passes a fixed address to ShareUtils.copyText, and the
 * two other rows pass fixed web links to ArouterUtils.toUrlPraseJump. initView sets the header
 * title and the back arrow.
 */
package com.ralreria.cc.ui.activity

import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActContactBinding
import com.qushare.news.utils.ShareUtils

class ContactActivity : CommonBaseActivity<ActContactBinding>() {

    override fun initData() {
        binding.llEmail.click {
            ShareUtils.copyText("contact@mail.example")
        }
        binding.llTele.click {
            ArouterUtils.toUrlPraseJump(this, "https://t.me/examplechannel")
        }
        binding.llPotato.click {
            ArouterUtils.toUrlPraseJump(this, "https://www.ptcc.in/examplechannel")
        }
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            // Sends the header arrow through the same path as the system back key.
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "联系我们"
    }
}
