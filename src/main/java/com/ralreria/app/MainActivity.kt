/*
 * Hosts the four-tab main screen, swapping tab fragments inside one container, and runs startup
 * checks. initView builds the tab bar and selects tab 0 through setCurrentTab, which drives the
 * same listener a tap does. That listener hides the current fragment and adds or shows the chosen
 * one, tagged by its position. initData fetches the update config; after a delay it either starts
 * an APK download or falls back to showNotice. onStart reports a cached share code once, guarded
 * by a saved flag, and back presses move the task to the background instead of finishing.
 */
package com.ralreria.app

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.azhon.appupdate.manager.DownloadManager
import com.kotlin.basiclib.StatusBarUtils
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.base.application as baseApplication
import com.kotlin.basiclib.utils.AppKeyUtil
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.utils.HashUtil
import com.kotlin.basiclib.utils.SpUtil
import com.kotlin.basiclib.utils.ToastUtil
import com.kotlin.basiclib.widget.commontab.TabEnty
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.common.cache.CacheKey
import com.ralreria.cc.databinding.ActivityMainBinding
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.AllAdsModel
import com.ralreria.cc.model.EventSwitchPage
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.UpdateModol
import com.ralreria.cc.ui.EmptyFragment
import com.ralreria.cc.ui.HomeFragment
import com.ralreria.cc.ui.frag.MineFragment
import com.ralreria.cc.ui.frag.ShequFragment
import com.ralreria.cc.ui.frag.ShortIndexFragment
import com.ralreria.cc.utils.DialogUtils
import com.ralreria.cc.view.HomeAdDIalog
import com.lfmspfcfc.azffg.R
import com.wgq.wangeqiu.common.RequestCode
import com.google.gson.Gson
import tablayout.OnTabSelectListener
import tablayout.TabEntity

@Route(path = "/module/mainpage")
class MainActivity : CommonBaseActivity<ActivityMainBinding>() {

    /**
     * The fragment now on screen; the listener hides it before showing the next tab's fragment.
     */
    var currentFragment: Fragment? = null
    var mTabIndex: Int = 0
    /**
     * One fragment per tab, created up front in tab order, so a list index equals both the tab
     * position and the fragment's tag.
     */
    private val tabFragments = arrayListOf<Fragment>(
        HomeFragment(),
        ShortIndexFragment(),
        ShequFragment(),
        MineFragment()
    )

    companion object {
        // Updated by the tab listener alongside mTabIndex, so other code can read the visible tab
        // without holding this activity.
        var curMainPage: Int = 0 //当前所处的界面，0--首页，1--短视频，2--社区，3--我的
    }


    /**
     * Used both for user taps and by setCurrentTab, so every tab switch posts the event, updates
     * both indices and swaps fragments the same way.
     */
    private val tabSelect: OnTabSelectListener = object : OnTabSelectListener {
        override fun onTabSelect(position: Int): Boolean {
            // Subscribers receive the new position before the fragment transaction is committed.
            EventBusUtil.post(EventSwitchPage(position))
            mTabIndex = position //更新当前的fragment
            curMainPage = position
            binding.tabLayout.updateTabSelection(position)
            if (tabFragments[position] == null) {
                tabFragments[position] = getTabFragment(position)
            }
            val fragment = tabFragments[position]
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            if (this@MainActivity.currentFragment != null) {
                transaction.hide(currentFragment!!)
            }

            // A fragment is added only the first time its tab is chosen; its tag, for example "2"
            // for the third tab, lets later selections find it and only show it. Reselecting the
            // visible tab hides and shows the same fragment in one transaction.
            if (fm.findFragmentByTag(position.toString()) == null) {
                transaction.add(
                    R.id.container,
                    fragment,
                    position.toString()
                )
            } else {
                transaction.show(fragment)
            }
            currentFragment = fragment
            // commit schedules the transaction, so the fragment swap runs after this method
            // returns.
            transaction.commit()
            return true
        }
    }


    /**
     * Pending home dialogs, highest weight first, drained one at a time by showDialogAd.
     */
    var dialogAd = arrayListOf<AllAdsModel.Item>()

    /**
     * The close callback calls this again, so three queued items appear as three dialogs in turn
     * and leave the queue empty; an empty queue shows nothing.
     */
    private fun showDialogAd() {
        if (dialogAd.isNotEmpty()) {
            val first = dialogAd.removeFirst()
            val dialog = HomeAdDIalog(mActivity)
            dialog.showAdData(mActivity, first) {
                //关闭弹窗
                showDialogAd()
            }
            dialog.show()
        }
    }

    private fun showNotice() {
        // Weights 5, 9, 1 come out as 9, 5, 1. A null adData or homedialog yields null, which
        // takes the notice branch.
        val dialogList = GlobeAppData.adData?.homedialog?.sortedByDescending { it.weight }
        if (!dialogList.isNullOrEmpty()) {
            dialogAd.addAll(dialogList)
            showDialogAd()
        } else {
            // Used only when there are no home dialogs; the notice is shown only for code 200 with
            // a non-null config.
            ApiManager.getMoguConfig("lm_dialognotice") { code, msg, conf ->
                if (code == 200 && conf != null) {
                    DialogUtils.showNoticeDialog(mActivity, conf.value)
                }

            }
        }
    }


    /**
     * Builds a fresh fragment for a tab position; any position outside 0 to 3 gets an
     * EmptyFragment.
     */
    fun getTabFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                HomeFragment()
            }
            1 -> {
                ShortIndexFragment()
            }
            2 -> {
                ShequFragment()
            }
            3 -> {
                MineFragment()
            }


            else -> {
                EmptyFragment()
            }
        }
    }


    override fun initData() {
        checkUpdate()
        UserManager.saveUserInfo()
    }


    override fun initView() {
        // Status bar failures are swallowed so the tab bar below is still built.
        try {
            StatusBarUtils.fitTitleBar(this, binding.rlHead)
            StatusBarUtils.setStatusBarColor(
                this,
                ContextCompat.getColor(mActivity, R.color.mian_bg_color)
            )
        } catch (e: Exception) {

        }

        // Entries must stay in the same order as tabFragments, since one position indexes both.
        val mTabEntities = ArrayList<TabEntity>()
        mTabEntities.add(TabEnty("首页", R.mipmap.tab1_press, R.mipmap.tab1))
        mTabEntities.add(TabEnty("短视频", R.mipmap.tab2_press, R.mipmap.tab2))
        mTabEntities.add(TabEnty("社区", R.mipmap.tab3_press, R.mipmap.tab3))
        mTabEntities.add(TabEnty("我的", R.mipmap.tab4_press, R.mipmap.tab4))
        binding.tabLayout.setTabData(mTabEntities)

        binding.tabLayout.setTabSelectListener(tabSelect)

        // 默认显示 第一页
        setCurrentTab(0)
    }

    /**
     * 判断app是否在后台运行
     *
     * @param context
     * @return true为后台运行 false为前台运行
     */
    fun isBackground(context: Context): Boolean {
        // Returns true when this app's process entry has any importance other than foreground; if
        // no entry matches the package name, it returns false.
        val activityManager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.processName == context.packageName) {
                return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        return false
    }


    /**
     * For a QR result, result_type 1 routes result_string, or an empty string if it is absent,
     * through ArouterUtils; type 2 shows a failure toast. Other types, missing data or missing
     * extras do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.QR_REQUEST_CODE -> {
                if (data != null) {  //处理扫描结果
                    val bundle = data.extras
                    if (bundle != null) {
                        val type = bundle.getInt("result_type") //返回的结果类型
                        if (type == 1) { //成功
                            val parseurl = bundle.getString("result_string") ?: ""
                            ArouterUtils.toUrlPraseJump(this, parseurl)
                        } else if (bundle.getInt("result_type") == 2) { //失败
                            ToastUtil.toast("解析二维码失败")
                        }
                    }
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // 使用返回键的时候不销毁Activity
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sends the whole task to the background so the activity is kept alive.
            moveTaskToBack(true)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        // A stored 0 means the share code has not been reported; once 1 is saved, later starts
        // skip the request.
        if (SpUtil.getInt(CacheKey.LOADSHARE, 0) == 0) {
            ApiManager.getCacheShareCode { code, msg, cm ->
                if (code == 200 && cm != null && !TextUtils.isEmpty(cm)) {
                    if (cm.contains("lanmeishare")) {
                        // Only a value that splits into exactly two parts is used, so
                        // "lanmeishare_42" gives shareId "42".
                        val split = cm.split("_")
                        if (split.isNotEmpty() && split.size == 2) {
                            val shareId = split[1]
                            val uuid = ApiManager.getUuid()
                            // The request check value is a hash of shareId, the app key, the
                            // literal "mogu" and the uuid, cut to its six characters at indices 1
                            // through 6.
                            val ee =
                                HashUtil.hash("$shareId-${AppKeyUtil.getKey()}-mogu-$uuid").subSequence(
                                    1, 7
                                )
                            ApiManager.postShare(shareId.toInt(), uuid, ee.toString()) { code, msg, data ->
                            }
                            // The flag is saved right after posting, without waiting for the share
                            // response.
                            SpUtil.saveValue(CacheKey.LOADSHARE, 1)
                        }
                    }
                }
            }
        }


    }


    /**
     * super is not called, so the fragment manager's state is not written into outState and a
     * recreated activity starts only with the fragments from tabFragments.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    /**
     * Moves the bar's indicator, then calls the listener directly so a programmatic switch goes
     * through the same updates as a tap.
     */
    fun setCurrentTab(index: Int) {
        binding.tabLayout.setCurrentTab(index)
        tabSelect.onTabSelect(index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun checkUpdate() {
        // The config value is JSON parsed into UpdateModol; if the request fails or returns no
        // config, neither the upgrade nor showNotice happens.
        ApiManager.getMoguConfig("lm_updateandroid") { code, msg, config ->
            if (code == 200 && config != null) {
                val update = Gson().fromJson(config.value, UpdateModol::class.java)
                // Runs 1500 ms later and checks isDestroyed, because the activity may have gone in
                // the meantime.
                binding.tabLayout.postDelayed({
                    if (!this.isDestroyed) {

                        // if need update
                        if (DialogUtils.needUpgrade(update.version)) {
                            // The current time in the APK name gives each download a distinct
                            // file; the upgrade is forced only when force equals 1.
                            val manager =
                                DownloadManager.Builder(this).apkUrl(update.url).apkName(
                                    "${
                                        baseApplication.resources.getString(
                                            com.umeng.umzid.R.string.app_name
                                        )
                                    }_${System.currentTimeMillis()}.apk"
                                ).smallIcon(R.mipmap.app_logo)

                                .apkVersionCode(Int.MAX_VALUE).forcedUpgrade(update.force==1)

                                .apkVersionName(update.version).apkSize(update.apksize)

                                .apkDescription(update.text).build()
                            manager.download()
                        } else {
                            // Notices and home dialogs appear only when no upgrade is needed, so
                            // they never stack on the update dialog.
                            showNotice()
                        }
                    }
                }, 1500)
            }
        }

    }


}
