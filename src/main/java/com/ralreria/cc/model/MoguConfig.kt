/*
 * Entry with Comment, Name and a value read by Gson from the key "Value".
 */
package com.ralreria.cc.model

import com.google.gson.annotations.SerializedName

class MoguConfig(val Comment:String,val Name:String,@SerializedName("Value") val value:String) {
}
