/*
 * Supplies a device identifier as a no-argument function: the value cached in preferences under
 * "uuid", else the Android ID, which is then cached, else an id derived from the WebView default
 * user agent.
 */
package com.ralreria.cc.api

import android.provider.Settings
import android.webkit.WebSettings

import com.kotlin.basiclib.base.application
import com.kotlin.basiclib.utils.SpUtil
import com.kotlin.basiclib.utils.DeviceIdUtil

internal object DeviceUuid : () -> String {
    override fun invoke(): String {
        var uuid: String? = SpUtil.getString("uuid", "")
        if (uuid.isNullOrEmpty()) {
            uuid = Settings.System.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
            SpUtil.saveValue("uuid", uuid)
        }
        // fall back to an id derived from the default user agent
        if (uuid.isNullOrEmpty()) {
            // This result is never saved, so it is rebuilt on every call while no Android ID is
            // available.
            uuid = DeviceIdUtil.fromUserAgent(WebSettings.getDefaultUserAgent(application))
        }
        return uuid!!
    }
}
