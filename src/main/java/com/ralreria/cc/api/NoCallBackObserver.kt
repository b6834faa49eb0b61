/*
 * Ignores every response that NetCallBack passes to onResponse.
 */
package com.ralreria.cc.api

class NoCallBackObserver<T>(clazz: Class<T>) : NetCallBack<T>(clazz) {
    override fun onResponse(code:Int,msg:String,t: T?) {
    }
}
