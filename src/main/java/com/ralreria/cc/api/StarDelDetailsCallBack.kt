/*
 * Adapts NetCallBack to a lambda: each response's code, message and untyped body go straight to
 * the action.
 */
package com.ralreria.cc.api

class StarDelDetailsCallBack(private val action:(code:Int,msg:String,t:Any?)->Unit, clazz:Class<Any>) : NetCallBack<Any>(clazz) {
    override fun onResponse(code:Int,msg:String,t: Any?) {
        action.invoke(code,msg,t)
    }
}
