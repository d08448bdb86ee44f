/*
 * Stores one user's login data and profile as JSON strings in a single private SharedPreferences
 * file, using Gson to convert LoginInfo and UserInfo. init must run first, because it opens the
 * file and its editor and keeps them in the companion. getInstance then hands out one lazily
 * created instance, and its methods all use that shared companion state. Updates save with apply,
 * while clear commits synchronously and removes both entries at once.
 */
package com.lanlator.libcommon.login

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

/**
 * 用户信息数据序列化、反序列化
 *  暂不考虑多用户的情况，只记录一个用户信息
 */
class UserInfoUtil private constructor() {
    companion object {
        /**
         * 缓存信息文件名name
         */
        private const val SP_NAME: String = "userinfo"
        /**
         * 登录接口信息
         */
        private const val SP_LOGIN_INFO = "sp_login_info"
        /**
         * 用户信息头像、昵称
         */
        private const val SP_USER_INFO = "sp_user_info"
        /**
         * These are set only by init; the instance methods read mSP and mSpEditor, so calling them
         * before init fails.
         */
        private lateinit var mContext: Context
        private lateinit var mSpEditor: SharedPreferences.Editor
        private lateinit var mSP: SharedPreferences
        private var singleton: UserInfoUtil? = null


        private fun setSingleton(userInfoUtil: UserInfoUtil) {
            singleton = userInfoUtil
        }

        private fun getSingleton(): UserInfoUtil? {
            if (singleton == null) {
                setSingleton(UserInfoUtil())
            }
            return singleton
        }

        @Synchronized
        fun init(context: Context) {
            mContext = context
            initSP(context)
        }

        private fun initSP(context: Context) {
            mSP = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            // A single editor is kept and reused by every update and clear call.
            mSpEditor = mSP.edit()
        }

        @Synchronized
        fun getInstance(): UserInfoUtil {
            if (mContext == null) {
                throw NullPointerException("please init UserInfoUtil in your Application")
            }
            return getSingleton()!!
        }
    }

    fun updateLoginInfo(loginInfo: LoginInfo) {
        val gson = Gson()
        val jsonString = gson.toJson(loginInfo)
        mSpEditor.putString(SP_LOGIN_INFO, jsonString)
        mSpEditor.apply()
    }

    /**
     * A missing or empty stored string yields null, which isLogin treats as logged out.
     */
    fun getLoginInfo(): LoginInfo? {
        val loginStr = mSP.getString(SP_LOGIN_INFO, null)
        if (loginStr != null && loginStr.isNotEmpty()) {
            val gson = Gson()
            return gson.fromJson(loginStr, LoginInfo::class.java)
        }
        return null
    }

    /**
     * 判断用户是否登录
     * @return Boolean       true为已登录 false为未登录
     */
    fun isLogin(): Boolean {
        return getLoginInfo() != null
    }

    /**
     * Removes every key in the file, both login and user info, and commits synchronously before
     * returning.
     */
    fun clear() {
        mSpEditor.clear().commit()
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(userInfo: UserInfo) {
        val gson = Gson()
        val jsonString = gson.toJson(userInfo)
        mSpEditor.putString(SP_USER_INFO, jsonString)
        mSpEditor.apply()
    }

    fun getUserInfo(): UserInfo? {
        val userStr = mSP.getString(SP_USER_INFO, null)
        if (userStr != null && userStr.isNotEmpty()) {
            val gson = Gson()
            return gson.fromJson(userStr, UserInfo::class.java)
        }
        return null
    }


}
