/*
 * Runs the sign-up screen by fetching a captcha as JSON, decoding its Base64 image into ivVerify,
 * and sending account, password, captcha id and typed code to ApiManager.registUser. capObj is the
 * state shared between the two flows: getVerifyCode replaces it, and submit reads its captchaId.
 * On success the returned access token goes to UserManager and the screen pops back; on failure a
 * fresh captcha is loaded.
 */
package com.ralreria.cc.ui.frag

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
import com.ralreria.cc.databinding.FragRegistBinding
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.CaptchaModel
import com.google.gson.Gson

class RegistFragment : CommonBaseFragment<FragRegistBinding>() {
    var capObj: CaptchaModel? = null

    //base64转bitmap
    fun covertBase64ToBitmap(base64Data: String?): Bitmap? {
        if (base64Data == null || base64Data.isEmpty()) return null
        // Only the PNG data-URI prefix is removed; any other prefix stays in the payload passed to
        // Base64.decode.
        var payload = if (base64Data.contains("data:image/png;base64,")) {
            base64Data.replace("data:image/png;base64,", "")
        } else base64Data
        val bytes = Base64.decode(payload, Base64.NO_WRAP);
        // BitmapFactory returns null when the bytes are not a decodable image, so the ImageView is
        // then cleared.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    override fun initView() {
        binding?.tvClick?.click {
            getVerifyCode()
        }
        binding?.ivVerify?.click {
            getVerifyCode()
        }
        // Loads the first captcha as soon as the view is set up, without waiting for a tap.
        getVerifyCode()
    }

    fun getVerifyCode() {
        ApiManager.getVerifyCodeImage { code, msg, data ->
            if ((data?.length ?: 0) > 10) {
                capObj = Gson().fromJson(data, CaptchaModel::class.java);
                binding?.ivVerify?.setImageBitmap(covertBase64ToBitmap(capObj?.captchaUrl));
            }
        }
    }

    override fun initData() {
        binding?.tvSubmit?.click {
            binding?.apply {
                if (etAccount.isEmpty()) {
                    Toast.makeText(getApplication(), "账号不能为空", Toast.LENGTH_SHORT).show()
                } else if (etPassword.isEmpty()) {
                    Toast.makeText(getApplication(), "密码不能为空", Toast.LENGTH_SHORT).show()
                } else if (etImgverify.isEmpty()) {
                    Toast.makeText(getApplication(), "图片验证码不能为空", Toast.LENGTH_SHORT).show()
                } else {
                    ApiManager.registUser(
                        etAccount.content(),
                        etPassword.content(),
                        capObj?.captchaId ?: "",
                        etImgverify.content()
                    ) { innerCode, msg, data ->
                        if (innerCode == 200 && data != null) {
                            toast("注册成功");
                            UserManager.refreshToken(data.access_token);
                            activity?.onBackPressed()
                        } else {
                            // Fetches a new captcha before showing the error, so capObj and the
                            // image move to the new challenge for the next attempt.
                            getVerifyCode()
                            toast(msg)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
