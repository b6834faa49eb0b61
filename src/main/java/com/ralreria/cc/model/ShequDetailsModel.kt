/*
 * Holds one community post's details and its author as a nested user type, and takes its images as
 * the list model's image type.
 */
package com.ralreria.cc.model

class ShequDetailsModel(val comments: Int,
                        val created_at: String,
                        val detail: String,
                        val video: String,
                        var favorites: Int,
                        var isZan:Int =0,
                        val id: Int,
                        val images: ArrayList<ShequListModel.Data.Image> = ArrayList(),
                        val user: User) {

    class User(
        val avatar: String,
        val gender: Int,
        val id: Int,
        val name: String,
        val type: Int
    )
}
