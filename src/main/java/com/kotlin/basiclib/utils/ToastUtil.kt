/*
 * Forwards the message to the package-level toast function in com.kotlin.basiclib.
 */
package com.kotlin.basiclib.utils

object ToastUtil {
    fun toast(msg: String) {
        com.kotlin.basiclib.toast(msg)
    }
}
