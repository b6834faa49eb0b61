package com.ralreria.cc.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.basiclib.widget.RefreshLayout
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.app.MainActivity
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.GlobeAppData
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The shown views under this one (itself first), depth first. */
fun View.shownViews(): Sequence<View> = sequence {
    if (!isShown) return@sequence
    yield(this@shownViews)
    if (this@shownViews is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).shownViews())
}

/** The shown text view whose text is [text] (what a user taps by its label). */
fun Activity.text(text: String): TextView =
    window.decorView.shownViews().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
        ?: throw AssertionError("no text \"$text\" on screen")

fun Activity.texts(): List<String> =
    window.decorView.shownViews().filterIsInstance<TextView>().map { it.text.toString() }.toList()

/** Taps row [position] of a list, as a user does. */
fun RecyclerView.clickRow(position: Int) {
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The app from its launcher entry: the splash (its ad skipped), then the main screen. */
fun AppTest.startApp(): MainActivity {
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val splash = start(LoadingActivity::class.java, launch)
    waitFor(what = "the start ad") { splash.view<View>("tv_countdown").isShown && GlobeAppData.typeLists != null }
    splash.click("tv_countdown")
    return follow() as MainActivity
}

/** Clicks this view, or the nearest parent that takes clicks (a tab, a row); a finger needs it to have an area on screen. */
fun View.tap() {
    if (!getGlobalVisibleRect(android.graphics.Rect())) throw AssertionError("$this has no area on screen")
    var v: View? = this
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

/** Runs an ApiManager call whose callback gets (code, message, data) and waits for its answer. */
fun <T> AppTest.answer(call: ((Int, String, T?) -> Unit) -> Unit): T? {
    var done = false
    var result: T? = null
    call { _, _, data -> result = data; done = true }
    waitFor(what = "the answer") { done }
    return result
}

/** The 我的 tab's entry [id] (a login-gated list), from the app's start. */
fun AppTest.openFromMine(id: String): Activity {
    val main = startApp()
    main.text("我的").tap()
    passTime(100)
    // the lists ask for the user's own rows by the id that the tab's user info brings
    if (UserManager.isLogin) waitFor(what = "the user's info") { UserManager.getUserId() != null }
    main.click(id)
    return follow()
}

/** A finger drawn down from the top of this view and let go. */
fun View.pullDown() {
    val t = android.os.SystemClock.uptimeMillis()
    fun touch(action: Int, y: Float) = dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, width / 2f, y, 0))
    touch(android.view.MotionEvent.ACTION_DOWN, 20f)
    for (y in 40..height step 40) touch(android.view.MotionEvent.ACTION_MOVE, y.toFloat())
    touch(android.view.MotionEvent.ACTION_UP, height.toFloat())
}

/** The session ends on the server, so a pull to refresh of [screen]'s list is answered 403; returns once it has ended. */
fun AppTest.failRefresh(screen: Activity) {
    stub("/stub/expire")
    val refresh = screen.view<RefreshLayout>("refresh_layout")
    assertTrue(refresh.autoRefresh())
    waitFor(what = "the refresh to end") { !refresh.isRefreshing() }
}

/** A tap on [row], a row shown before its list emptied, opens nothing. */
fun AppTest.assertOpensNothing(row: View) {
    shadowOf(app).clearNextStartedActivities()
    row.performClick()
    assertNull(shadowOf(app).nextStartedActivity)
}
