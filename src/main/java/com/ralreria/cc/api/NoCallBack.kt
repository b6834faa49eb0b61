package com.ralreria.cc.api

/**
 * Discards every response, so callers get no code, message or body.
 */
class NoCallBack(clazz: Class<Any>) : NetCallBack<Any>(clazz) {
    override fun onResponse(code:Int,msg:String,t: Any?) {
    }
}
