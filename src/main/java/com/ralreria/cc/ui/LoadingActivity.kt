/*
 * Splash screen that first settles the API base URL, then loads ad and user data, and finally
 * opens MainActivity. onCreate asks ApiManager for a host text. A usable answer sets the Retrofit
 * base at once; otherwise a DNS TXT lookup on a worker thread supplies it. Every path ends in
 * startGetData, which loads ads and then, on the UI thread, runs initServerData to show a start ad
 * with a countdown or leave at once. The flags isJump and toJump stop the countdown from
 * navigating after the user has skipped or tapped the ad.
 */
package com.ralreria.cc.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.SpUtil
import com.ralreria.app.MainActivity
import com.ralreria.cc.api.ApiClient
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.common.cache.CacheKey
import com.ralreria.cc.databinding.ActLoadpageBinding
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.getRandomAd
import com.ralreria.cc.utils.with
import com.qiniu.android.dns.DnsManager
import com.qiniu.android.dns.IResolver
import com.qiniu.android.dns.NetworkInfo
import com.qiniu.android.dns.dns.DnsUdpResolver
import dnslookup.DnsServer
import org.jetbrains.anko.startActivity
import org.xbill.DNS.DClass
import org.xbill.DNS.Lookup
import org.xbill.DNS.Type

class LoadingActivity : CommonBaseActivity<ActLoadpageBinding>() {

    override fun initData() {

    }

    override fun initView() {
        fullScreen()
    }

    /**
     * Set when the countdown view is tapped, so the timer's end does not start MainActivity again.
     */
    var isJump = false
    /**
     * With 6 the view shows "跳过 5" down to "跳过 1" and leaves about five seconds later; with 1 the
     * countdown ends synchronously and the view stays hidden.
     */
    private fun showMain(skipTime: Int) {
        with(binding.tvCountdown) {
            click {
                isJump = true
                skipMainActivityImp()
            }
        }
        if (skipTime <= 0) return
        if (skipTime != 1) binding.tvCountdown.visibility = View.VISIBLE

        // The first lambda runs when the count reaches zero; the second gets the seconds left.
        coundDown(skipTime, {
            if (isJump) return@coundDown
            if (toJump) return@coundDown
            skipMainActivityImp()
        }, {
            binding.tvCountdown.text = "跳过 $it"
        })
    }

    /**
     * Both branches open MainActivity and finish; the first also clears the first-load flag, so
     * later launches take the else branch.
     */
    private fun skipMainActivityImp() {
        if (isFinishing) return
        if (SpUtil.getBoolean(CacheKey.FIRSTLOADVERSION_1, true)) {
            SpUtil.saveValue(CacheKey.FIRSTLOADVERSION_1, false)
            runOnUiThread {
                toMain()
            }
        } else {
            startActivity<MainActivity>()
            finish()
        }

    }

    /**
     * Runs on API levels above 26. It queries TXT records of ApiClient.txtFromHost through
     * dnsjava, and on success the first answer, with quote characters removed, becomes the
     * Retrofit base URL. startGetData runs whatever the outcome; this method leaves the base
     * unchanged on failure.
     */
    private fun startGetDns() {
        Thread {
            var records: Lookup? = null
            try {
                records = Lookup(
                    ApiClient.txtFromHost,
                    Type.TXT,
                    DClass.IN
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A failing setResolver is only logged, and the lookup still runs without the chosen
            // server.
            if (records != null) {
                try {
                    //指定首选dns服务器
                    records.setResolver(DnsServer("223.6.6.6"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            records?.run()
            if (records != null && records.getResult() == Lookup.SUCCESSFUL) {
                val txt: String? =
                    records.getAnswers()[0].rdataToString()
                if (txt != null && txt.isNotEmpty()) {
                    val url = txt.replace("\"", "")
                    ApiClient.setRetrofit(url)
                }
            }
            startGetData()
        }.start()
    }

    private fun startGetDns26() {
        Thread {
            try {
                val preResolverArr = arrayOf<IResolver>(DnsUdpResolver("223.6.6.6", 16, 10))
                val resolver = DnsManager(NetworkInfo.normal, preResolverArr)
                val records = resolver.queryRecords(ApiClient.txtFromHost)
                val realCDNurl = records!![0].value
                val httpIndex = realCDNurl.indexOf("http")
                ApiClient.setRetrofit(
                    realCDNurl.substring(httpIndex, realCDNurl.length))
                startGetData()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                startGetData()
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //判断是否是从后台开启的
        if (!isTaskRoot) {
            val intent = getIntent()
            val action = intent.action
            // A launcher intent reaching an instance that is not the task root is finished at once
            // instead of showing the splash again.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        fullScreen()
        ApiManager.getHostTxt { code, msg, txt ->
            if (txt != null && txt.isNotEmpty() && txt.length > 10
                && txt.contains("http")
            ) {
                val usefulUrl = txt.substring(txt.indexOf("http"), txt.length)
                val usefulUrl_cut = usefulUrl.substringBefore("\\").substringBefore("\"")
                ApiClient.setRetrofit(usefulUrl_cut)
                startGetData()
            } else {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    startGetDns()
                } else {
                    startGetDns26()
                }
            }
        }
    }

    override fun onBackPressed() {
        //不让物理返回
    }


    private fun initServerData() {

        ApiManager.getAllAd { code, msg, ads ->
            if (code == 200 && ads != null) {
                GlobeAppData.adConfigData = ads
                val start = ads.start
                if (!start.isNullOrEmpty()) {
                    //start 广告
                    start.getRandomAd().apply {
                        // The click opens the ad's action, reports its id and sets toJump, so the
                        // countdown end is ignored and onResume goes to MainActivity when the user
                        // returns.
                        binding.adImg.with(this?.file)
                        binding.ivLoading.setVisible(false)
                        binding.rlPhoto.setVisible(true)
                        binding.rlLoading.setVisible(false)
                        binding.adImg.click {
                            ArouterUtils.toUrlPraseJump(
                                mActivity,
                                this?.action ?: ""
                            )
                            ArouterUtils.clickAd("${this?.id}")
                            toJump = true
                        }
                    }

                    showMain(6)
                    if (ads.start.isNullOrEmpty()) {
                        showMain(1)
                    }
                } else {
                    showMain(1)
                }

            } else
                showMain(1)
        }

    }


    var toJump = false
    override fun onResume() {
        super.onResume()
        // Reached after an ad click sent the user elsewhere.
        if (toJump)
            toMain()
    }

    private fun getShareLink() {
        ApiManager.getMoguConfig("lm_shareurl") { code, msg, config ->
            if (code == 200 && config != null) {
                GlobeAppData.ShareLink = config.value
            }
        }
    }

    private fun toMain() {
        startActivity<MainActivity>()
        finish()
    }

    /**
     * getAllAd here only probes the current host: a non-200 code switches to the fallback host
     * before initServerData asks for the ads again.
     */
    private fun startGetData() {
        ApiManager.getAllAd { code, msg, ads ->
            if (code != 200) {
                //接口出现问题的时候 使用备用的域名
                ApiClient.setRetrofit(ApiClient.https + "api.fallback.example")
            }
            runOnUiThread {
                initServerData()
                GlobeAppData.types
                UserManager.initFirst()
                getShareLink()
            }
        }
    }

    /**
     * The first step runs synchronously: count 3 shows 2, then 1 a second later, and runs block
     * one second after that; count 1 runs block immediately.
     */
    fun coundDown(count: Int, block: () -> Unit, returntime: (time: Int) -> Unit) {

        var tmpTime = count
        val runnable: Runnable = object : Runnable {
            override fun run() {
                tmpTime -= 1
                if (tmpTime > 0) {
                    returntime(tmpTime)
                    binding.tvCountdown.postDelayed(this, 1000)
                } else block()
            }
        }
        runnable.run()
    }


}
