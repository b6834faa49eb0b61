/*
 * Keeps a list of VodData entries, each holding an id, a name and a progress value.
 */
package com.ralreria.cc.model

class SavePlayVod {
    var datas: ArrayList<VodData>? = ArrayList()

    class VodData {
        var id: String? = ""
        var name: String? = ""
        var progress: Long? = 0L
        // Only id is compared, so entries with the same id but different progress are equal, and
        // two null ids match.
        override fun equals(other: Any?): Boolean {
            if(other is VodData) return id.equals(other.id)
            return false
        }
    }
}
