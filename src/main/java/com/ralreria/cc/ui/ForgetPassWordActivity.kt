/*
 * Resets a password in three server calls. First it fetches an image captcha, then it requests an
 * SMS code with the account, the captcha id and the typed captcha, and last it submits the
 * account, new password and SMS code. capObj holds the latest captcha, so senSms can send its
 * captchaId. Tapping the image or its label fetches a new captcha and replaces capObj. A
 * successful SMS request starts a countdown on the send button, and a successful reset returns to
 * the previous screen.
 */
package com.ralreria.cc.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.kotlin.basiclib.StatusBarUtils
import com.kotlin.basiclib.YzmCountDown
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.base.application
import com.kotlin.basiclib.click
import com.kotlin.basiclib.content
import com.kotlin.basiclib.isEmpty
import com.kotlin.basiclib.toast
import com.lfmspfcfc.azffg.R
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.databinding.ActForgetpassBinding
import com.ralreria.cc.model.CaptchaModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.google.gson.Gson

class ForgetPassWordActivity : CommonBaseActivity<ActForgetpassBinding>() {

    /**
     * Stays null until the first captcha response is parsed; until then senSms sends an empty
     * captcha id.
     */
    var capObj: CaptchaModel? = null

    val commonNavigator: CommonNavigator by lazy { CommonNavigator(mActivity) }

    private fun senSms() {
        // The account and typed captcha are read at send time; the click handler in initView has
        // already checked that both are non-empty.
        ApiManager.senSMs(binding.etAccount.content(), capObj?.captchaId ?: "", binding.etImgverify.content()) { state, msg, data ->
            if (state == 200) {
                toast("发送成功")
                // Passes the progression 60, 59, …, 0 to YzmCountDown on the send-code view.
                binding.tvGetVerifycation.YzmCountDown(60.downTo(0))
            } else {
                toast(msg)
            }
        }
    }

    /**
     * Returns null for null or empty input. Otherwise it strips a PNG data-URI prefix so that only
     * the payload is decoded, e.g. "data:image/png;base64,AAAA" becomes "AAAA". Base64.decode
     * throws IllegalArgumentException on malformed input, and bytes that are not an image give a
     * null Bitmap.
     */
    fun covertBase64ToBitmap(base64: String?): Bitmap? {
        if (base64 == null || base64.isEmpty()) {
            return null
        }
        var base64Str = base64
        if (base64Str.contains("data:image/png;base64,")) {
            base64Str = base64Str.replace("data:image/png;base64,", "")
        }
        val decodedString = Base64.decode(base64Str, Base64.NO_WRAP)
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }

    override fun initView() {
        // Any exception from status bar setup is ignored, so the screen still opens.
        try {
            StatusBarUtils.setStatusBarPadding(this ,binding.llHead)
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(mActivity, R.color.mian_bg_color))
        }catch (e:Exception){}
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "忘记密码"
        binding.tvClick.click {
            getVerifyCode()
        }
        binding.ivVerify.click {
            getVerifyCode()
        }
        // Fetches a captcha as soon as the view is built, so the image is there before the first
        // tap.
        getVerifyCode()
        binding.tvGetVerifycation.click {
            if (binding.etAccount.isEmpty()) {
                Toast.makeText(application, "账号不能为空", Toast.LENGTH_SHORT).show()
                return@click
            }
            if (binding.etImgverify.isEmpty()) {
                Toast.makeText(application, "图片验证码不能为空", Toast.LENGTH_SHORT).show()
                return@click
            }
            senSms()
        }
    }

    /**
     * 图片验证码
     */
    private fun getVerifyCode() {
        ApiManager.getVerifyCodeImage { state, msg, data ->
            if (data != null && data.length > 10) {
                capObj = Gson().fromJson(data, CaptchaModel::class.java)
                binding.ivVerify.setImageBitmap(covertBase64ToBitmap(capObj?.captchaUrl))
            }
        }
    }

    override fun initData() {
        // Checks run in order and stop at the first failure, so mismatched passwords are reported
        // before an empty SMS code.
        binding.tvSubmit.click {
            if (binding.etAccount.isEmpty()) {
                Toast.makeText(application, "账号不能为空", Toast.LENGTH_SHORT).show()
                return@click
            }

            if (binding.etPassword.isEmpty()) {
                Toast.makeText(application, "密码不能为空", Toast.LENGTH_SHORT).show()
                return@click
            }

            if (binding.etPassword2.isEmpty()) {
                Toast.makeText(application, "密码不能为空", Toast.LENGTH_SHORT).show()
                return@click
            }

            // Compares the untrimmed text, so the entries differ if only one has trailing spaces.
            if (binding.etPassword.content() != binding.etPassword2.content()) {
                Toast.makeText(application, "密码输入不相同", Toast.LENGTH_SHORT).show()
                return@click
            }

            if (binding.etVerify.isEmpty()) {
                Toast.makeText(application, "手机验证码不能为空", Toast.LENGTH_SHORT).show()
                return@click
            }

            // 提交重置密码请求
            ApiManager.resetPassword(binding.etAccount.content(), binding.etPassword.content(), binding.etVerify.content()) { state, msg, data ->
                if (state == 200 && data != null) {
                    // Success needs both state 200 and non-null data; any other result shows the
                    // server message.
                    toast("重置成功")
                    onBackPressed()
                } else {
                    toast(msg)
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

}
