/*
 * Shows a login form backed by a captcha: it fetches a captcha from ApiManager, decodes its base64
 * image into ivVerify, and sends the account, password, captcha id and typed code to loginUser.
 * The captcha state in capObj is written by getVerifyCode and read by the submit handler. A new
 * captcha loads on start, on taps of tvClick or ivVerify, and after any failed login. On success,
 * meaning code 200 with data, the token is passed to UserManager and the fragment backs out.
 */
package com.ralreria.cc.ui.frag

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.Toast
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.base.getApplication
import com.kotlin.basiclib.click
import com.kotlin.basiclib.content
import com.kotlin.basiclib.isEmpty
import com.kotlin.basiclib.toast
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.databinding.FragLoginBinding
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.CaptchaModel
import com.ralreria.cc.ui.ForgetPassWordActivity
import com.google.gson.Gson

class LoginFragment : CommonBaseFragment<FragLoginBinding>() {
    /**
     * Holds the latest captcha; its captchaId goes with each login, or an empty string if no
     * captcha has loaded yet.
     */
    var capObj: CaptchaModel? = null
    fun String?.covertBase64ToBitmap(): Bitmap? {
        if (this.isNullOrEmpty()) return null
        var base64Str: String? = this
        // Strips only a PNG data-URI prefix so the rest decodes as plain base64; other prefixes
        // stay in place.
        if (this.contains("data:image/png;base64,")) {
            base64Str = this.replace("data:image/png;base64,", "")
        }
        val imageByteArray = Base64.decode(base64Str, Base64.NO_WRAP)
        // decodeByteArray yields null for bytes that aren't an image, and setting that null clears
        // ivVerify.
        return BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
    }

    override fun initView() {
        binding?.tvClick?.click {
            getVerifyCode()
        }
        binding?.ivVerify?.click {
            getVerifyCode()
        }
        binding?.tvForgetPass?.click {
            startActivity(Intent(context, ForgetPassWordActivity::class.java))
        }
        getVerifyCode()
    }

    fun getVerifyCode() {
        ApiManager.getVerifyCodeImage { code, msg, body ->
            if (!body.isNullOrEmpty() && body.length > 10) {
                capObj = Gson().fromJson(body, CaptchaModel::class.java)
                binding?.ivVerify?.setImageBitmap(capObj?.captchaUrl.covertBase64ToBitmap())
            }

        }

    }

    override fun initData() {
        binding?.tvSubmit?.click {

            binding?.let {//再次判空
                // Checks run in the order account, password, code; the first empty field shows its
                // toast and ends the click without a request.
                if (it.etAccount.isEmpty()) {
                    Toast.makeText(getApplication(), "账号不能为空", Toast.LENGTH_SHORT).show()
                    return@click
                }
                if (it.etPassword.isEmpty()) {
                    Toast.makeText(getApplication(), "密码不能为空", Toast.LENGTH_SHORT).show()
                    return@click
                }
                if (it.etVerify.isEmpty()) {
                    Toast.makeText(getApplication(), "验证码不能为空", Toast.LENGTH_SHORT).show()
                    return@click
                }



                showLoadingDialog()
                ApiManager.loginUser(
                    it.etAccount.content(),
                    it.etPassword.content(),
                    capObj?.captchaId ?: "",
                    it.etVerify.content()
                ) { code, msg, data ->
                    dissmissLoading()
                    if (code == 200 && data != null) {
                        toast("登录成功")
                        UserManager.refreshToken(data.access_token)
                        activity?.onBackPressed()
                    } else {
                        // After a failed attempt a new captcha is loaded, so the next submit sends
                        // a fresh captchaId.
                        getVerifyCode()
                        toast(msg)
                    }
                }

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
