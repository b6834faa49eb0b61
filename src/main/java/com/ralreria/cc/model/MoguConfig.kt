package com.ralreria.cc.model

class MoguConfig(val Comment:String,val Name:String,val Value:String) {
}
