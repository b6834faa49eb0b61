package com.lfmspfcfc.azffg

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.kotlin.basiclib.utils.ClickUtils
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.ui.RegistActivity
import com.ralreria.cc.ui.frag.LoginFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.net.URL
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Base of the app's tests: the backend stand-in (fresh seed for each test class) is what the
 * app's settings point at; the app starts logged out. Background requests run on real threads,
 * so [waitFor] lets the main looper run until a condition holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0, 0)
            System.setProperty("app.api.url", server.baseUrl())
            System.setProperty("app.dns.server", server.dnsAddress())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** The requests' background threads, so that a test ends only when its requests have answered. */
    private val io = Executors.newCachedThreadPool() as ThreadPoolExecutor

    @Before
    fun freshApp() {
        // ARouter starts once per JVM and keeps that first Application: hand it this test's
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        router.getDeclaredField("mHandler").apply { isAccessible = true }.set(null, Handler(Looper.getMainLooper()))
        ARouter.getInstance()
        UserManager.initFirst()
        // the tap debounce keeps its last time across tests, whose clocks all start alike
        ClickUtils.lastClickTime = 0
        // screens of earlier tests are never destroyed: a new event bus leaves them unsubscribed
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
    }

    /** An answer (or image) that came after the test would redraw its screens in the next one, whose start they fail. */
    @After
    fun letRequestsAnswer() {
        val end = System.currentTimeMillis() + 5_000
        while ((io.activeCount > 0 || io.queue.isNotEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        Glide.tearDown()
        shadowOf(Looper.getMainLooper()).idle()
        io.shutdown()
    }

    /** Runs the main looper (its clock stands still) until [cond] holds, for up to [ms] of real time. */
    fun waitFor(ms: Long = 10_000, what: String = "condition", cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Moves the main looper's clock on by [ms], running what falls due. */
    fun passTime(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The activity the app started last, started here in turn. */
    fun follow(): Activity {
        var intent: Intent? = null
        waitFor(what = "an activity to start") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent!!.component!!.className) as Class<Activity>
        return start(cls, intent!!)
    }

    fun <V : View> Activity.view(name: String): V =
        findViewById(resources.getIdentifier(name, "id", packageName)) ?: throw AssertionError("no view $name")

    /** A GET to the stand-in's own endpoints (e.g. /stub/codes), as text. */
    fun stub(path: String): String = URL(server.baseUrl() + path.removePrefix("/")).readText()

    /** The code the stand-in issued: a captcha by its id, or the SMS code sent to a phone. */
    fun issuedCode(kind: String, key: String): String? {
        val codes = JsonParser.parseString(stub("/stub/codes")).asJsonObject
        val data = if (codes.has("data")) codes.getAsJsonObject("data") else codes
        val keyName = if (kind == "sms") "phone" else "id"
        return data.getAsJsonArray(if (kind == "sms") "sms" else "captchas").map { it.asJsonObject }
            .lastOrNull { it.get(keyName).asString == key }?.get("code")?.asString
    }

    fun Activity.type(name: String, text: String) = view<TextView>(name).setText(text)

    fun Activity.click(name: String) = view<View>(name).performClick()

    /** Logs in through the app's login screen, with the captcha the stand-in issued for it; returns that screen. */
    fun loginAs(phone: String = "13800000000", password: String = "demo123"): RegistActivity {
        val login = start(RegistActivity::class.java)
        val fragment = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        waitFor(what = "a captcha") { fragment.capObj != null }
        login.type("et_account", phone)
        login.type("et_password", password)
        login.type("et_verify", issuedCode("captcha", fragment.capObj!!.captchaId)!!)
        login.click("tv_submit")
        waitFor(what = "the login") { UserManager.isLogin }
        return login
    }
}
