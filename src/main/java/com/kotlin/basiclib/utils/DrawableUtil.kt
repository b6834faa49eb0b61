/*
 * Looks up a resource id by name within the drawable or mipmap type of the app's own package;
 * getIdentifier returns 0 when no such resource exists.
 */
package com.kotlin.basiclib.utils

import android.content.Context

object DrawableUtil {

    fun getResByNameInDrawable(context: Context, resName: String): Int {
        return getResourcesByName(context, resName, "drawable")
    }

    fun getResByNameInMipmap(context: Context, resName: String): Int {
        return getResourcesByName(context, resName, "mipmap")
    }

    private fun getResourcesByName(context: Context, resName: String, defType: String): Int {
        return context.resources.getIdentifier(resName, defType, context.packageName)
    }

}
