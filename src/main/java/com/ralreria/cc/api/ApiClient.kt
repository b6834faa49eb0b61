/*
 * Holds one shared Retrofit ApiService built on OkHttp, with an RxJava2 call adapter and Gson
 * conversion. setRetrofit must run before anything reads service. Because service is lateinit, an
 * earlier read throws UninitializedPropertyAccessException. Each request first passes the header
 * interceptor, then the network logging interceptor.
 */
package com.ralreria.cc.api

import com.ralreria.cc.main.UserManager

import java.util.concurrent.TimeUnit
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    var txtFromHost="api.example"
    var baseHost =""
    var https="https://"
    lateinit var service: ApiService

    val random = Random(System.currentTimeMillis())

    /**
     * Adds a JSON Accept header and a fixed x-appid to every request. x-token is added only while
     * UserManager.isLogin is true, and this is checked per request, so logging in or out applies
     * without rebuilding the client.
     */
    private fun addHeaderInterceptor(): Interceptor {
        return Interceptor { chain ->
            val original = chain.request()
            val requestBuilder = original.newBuilder()
                .header("Accept", "application/json")
                .method(original.method(), original.body())
            if (UserManager.isLogin){
                requestBuilder.header("x-token",UserManager.userToken)
            }
            requestBuilder.header("x-appid","2")
            chain.proceed(requestBuilder.build())
        }
    }



    private fun initOkttp(): OkHttpClient {
        return OkHttpClient.Builder()
            .addNetworkInterceptor(LogInterceptor("api"))
            .addInterceptor(addHeaderInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Each call builds a new OkHttpClient and service from the trimmed url. Retrofit rejects a
     * base URL whose path does not end in "/".
     */
    fun setRetrofit(url: String) {
        this.baseHost = url.trim()

        this.service = getRetrofit().create(ApiService::class.java)
    }

    private fun getRetrofit(): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseHost)
            .client(initOkttp())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

}
