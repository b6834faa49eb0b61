/*
 * Holds id/name labels in a list that starts empty, never null.
 */
package com.ralreria.cc.model

class IndexLables {
    val list:ArrayList<Lables> = ArrayList()
    class Lables(val id:Int,val name:String)
}
