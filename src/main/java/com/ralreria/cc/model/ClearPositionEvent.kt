package com.ralreria.cc.model

//播放位置是否清零
class ClearPositionEvent(val isClear: Boolean)
