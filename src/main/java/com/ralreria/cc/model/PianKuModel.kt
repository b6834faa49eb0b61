/*
 * Mutable entry: id, name, request key and selection flag, defaulting to empty or false.
 */
package com.ralreria.cc.model

class PianKuModel {
    var isSelect:Boolean=false
    var requestKey:String=""
    var id:String=""
    var name: String=""
}
