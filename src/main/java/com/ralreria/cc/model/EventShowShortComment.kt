package com.ralreria.cc.model

//显示小视频 id 的评论
class EventShowShortComment(val id: String)
