package com.ralreria.cc.model

//评论总数
class EventCommentNumber(val size: Int)
