/*
 * Subscribes to an RxJava stream of response bodies and turns it into one onResponse callback for
 * subclasses. onNext reads the body into resultString, replacing any earlier text. onComplete then
 * reports code with an empty message and that text. onError reports one of two fixed code and
 * message pairs with null text, chosen by the current network type. The cache key and flags are
 * only stored here; the secondary constructors set them and nothing in this class reads them.
 */
package com.ralreria.cc.api

import com.kotlin.basiclib.base.getApplication
import com.kotlin.basiclib.utils.NetworkUtils

import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

abstract class NetStringCallBack<T>(classT: Class<T>) : DisposableObserver<ResponseBody>() {

    var boolreadContent=false

    val CONNECT_ERROR_STR = "连接服务器失败"  //连接失败
    val CONNECT_ERROR_CODE = 1000;
    val ANALY_ERROR = "数据出错"  //解析失败
    val NET_ERROR_STRING = "网络异常，请检查网络连接" //网络异常
    val NET_ERROR_CODE =1001;
    val EMPTY_RESULT_CODE =  2000;

    /**
     * Starts at 200 and nothing in this class changes it, so each completed stream reports 200.
     */
    var code = 200;
    /**
     * Stays null if the stream completes without emitting, so onResponse then receives null text
     * with code 200.
     */
    var resultString :String? = null
    var msg: String? = ""
    var entityClass: Class<T>
    var cacheKey = ""
    var isCache = false
    var cacheIsEmpty = false //缓存内容是否为空
    var isDoubleReturn = false

    init {
        try {
            entityClass = classT;
        } catch (e: Exception) {
            entityClass = Any::class.java as Class<T>
            e.printStackTrace()
        }
    }

    constructor(classT: Class<T>, key: String, isCache: Boolean) : this(classT) {
        this.isCache = isCache;
        cacheKey = key
    }

    constructor(classT: Class<T>, key: String, isCache: Boolean, doubleCache: Boolean) : this(classT) {
        this.isCache = isCache;
        this.isDoubleReturn = doubleCache;
        cacheKey = key
    }

    /**
     * 获取服务器返回的内容
     *
     * @param response 服务器返回内容
     */
    override fun onNext(response: ResponseBody) {
        //成功
            resultString = response.string()

    }

    /**
     * 请求结束
     */
    override fun onComplete() {

        //成功
            onResponse(code, "", resultString)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Gets the code, a msg (empty on success) and the body text, which is null when no body was
     * read or the request failed.
     */
    abstract fun onResponse(code: Int, msg: String, t: String?)

    /**
     * 请求异常
     *
     * @param e e
     */
    override fun onError(e: Throwable) {
        // A network type of 0 gives NET_ERROR_CODE (1001); any other value gives
        // CONNECT_ERROR_CODE (1000).
        if (NetworkUtils.getNetworkType(getApplication()) == 0) {
            onResponse(NET_ERROR_CODE, NET_ERROR_STRING, null)
        } else {
            onResponse(CONNECT_ERROR_CODE, CONNECT_ERROR_STR, null)
        }
    }
}
