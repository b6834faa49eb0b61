package com.ralreria.cc.api

/**
 * Drops msg, so action only ever receives the code and the body.
 */
class NetCallBackWithCode(private val action:(code:Int,t:Any?)->Unit, clazz:Class<Any>) : NetCallBack<Any>(clazz) {
    override fun onResponse(code:Int, msg:String, t: Any?) {
        action.invoke(code,t)
    }
}
