package com.ralreria.cc.model

//切换首页tab, page = tab index
class EventSwitchPage(val page: Int)
