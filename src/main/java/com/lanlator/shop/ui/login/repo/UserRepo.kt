/*
 * Forwards each login and account request to the matching UserService method and returns the
 * Retrofit Call unexecuted, leaving execution to the caller.
 */
package com.lanlator.shop.ui.login.repo

import com.lanlator.libcommon.network.repo.BaseRepo
import com.lanlator.shop.model.api.request.LoginRequest

class UserRepo(private val service : UserService) : BaseRepo() {

    fun getSmsCode(phone : String) = service.getSmsCode(phone)

    fun login(request : LoginRequest) = service.login(request)

    fun wxLogin(code : String) = service.wxLogin(code)

    fun getUserInfo() = service.getUserInfo()

    fun getBindingInfo() = service.getBindingInfo()

    fun bindWeChat(code : String) = service.bindWeChat(code)

    /**
     * Sends the same LoginRequest body type that login uses.
     */
    fun bindPhone(request : LoginRequest) = service.bindPhone(request)

}
