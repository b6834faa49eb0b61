/*
 * Forwards each response's code, message and body unchanged to the action callback.
 */
package com.ralreria.cc.api

class NetCallBackStringObserver<T>(private val action:(code:Int,msg:String,t:T?)->Unit, clazz:Class<T>) : NetCallBack<T>(clazz) {
    override fun onResponse(code:Int, msg:String, t: T?) {
        action.invoke(code,msg,t)
    }
}
