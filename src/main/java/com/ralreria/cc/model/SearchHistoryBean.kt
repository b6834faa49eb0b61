package com.ralreria.cc.model

import json.JsonField

class SearchHistoryBean (
    @JsonField("result")
    val result: ArrayList<String>
)
