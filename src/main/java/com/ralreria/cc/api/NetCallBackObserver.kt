/*
 * Forwards each response's code and body to action, dropping the message.
 */
package com.ralreria.cc.api

class NetCallBackObserver<T>(private val action:(code:Int,t:T?)->Unit, clazz:Class<T>) : NetCallBack<T>(clazz) {
    override fun onResponse(code:Int, msg:String, t: T?) {
        action.invoke(code,t)
    }
}
