package com.kotlin.basiclib.utils

import android.content.Context
import android.content.SharedPreferences

import com.kotlin.basiclib.base.application

/**
 * The app's settings in one SharedPreferences file.
 */
object SpUtil {

    private val sp: SharedPreferences
        get() = application.getSharedPreferences("sp_config", Context.MODE_PRIVATE)

    fun getString(key: String, def: String = ""): String = sp.getString(key, def) ?: def

    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    /**
     * Stores a String, Int, Long, Float or Boolean under its own type; null removes the key.
     */
    fun saveValue(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
