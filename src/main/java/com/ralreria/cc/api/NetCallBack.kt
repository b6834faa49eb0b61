/*
 * Turns a raw ResponseBody stream into one typed onResponse callback, optionally backed by a
 * string cache. onStart loads any cached JSON for cacheKey and parses it at once. onNext keeps the
 * network body and rewrites the cache when it differs. onComplete parses the network body unless
 * the cache already answered. onError reports failure only if no cached data exists.
 */
package com.ralreria.cc.api

import android.widget.Toast

import com.kotlin.basiclib.base.getApplication
import com.kotlin.basiclib.utils.FileCacheManager
import com.kotlin.basiclib.utils.NetworkUtils

import io.reactivex.observers.DisposableObserver

import com.google.gson.Gson
import com.google.gson.JsonParser

import logger.LogUtils

import okhttp3.ResponseBody

/**
 * 请求回调封装类
 * Rxjava2+retrofit2
 */
abstract class NetCallBack<T> : DisposableObserver<ResponseBody> {
    var boolreadContent = false
    val CONNECT_ERROR_STR = "连接服务器失败"
    val CONNECT_ERROR_CODE = 1000
    val ANALY_ERROR = "数据出错"
    val NET_ERROR_STRING = "网络异常，请检查网络连接"
    val NET_ERROR_CODE = 1001
    val EMPTY_RESULT_CODE = 2000
    var cacheIsEmpty = false
    var code: Int = 200
    var msg: String? = ""
    var cacheKey: String =""
    var resultString: String = ""
    /**
     * 30*24*60*60 = 2,592,000, which is 30 days if counted in seconds; onNext passes this value to
     * the cache write.
     */
    var defaultCacheTime: Int = 30 * 24 * 60 * 60//30天缓存
    var entityClass: Class<T>
    var isCache = false
    /**
     * With caching on, true delivers onResponse twice: first from the cache in onStart, then from
     * the network in onComplete.
     */
    var isDoubleReturn = false
    constructor(classT: Class<T>) {

        try {
            this.entityClass = classT
        } catch (e: Exception) {
            entityClass = Any::class.java as Class<T>
            e.printStackTrace()
        }

    }

    constructor(classT: Class<T>, key: String, isCache: Boolean){
        this.entityClass = classT
        this.isCache = isCache
        this.cacheKey = key
    }
    //isCache 是否采用缓存  doubleCache 是否缓存返回

    constructor(classT: Class<T>, key: String, isCache: Boolean, doubleCache: Boolean){
        this.entityClass = classT
        this.isCache = isCache
        this.isDoubleReturn = doubleCache
        this.cacheKey = key
    }


    abstract fun onResponse(code: Int, msg: String, t: T?)
    override fun onComplete() {
        // After a cache hit, onResponse has already run in onStart, so the fresh body is only
        // cached unless isDoubleReturn asks for a second delivery.
        if(!isCache||cacheIsEmpty||isDoubleReturn)//非缓存始终走网络拉取，缓存为空或需要二次返回时解析网络数据
        filterData()
    }
    override fun onError(e: Throwable) {

        try {
            LogUtils.e("Exe", e.toString())
            // The condition reads as (isCache and no cached text) or not isCache, so an error
            // stays silent when cached data was shown. A network type of 0 gives 1001; anything
            // else gives 1000.
            if(isCache&&(resultString.isNullOrEmpty())||!isCache)
            {
                if (NetworkUtils.getNetworkType(getApplication()) == 0) {
                    //网络异常
                    onResponse(NET_ERROR_CODE, NET_ERROR_STRING, null)
                } else {
                    onResponse(CONNECT_ERROR_CODE, CONNECT_ERROR_STR, null)
                }
            };
        } catch (exp: Exception) {
            LogUtils.e("Exe", exp.toString())
            exp.toString()
        }

    }

    override fun onStart() {
        if (isCache) {
            resultString = FileCacheManager.readStrFromCache(cacheKey) ?: "";
            if (resultString.isNullOrEmpty()) {
                cacheIsEmpty = true
            } else {
                filterData()
            }
        }
        super.onStart()
    }

    /**
     * code and msg are fields, so a body that lacks "code" or "message" keeps the values from an
     * earlier parse, such as the cached one.
     */
    private fun filterData() {
        if (resultString.length == 0) {
            onResponse(EMPTY_RESULT_CODE, "", null)
        } else {
            try {
                val jsonObject = JsonParser.parseString(resultString)
                if(jsonObject.asJsonObject.has("code")){
                    val jsonCode = jsonObject.asJsonObject.get("code").asInt
                    code = jsonCode
                }
                if(jsonObject.asJsonObject.has("message")){
                    val jsonMsg = jsonObject.asJsonObject.get("message").asString
                    msg = jsonMsg
                }
                if (code == 1 || code == 200 || code == 201) {
                    var result = jsonObject!!.asJsonObject.get("data");
                    // {"code":200,"data":[]} gives onResponse(200, msg, null). A missing "data"
                    // reaches Gson as null, which also yields a null entity.
                    if(result!=null&&result.isJsonArray&&result.asJsonArray.size()===0)
                    {
                        onResponse(code, msg?:"", null);
                    }else {
                        val entity = Gson().fromJson(result, entityClass)
                        onResponse(code, msg?:"", entity)
                    }
                }
                else if(code==204){
                    onResponse(code, msg?:"", null);
                }
               else if(code==203){
                    onResponse(code, msg?:"", null);
                }
                else if(code==403){
                    onResponse(code, msg?:"", null);
                }
                else {
                    onResponse(code, msg?:"", null);
                }
                // This runs after onResponse, so a 201 whose message is non-empty and not "false"
                // or "null" is both delivered and shown as a toast.
                if(code==201&&msg!!.length>0&&msg!="false"&&msg!="null")
                    Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show()

            } catch (e: Exception) {
                LogUtils.e("Exe", e.toString())
                // A failure while parsing or mapping reports 1004, using the last message read or,
                // when there is none, ANALY_ERROR.
                onResponse(1004, if (msg.isNullOrEmpty()) ANALY_ERROR else msg!!, null)
            }

        }
    }

    override fun onNext(response: ResponseBody) {
        var tempStr = response.string()
        if (isCache) {
            // resultString still holds the cached text from onStart, so identical server data
            // skips the write.
            if (tempStr!!.isNotEmpty() && tempStr != resultString) {//返回数据不为空，且数据发生变化时，更新缓存数据
                FileCacheManager.writeStrToCache(tempStr, cacheKey,defaultCacheTime)
            }
        }
        resultString = tempStr;
    }

}
