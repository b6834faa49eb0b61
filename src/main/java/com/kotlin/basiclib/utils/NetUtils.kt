package com.kotlin.basiclib.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * NetCallBack's name for NetUtils.
 */
typealias NetworkUtils = NetUtils

object NetUtils {

    const val NETWORK_NONE = 0
    const val NETWORK_WIFI = 1
    const val NETWORK_MOBILE = 2

    /**
     * 0 when there is no connected network, 1 for Wi-Fi, 2 for any other network.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NETWORK_NONE
        val info = manager.activeNetworkInfo
        if (info == null || !info.isConnected) return NETWORK_NONE
        return if (info.type == ConnectivityManager.TYPE_WIFI) NETWORK_WIFI else NETWORK_MOBILE
    }
}
