/*
 * Holds one user's profile values; is_floowed is the only var, so it alone can change after
 * construction.
 */
package com.ralreria.cc.model

class UserOtherInfo(
    val avatar: String,
    val birthday: String,
    val follower: Int,
    val gender: Int,
    val height: Int,
    val id: Int,
    val introduction: String,
    var is_floowed: Boolean,
    val name: String,
    val type: Int,
    val weight: Int
)
