package com.ralreria.cc.model

//评论发送成功
class CommentSuccess
