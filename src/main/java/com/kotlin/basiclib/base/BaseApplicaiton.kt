/*
 * Stores the running Application in a top-level property during onCreate, exposes it through a
 * top-level function and a companion function, and initializes Router with it. It also reports
 * whether the app's process is outside the foreground.
 */
package com.kotlin.basiclib.base

import router.Router
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import kotlin.properties.Delegates

/**
 * Reading this before onCreate assigns it throws IllegalStateException, because of the notNull
 * delegate.
 */
var application: BaseApplicaiton by Delegates.notNull()

fun getApplication(): Context = application

open class BaseApplicaiton : Application() {

    companion object{
        fun getApplication(): Context {
            return application
        }
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        Router.init(application)
    }

    //判断应用是否在后台
    fun isBackground(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (topActivity in activityManager.runningAppProcesses) {
            if (topActivity.processName == context.packageName) {
                return topActivity.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        // Also false when no running process matches the package name.
        return false
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

}
