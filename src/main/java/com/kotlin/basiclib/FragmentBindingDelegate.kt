/*
 * Inflates a fragment's binding and clears it after its view lifecycle reaches onDestroy, so
 * binding is null before a view exists and after release.
 */
package com.kotlin.basiclib

import androidx.viewbinding.ViewBinding

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentBindingDelegate<VB: ViewBinding>: FragmentBinding<VB> {

    private var _binding: VB? = null

    private val handler : Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun Fragment.createViewWithBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        if (_binding == null) {
            _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)

            // The observer is added only with a new inflation, on that view's lifecycle.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Clearing is posted to the main looper rather than done here, so code later
                    // in the same destroy sequence, such as onDestroyView, can still read binding.
                    handler.post {
                        // 视图销毁后在主线程释放 binding
                        _binding = null
                    }
                }
            })
        }
        return _binding!!.root
    }

    override val binding get() = _binding
}
