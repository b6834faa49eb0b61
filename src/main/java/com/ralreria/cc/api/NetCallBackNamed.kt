package com.ralreria.cc.api

/**
 * Passes tag and true to NetCallBack; action still gets code, msg, body.
 */
class NetCallBackNamed(tag:String,private val action:(code:Int,msg:String,t:Any?)->Unit, clazz:Class<Any>) : NetCallBack<Any>(clazz,tag,true) {
    override fun onResponse(code:Int, msg:String, t: Any?) {
        action.invoke(code,msg,t)
    }
}
