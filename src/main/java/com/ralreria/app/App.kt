package com.ralreria.app

import com.kotlin.basiclib.base.BaseApplicaiton
import com.ralreria.cc.api.ApiClient

/**
 * The app's Application (named in the manifest). BaseApplicaiton sets the global application
 * and the routes; this gives ApiClient its first base URL, from the setting app.api.url.
 */
class App : BaseApplicaiton() {

    override fun onCreate() {
        super.onCreate()
        ApiClient.setRetrofit(System.getProperty("app.api.url", ApiClient.https + ApiClient.txtFromHost + "/"))
    }
}
