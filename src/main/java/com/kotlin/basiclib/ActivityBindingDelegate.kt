/*
 * Inflates the binding type named by the generic argument through ViewBindingUtil, makes its root
 * the activity's content view, and keeps it for the binding property.
 */
package com.kotlin.basiclib

import androidx.viewbinding.ViewBinding

import android.app.Activity
import android.view.View

/**
 * activity的ViewBinding接口代理，具体实现viewBinding的功能
 */
class ActivityBindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {

    /**
     * Set only by setContentViewWithBinding; reading binding before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: VB

    /**
     * Must run before binding is first read, and each call inflates a new binding.
     */
    override fun Activity.setContentViewWithBinding(): View {
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(_binding.root)
        return _binding.root
    }


    override val binding get() = _binding
}
