package com.ralreria.cc.main

import com.google.gson.Gson
import com.kotlin.basiclib.utils.SpUtil
import com.ralreria.cc.model.UserModel

/**
 * Login state: the token sent as x-token and the user last read from /api/user/info, both kept
 * with SpUtil so a login survives a restart. Logged in means a token is held.
 */
object UserManager {
    private const val KEY_TOKEN = "user_token"
    private const val KEY_USER = "user_info"

    var userToken: String = ""
        private set
    private var user: UserModel? = null

    // 邀请人数, set by the VIP list from the share list
    var shareTotal: Int = 0

    init {
        initFirst()
    }

    // Read both as `isLogin` and as `isLogin()`.
    val isLogin: Boolean
        @JvmName("isLoginValue") get() = userToken.isNotEmpty()

    fun isLogin(): Boolean = isLogin

    val userId: String?
        @JvmName("userIdValue") get() = user?.id

    fun getUserId(): String? = userId

    val name: String?
        get() = user?.name

    val picture: String?
        get() = user?.avatar

    // 积分
    val jifen: String
        get() = user?.integral ?: "0"

    // 关注数
    val focusNumber: String
        get() = user?.follower ?: "0"

    fun getGlobalUser(): UserModel? = user

    /**
     * Loads the saved token and user.
     */
    fun initFirst() {
        userToken = SpUtil.getString(KEY_TOKEN, "") ?: ""
        val json = SpUtil.getString(KEY_USER, "")
        user = if (json.isNullOrEmpty()) null else Gson().fromJson(json, UserModel::class.java)
    }

    fun refreshToken(token: String) {
        userToken = token
        SpUtil.saveValue(KEY_TOKEN, token)
    }

    fun saveUserInfo(data: UserModel) {
        user = data
        saveUserInfo()
    }

    /**
     * Saves the user as it is now, e.g. after its name was changed through getGlobalUser().
     */
    fun saveUserInfo() {
        SpUtil.saveValue(KEY_USER, if (user == null) "" else Gson().toJson(user))
    }

    fun clearUserInfo() {
        userToken = ""
        user = null
        SpUtil.saveValue(KEY_TOKEN, "")
        SpUtil.saveValue(KEY_USER, "")
    }
}
