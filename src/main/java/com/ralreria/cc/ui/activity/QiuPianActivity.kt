/*
 * Screen for requesting a film: the user enters request text and a captcha code, then submits both
 * to the server. The captcha image loads when data is first set up and reloads when the image is
 * tapped. Submission checks that both fields are filled, then sends them through
 * ApiManager.gbookSave. The server message is always shown, and the screen closes only on code 1.
 */
package com.ralreria.cc.ui.activity

import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.content
import com.kotlin.basiclib.toast
import com.kotlin.basiclib.utils.ClickUtils
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.databinding.ActQiupianBinding
import com.ralreria.cc.model.CaptchaModel
import com.ralreria.cc.utils.with
import com.google.gson.Gson

//求片
@Route(path = "/module/qiupian")
class QiuPianActivity : CommonBaseActivity<ActQiupianBinding>() {
    override fun initData() {
        binding.ivVerify.click {
            // Taps that ClickUtils.isDoubleClick reports as double clicks are dropped, so they
            // don't start a second captcha request.
            if (ClickUtils.isDoubleClick()) {
                return@click
            }
            refreshVerify()
        }
        refreshVerify()
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "求片"
        binding.tvSubmit.click {
            // The request text comes from etPassword. The content is checked before the code, and
            // either one being empty stops the submission with a toast before any network call.
            if (binding.etPassword.content().isEmpty()) {
                Toast.makeText(com.kotlin.basiclib.base.getApplication(), "内容不能为空", Toast.LENGTH_SHORT).show()
                return@click
            }
            if (binding.etVerify.content().isEmpty()) {
                Toast.makeText(com.kotlin.basiclib.base.getApplication(), "验证码不能为空", Toast.LENGTH_SHORT).show()
                return@click
            }
            save()
        }
    }

    private fun refreshVerify() {
        ApiManager.getVerifyCodeImage { code, msg, image ->
            binding.ivVerify.with(Gson().fromJson(image, CaptchaModel::class.java)?.captchaUrl)
        }
    }

    fun save() {
        ApiManager.gbookSave(binding.etPassword.content(), binding.etVerify.content()) { code, msg, what ->
            if (code == 1) {
                onBackPressed()
            }
            toast(msg)
        }
    }
}
