/*
 * Shows the user's profile summary, an ad image and entry rows that open other screens. Profile
 * values come from UserManager's cache. Whenever page 3 becomes current, through onResume or an
 * EventSwitchPage event, the screen is redrawn from that cache at once, then fresh user info is
 * requested and the screen is redrawn again when it arrives. initView registers the fragment with
 * EventBus and onDestroy unregisters it. On Android 10 and above, a save-address value is also
 * fetched and shown in a dialog.
 */
package com.ralreria.cc.ui.frag

import android.content.Intent
import android.os.Build

import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.toast
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.utils.ToastUtil
import com.ralreria.app.MainActivity
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragMineBinding
import com.ralreria.cc.main.LoginClick
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.getRandomAd
import com.ralreria.cc.model.EventSwitchPage
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.ui.activity.AdviceSuggestActivity
import com.ralreria.cc.ui.activity.CollectActivity
import com.ralreria.cc.ui.activity.ContactActivity
import com.ralreria.cc.ui.activity.EditUserInfoActivity
import com.ralreria.cc.ui.activity.FocusUserListActivity
import com.ralreria.cc.ui.activity.HistoryActivity
import com.ralreria.cc.ui.activity.SettingActivity
import com.ralreria.cc.ui.activity.ShangwuActivity
import com.ralreria.cc.utils.DialogUtils
import com.ralreria.cc.utils.with
import com.ralreria.cc.utils.withDefaltUserPhoto
import com.ralreria.cc.view.ShareDialog
import com.lfmspfcfc.azffg.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : CommonBaseFragment<FragMineBinding>() {
    /**
     * Holds the value from the latest successful lm_saveaddress response and stays empty until one
     * arrives.
     */
    var saveaddressValue: String = ""

    /**
     * Reads only cached UserManager state and makes no network call, so it is cheap to call
     * repeatedly; refreshUserInfo calls it again after updating the cache.
     */
    private fun loadUserData() {
        // 加载用户数据
        if (UserManager.isLogin) {
            binding?.tvUsername?.text = UserManager.name
            binding?.ivUser?.withDefaltUserPhoto(UserManager.picture)
        } else {
            binding?.tvUsername?.text = "登录/注册"
            binding?.ivUser?.with(R.mipmap.default_user)
        }
        // Logged out, the points row is hidden, although its text is still set to the zero value
        // below.
        binding?.llJifen?.setVisible(UserManager.isLogin)
        binding?.apply {
            tvFocus.text =
                if (UserManager.isLogin) UserManager.focusNumber else "0"
            tvJifen.text =
                if (UserManager.isLogin) "积分:" + UserManager.jifen else "积分:0"
        }
    }

    /**
     * Only two outcomes change anything: 200 with data updates the cache, and 403 clears it. Any
     * other code leaves both the cache and the screen as they were.
     */
    private fun refreshUserInfo() {
        // 登录状态下刷新用户信息
        if (UserManager.isLogin) {
            ApiManager.getUserInfo { code, msg, data ->
                if (code == 200 && data != null) {
                    UserManager.saveUserInfo(data)
                    loadUserData()
                } else if (code == 403) {
                    // 账号过期, 清除用户信息
                    ToastUtil.toast("账号已过期,请重新登录")
                    UserManager.clearUserInfo()
                    loadUserData()
                }
            }
        }
    }

    /**
     * Picks a random ad from the mine list on every call, so each resume on page 3 can show a
     * different ad.
     */
    private fun showAd() {
        val ads = GlobeAppData.adData?.mine
        val ad = if (ads == null) {
            null
        } else {
            ads.getRandomAd()
        }

        // No ad, or an ad with a null or empty file, hides the image, and an ad with a file shows
        // it again; the click listener below is still attached.
        if (ad?.file.isNullOrEmpty()) {
            binding?.ivMainAd?.setVisible(false)
        } else {
            binding?.ivMainAd?.setVisible(true)
        }
        // 点击广告
        binding?.ivMainAd?.click {
            // Each call replaces the listener with one bound to the ad chosen in this call.
            ArouterUtils.toUrlPraseJump(requireActivity(), ad?.action ?: "")
            // 广告点击统计
            ArouterUtils.clickAd(ad?.id.toString())
        }

        // The image is loaded after visibility is set, so a missing file leaves the view hidden.
        binding?.ivMainAd?.with(ad?.file)
    }

    override fun initData() {

        // The first draw uses only the cache; the server refresh happens in onResume and the
        // page-switch event.
        loadUserData()

        binding?.rlClearCache?.click {
            toast("清除成功")
        }

        binding?.cardLogin?.LoginClick {
        }

        binding?.llFocus?.LoginClick {
            startActivity(Intent(context, FocusUserListActivity::class.java))
        }

        binding?.llCollect?.LoginClick {
            startActivity(Intent(context, CollectActivity::class.java))
        }

        binding?.llCollectTop?.LoginClick {
            startActivity(Intent(context, CollectActivity::class.java))
        }

        binding?.llHistory?.LoginClick {
            startActivity(Intent(context, HistoryActivity::class.java))
        }

        binding?.llShangwu?.click {
            startActivity(Intent(context, ShangwuActivity::class.java))
        }

        binding?.llData?.LoginClick {
            startActivity(Intent(context, EditUserInfoActivity::class.java))
        }

        binding?.llSetting?.click {
            startActivity(Intent(context, SettingActivity::class.java))
        }

        binding?.llSuggest?.click {
            startActivity(Intent(context, AdviceSuggestActivity::class.java))
        }

    }

    override fun initView() {
        // GlobeAppData.shareLinkWithInvite is read at click time, so a link updated later is used.
        binding?.llShare?.click {
            (ShareDialog(
                requireActivity(),
                R.mipmap.app_logo,
                GlobeAppData.shareLinkWithInvite,
                "蓝莓cc视频",
                "永久免费，无强制广告，精彩成人视频应用"
            )).show()
        }

        binding?.llContact?.click {
            startActivity(Intent(requireActivity(), ContactActivity::class.java))
        }

        // Registration lasts until onDestroy, so events can reach the fragment while another tab
        // is showing; onEventSwitchPage filters them by page.
        EventBusUtil.register(this)

        // The save-address config is fetched only on Android 10 (Q) and above, and the dialog
        // shows on every successful response that comes while the screen is still there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            ApiManager.getMoguConfig("lm_saveaddress")
            { code, _, data ->
                if (code == 200 && data != null) {
                    saveaddressValue = data.value
                    // The answer can come after the user has left the screen: no dialog then.
                    activity?.let { DialogUtils.showSaveAddressDialog(it, saveaddressValue) }
                }
            }
        }
    }

    /**
     * Pairs with the register call in initView. Without it, EventBus would keep delivering to a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSwitchPage(event: EventSwitchPage) {
        // This is the same page index that onResume checks against MainActivity.curMainPage.
        // Unlike onResume, this path does not reload the ad.
        if (event.page == 3
        ) {
            // 切换到"我的"页面
            loadUserData()
            refreshUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming while another tab is current does nothing here; the switch event covers the
        // later move to this tab.
        if (MainActivity.curMainPage == 3) {
            showAd()
            loadUserData()
            refreshUserInfo()
        }
    }

}
