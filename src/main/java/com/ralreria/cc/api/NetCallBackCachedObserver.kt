package com.ralreria.cc.api

/**
 * Passes cach (the cache key) and true to NetCallBack; action still gets code, msg, body.
 */
class NetCallBackCachedObserver<T>(cach:String,private val action:(code:Int,msg:String,t:T?)->Unit, clazz:Class<T>) : NetCallBack<T>(clazz,cach,true) {
    override fun onResponse(code:Int, msg:String, t: T?) {
        action.invoke(code,msg,t)
    }
}
