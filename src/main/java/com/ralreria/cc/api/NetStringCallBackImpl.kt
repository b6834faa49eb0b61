/*
 * Adapts NetStringCallBack to a lambda, handing over the response code, message and string body
 * exactly as received.
 */
package com.ralreria.cc.api

/**
 * 网络返回回调
 */
class NetStringCallBackImpl(private val action:(code:Int, msg:String, t: String?)->Unit, clazz:Class<String>) : NetStringCallBack<String>(clazz) {
    override fun onResponse(code:Int, msg:String, t: String?) {
        action.invoke(code,msg,t)
    }
}
