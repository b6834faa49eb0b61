package com.kotlin.basiclib.utils

object AppKeyUtil {

    /**
     * The app's own key for signing the invite points request. That key is not in the sources,
     * and none is made up here: this returns no key, so a request signed with it does not pass
     * the server's check.
     */
    fun getKey(): String = ""
}
