package com.kotlin.basiclib

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * binding is nullable: null before the view is created and after release.
 */
interface FragmentBinding<VB: ViewBinding> {

    /**
     * 创建View
     */
    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * 获取 ViewBinding
     */
    val binding: VB?
}
