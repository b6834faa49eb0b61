/*
 * Gson reads a list of strings from the JSON key "result".
 */
package com.ralreria.cc.model

import com.google.gson.annotations.SerializedName

class SearchHistoryBean (
    @SerializedName("result")
    val result: ArrayList<String>
)
