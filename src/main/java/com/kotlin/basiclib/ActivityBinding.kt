package com.kotlin.basiclib

import androidx.viewbinding.ViewBinding

import android.app.Activity
import android.view.View

/**
 * activity的ViewBinding接口
 */
interface ActivityBinding<VB : ViewBinding> {

    /**
     * 加载布局并设置为 activity 的内容视图，返回根View
     */
    fun Activity.setContentViewWithBinding():View

    /**
     * 获得ViewBinding
     */
    val binding:VB
}
