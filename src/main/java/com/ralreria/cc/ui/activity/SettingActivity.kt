/*
 * Settings screen that shows the app's version and opens the user agreement and privacy screens.
 * The logout card is made visible only for a logged-in user. Tapping it clears the stored user
 * info, shows a toast and closes this screen.
 */
package com.ralreria.cc.ui.activity

import android.content.Intent
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.ToastUtil
import com.ralreria.cc.databinding.ActSettingBinding
import com.ralreria.cc.main.UserManager

class SettingActivity : CommonBaseActivity<ActSettingBinding>() {
    override fun initData() {
        // 退出按钮   如果已经登录才显示按钮
        if (UserManager.isLogin()) {
            binding.cardExt.setVisible(true)
        }
        binding.cardExt.click {
            // 清理用户信息
            UserManager.clearUserInfo()
            ToastUtil.toast("已退出")
            finish()
        }

        // Reads versionName for this app's own package with flags 0.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        binding.tvVerison.text = versionName

        binding.carUser.click {
            // 用户协议
            startActivity(Intent(mActivity, UserContractActivity::class.java))
        }

        binding.carPrivate.click {
            // 隐私协议
            startActivity(Intent(mActivity, PraviteActivity::class.java))
        }
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "设置"
    }
}
