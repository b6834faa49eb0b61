package com.ralreria.cc.model

//搜索关键字
class EvnetSearchPhoto(val wd: String)
