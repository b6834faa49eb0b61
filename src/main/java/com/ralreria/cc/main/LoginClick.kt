package com.ralreria.cc.main

import android.view.View
import com.ralreria.cc.common.arouter.ArouterUtils

/**
 * A click that needs a login: logged out, it opens the login screen instead of running click.
 */
fun View.LoginClick(click: (View) -> Unit) {
    setOnClickListener {
        if (UserManager.isLogin) click(this) else ArouterUtils.toLoginActivity()
    }
}
