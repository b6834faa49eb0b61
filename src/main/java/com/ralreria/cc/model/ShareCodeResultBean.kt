package com.ralreria.cc.model

//分享码对象Bean
class ShareCodeResultBean constructor(
    val code: Int,
    val data: String,
    val ip: String
)
