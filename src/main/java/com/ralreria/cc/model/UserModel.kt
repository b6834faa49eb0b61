/*
 * Holds basic user profile strings, which all default to empty and can change after creation.
 */
package com.ralreria.cc.model

class UserModel(
    name: String = "",
    id: String = "",
    avatar: String = "",
    follower: String = "",
    integral: String = ""
) {


    var name: String = ""
    var id: String = ""
    var avatar: String = ""
    var follower: String = ""

    var integral = ""

    /**
     * Runs after the property initializers, so the passed arguments replace the empty defaults.
     */
    init {
        this.name = name
        this.id = id
        this.avatar = avatar
        this.follower = follower
        this.integral = integral
    }


}
