/*
 * Builds a ViewBinding by reflection for an object whose generic superclass names the binding
 * type. bindingClass walks up the owner's class chain to find that type argument, and
 * invokeInflate looks up the binding's static inflate with a given parameter list and calls it.
 * The two public entry points differ only in which inflate overload they select.
 */
package com.kotlin.basiclib

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named by the owner's generic superclass, e.g. the ActXxxBinding of
 * `CommonBaseActivity<ActXxxBinding>`, through the binding's static inflate.
 */
object ViewBindingUtil {

    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater): VB =
        invokeInflate(owner, arrayOf(LayoutInflater::class.java), arrayOf(inflater))

    /**
     * Boolean::class.javaPrimitiveType is the primitive boolean class, which getMethod needs to
     * match inflate(LayoutInflater, ViewGroup, boolean). The boxed Boolean class would not match.
     */
    fun <VB : ViewBinding> inflateWithGeneric(
        owner: Any,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VB = invokeInflate(
        owner,
        arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!),
        arrayOf(inflater, parent, attachToParent)
    )

    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> invokeInflate(
        owner: Any,
        types: Array<Class<*>>,
        args: Array<Any?>
    ): VB {
        // getMethod throws NoSuchMethodException when the binding class has no public inflate with
        // exactly these parameter types.
        val method = bindingClass(owner).getMethod("inflate", *types)
        try {
            // The receiver is null because inflate is static.
            return method.invoke(null, *args) as VB
        } catch (e: InvocationTargetException) {
            // Rethrows the exception that inflate itself threw, not the reflection wrapper.
            throw e.targetException
        }
    }

    /**
     * The first ViewBinding type argument met going up from the owner's class.
     */
    private fun bindingClass(owner: Any): Class<*> {
        var clazz: Class<*>? = owner.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (argument in type.actualTypeArguments) {
                    // Only a concrete Class argument counts; a type variable or a nested
                    // parameterized type is skipped.
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        return argument
                    }
                }
            }
            // Moving up means a subclass with no type argument of its own still finds the binding
            // declared on a base class.
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass.name}")
    }
}
