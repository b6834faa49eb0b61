/*
 * Tests the splash screen LoadingActivity. It is the launcher target and finds a working API host
 * when the first base URL fails. It shows a start ad with a five-second skip countdown and then
 * starts MainActivity. started pops the next activity the app started, so each call consumes one
 * start and null means nothing more was started. The tests reach the host either through a DNS TXT
 * record from the server named by the app.dns.server property or through a host text answer
 * injected with a proxy. They also cover a tap on the ad and a run with no server at all.
 */
package com.ralreria.cc.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.kotlin.basiclib.utils.ClickUtils
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.app.MainActivity
import com.ralreria.cc.api.ApiClient
import com.ralreria.cc.api.ApiService
import com.ralreria.cc.databinding.ActLoadpageBinding
import com.ralreria.cc.model.GlobeAppData
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoadingActivityTest : AppTest() {

    @Test
    fun launcherStartsTheSplashWithItsViews() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoadingActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(LoadingActivity::class.java, launch).setup().get()
        // Binding the root view checks that the layout holds the views the splash expects.
        val binding = ActLoadpageBinding.bind(activity.findViewById(com.lfmspfcfc.azffg.R.id.root_layout))
        assertTrue(binding.adImg.isAttachedToWindow)
        assertTrue(binding.tvCountdown is TextView)
    }

    private fun started() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun theSplashFindsTheStandInThroughTheDnsTxtRecordAndLeavesForMainByItself() {
        // nothing answers at the first base URL and the DNS-over-HTTPS host does not resolve here:
        // only the TXT record from the DNS server of the setting leads to the stand-in
        ApiClient.setRetrofit("http://127.0.0.1:1/")
        // Clearing typeLists and setting a ShareLink off the server means the later wait can only
        // pass once the splash has loaded both itself.
        GlobeAppData.typeLists = null
        GlobeAppData.ShareLink = "https://www.videoshare.example"
        val splash = start(LoadingActivity::class.java)
        waitFor(what = "the start ad") { splash.view<View>("rlPhoto").isShown }
        assertEquals(server.baseUrl(), ApiClient.baseHost)
        assertNotNull(GlobeAppData.adConfigData!!.start)
        waitFor(what = "categories and share link") {
            GlobeAppData.typeLists != null && GlobeAppData.ShareLink == server.baseUrl() + "share"
        }
        // Nothing is started while the countdown runs.
        assertNull(started())
        passTime(5500) // 跳过 5 … 1
        assertEquals(MainActivity::class.java.name, started())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aHostTextWithTheUrlInPlainQuotesLeadsToThatHost() {
        // the DNS-over-HTTPS host resolves nowhere here: its answer is handed over in its place
        ApiClient.setRetrofit("http://127.0.0.1:1/")
        val dead = ApiClient.service
        // A dynamic proxy replaces ApiClient.service: getHostTxt answers with a JSON array holding
        // the server's base URL in quotes, and every other method is forwarded to the service
        // built for the dead address.
        ApiClient.service = java.lang.reflect.Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, m, args ->
            if (m.name == "getHostTxt") Observable.just(ResponseBody.create(MediaType.parse("application/json"), "[\"${server.baseUrl()}\"]"))
            else m.invoke(dead, *(args ?: arrayOf()))
        } as ApiService
        val splash = start(LoadingActivity::class.java)
        waitFor(what = "the start ad") { splash.view<View>("rlPhoto").isShown }
        assertEquals(server.baseUrl(), ApiClient.baseHost)
    }

    @Test
    fun theStartAdCountsDownAndCanBeSkipped() {
        val splash = start(LoadingActivity::class.java)
        val countdown = splash.view<TextView>("tv_countdown")
        waitFor(what = "the countdown") { countdown.isShown }
        assertEquals("跳过 5", countdown.text.toString())
        // 2500 ms after showing 5 the label reads 3, one step per second.
        passTime(2500)
        assertEquals("跳过 3", countdown.text.toString())
        countdown.performClick()
        assertEquals(MainActivity::class.java.name, started())
        // 4000 ms more passes the end of the countdown as it would have run.
        passTime(4000)
        assertNull(started()) // the end of the countdown starts nothing more
    }

    @Test
    fun aTapOnTheStartAdFollowsItReportsItAndMainComesOnReturn() {
        // Resetting lastClickTime keeps a click time left over from earlier work from affecting
        // this tap.
        ClickUtils.lastClickTime = 0
        val controller = Robolectric.buildActivity(LoadingActivity::class.java).setup()
        val splash = controller.get()
        waitFor(what = "the start ad") { splash.view<View>("adImg").isShown }
        splash.click("adImg")
        assertEquals(DetailsActivity::class.java.name, started())
        // The records show ad 1 clicked once.
        waitFor(what = "the click at the stand-in") { stub("/stub/records").contains("\"adClicks\":{\"1\":1}") }
        // While the ad's target is open the countdown ends without starting MainActivity; it
        // starts only when the splash resumes.
        passTime(6000)
        assertNull(started())
        controller.pause().resume()
        assertEquals(MainActivity::class.java.name, started())
    }

    @Test
    fun withNoServerAtAllTheSplashGoesStraightOnToMain() {
        ApiClient.setRetrofit("http://127.0.0.1:1/")
        // With the DNS setting also pointing at port 1 no host can be found; the finally restores
        // the server's DNS address for later tests.
        System.setProperty("app.dns.server", "127.0.0.1:1")
        try {
            val splash = start(LoadingActivity::class.java)
            // The longer limit allows the failed lookups to run out before the splash moves on.
            waitFor(30_000, "the main screen") { started() == MainActivity::class.java.name }
            assertFalse(splash.view<View>("rlPhoto").isShown)
        } finally {
            System.setProperty("app.dns.server", server.dnsAddress())
        }
    }
}
