/*
 * Drives login and account-binding calls for the login screens, turning each server reply from
 * UserRepo into a LiveData emission. Every public method starts a coroutine through the base class
 * launch, awaits the repo call, and unwraps it with serverData into a DataResult. A Success reply
 * is then sorted by its code: the success code fills the method's own LiveData, any other code
 * posts its message to liveError, and TOKEN_INVALID also sends the user to login through
 * LoginHelper. A DataResult.Error posts the exception message to liveNetError instead. Tokens and
 * user profiles are also persisted through the shared UserInfoUtil instance.
 */
package com.lanlator.shop.ui.login.vm

import androidx.lifecycle.MutableLiveData

import com.lanlator.libcommon.base.viewmodel.BaseViewModel
import com.lanlator.libcommon.event.LoginEvent
import com.lanlator.libcommon.login.LoginHelper
import com.lanlator.libcommon.login.LoginInfo
import com.lanlator.libcommon.login.UserInfo
import com.lanlator.libcommon.login.UserInfoUtil
import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.serverData
import com.lanlator.libcommon.network.model.DataResult
import com.lanlator.libcommon.network.model.succeeded
import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.shop.model.api.request.LoginRequest
import com.lanlator.shop.model.api.response.UserBindingInfoBean
import com.lanlator.shop.ui.login.repo.UserRepo

class UserVM(private val repo: UserRepo) : BaseViewModel() {
    /**
     * Only ever posted null, so observers must react to the emission itself rather than its value;
     * it means the SMS code request was accepted.
     */
    val liveSmsCode = MutableLiveData<Any?>()

    /**
     * Receives the token string after a phone login; a token that is not a String arrives as null.
     */
    val liveLogin = MutableLiveData<String>()

    val liveWXLogin = MutableLiveData<String>()

    /**
     * Filled only by getUserInfo, after the same object has been stored in UserInfoUtil.
     */
    val liveUserInfo = MutableLiveData<UserInfo>()

    val liveBindingInfo = MutableLiveData<UserBindingInfoBean>()

    val liveBindWX = MutableLiveData<Boolean>()
    val liveBindPhone = MutableLiveData<Boolean>()

    /**
     * Uses the same code dispatch as the other methods. The three code checks are separate ifs
     * rather than else branches, so a TOKEN_INVALID reply can both post its message and trigger
     * LoginHelper.toLogin, provided that constant differs from the success code.
     */
    fun getSmsCode(phone: String) {
        launch {
            val result = repo.getSmsCode(phone)
                .serverData()
            if (result.succeeded) {
                // The cast holds because succeeded was just true; a DataResult.Error is handled
                // after this block.
                val data = (result as DataResult.Success).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                    liveSmsCode.postValue(null)
                }
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                    liveError.postValue(data.msg)
                }
                if (data.code == BaseRsp.TOKEN_INVALID) {
                    LoginHelper.toLogin()
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    /**
     * On a success code, the token in data.data is posted, saved together with the phone, and
     * announced app-wide as LoginEvent.LOGIN_SUCCESS. A success code with a null token posts the
     * server message as an error instead.
     */
    fun login(phone: String, password: String) {
        launch {
            val loginRequest = LoginRequest(phone, password)
            val result = repo.login(loginRequest)
                .serverData()
            if (result.succeeded) {
                val data = (result as DataResult.Success).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                    val msg = data.msg
                    val token = data.data
                    if (token != null) {
                        // The as? cast yields null for a non-String token. In that case liveLogin
                        // receives null and the let block saves nothing, yet LOGIN_SUCCESS is
                        // still posted.
                        liveLogin.postValue(token as? String)
                        (token as? String)?.let {
                            saveLoginInfo(phone, it)
                        }
                        EventUtil.post(LoginEvent.LOGIN_SUCCESS)
                    } else {
                        liveError.postValue(msg)
                    }
                }
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                    liveError.postValue(data.msg)
                }
                if (data.code == BaseRsp.TOKEN_INVALID) {
                    LoginHelper.toLogin()
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    /**
     * Pairs the phone with the token so UserInfoUtil can keep them as the current login.
     */
    private fun saveLoginInfo(phone: String, token: String) {
        val loginInfo = LoginInfo(phone, token)
        UserInfoUtil.getInstance().updateLoginInfo(loginInfo)
    }

    private fun saveUserInfo(userInfo: UserInfo) {
        UserInfoUtil.getInstance().updateUserInfo(userInfo)
    }

    fun wxLogin(code: String) {
        launch {
            val result = repo.wxLogin(code)
                .serverData()
            if (result.succeeded) {
                val data = (result as DataResult.Success).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                    // A 1000 response without a token posts its message as an error, as login does.
                    if (data.data != null) {
                        val token = data.data
                        token?.let {
                            // No phone number is known in this flow, so the login info is stored
                            // with an empty phone.
                            saveLoginInfo("", it)
                        }
                        liveWXLogin.postValue(token)
                    } else {
                        liveError.postValue(data.msg)
                    }
                }
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                    // Falls back to the literal "error" when the server sends no message, so
                    // observers never get a null text here.
                    liveError.postValue(data.msg ?: "error")
                }
                if (data.code == BaseRsp.TOKEN_INVALID) {
                    LoginHelper.toLogin()
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    /**
     * Reports success only. A non-success code, TOKEN_INVALID, a null body or a network error all
     * end silently, with nothing posted to liveError, liveNetError or liveEmpty.
     */
    fun getUserInfo() {
        launch {
            val result = repo.getUserInfo()
                .serverData()
            if (result.succeeded) {
                val data = (result as DataResult.Success).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                    if (data.data != null) {
                        val userInfo = data.data
                        userInfo?.let {
                            saveUserInfo(it)
                            liveUserInfo.postValue(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Distinguishes three outcomes on a success code: binding data goes to liveBindingInfo, while
     * a null body posts to liveEmpty in the later check.
     */
    fun getBindingInfo() {
        launch {
            val result = repo.getBindingInfo()
                .serverData()
            if (result.succeeded) {
                val data = (result as DataResult.Success).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                    if (data.data != null) {
                        val bindingInfo = data.data
                        liveBindingInfo.postValue(bindingInfo)
                    }
                }
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                    liveError.postValue(data.msg ?: "error")
                }
                if (data.code == BaseRsp.TOKEN_INVALID) {
                    LoginHelper.toLogin()
                }
                // This check sits after the error branches, but it is reached only with the
                // success code, so the empty signal never follows an error post.
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                    if (data.data == null) {
                        liveEmpty.postValue(null)
                    }
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    /**
     * Posts true only on success. Failures reach the error LiveData, so liveBindWX never receives
     * false from this method.
     */
    fun bindWeChat(code: String) {
        launch {
            val result = repo.bindWeChat(code)
                .serverData()
            if (result.succeeded) {
                val data = (result as DataResult.Success).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                    liveBindWX.postValue(true)
                }
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                    liveError.postValue(data.msg)
                }
                if (data.code == BaseRsp.TOKEN_INVALID) {
                    LoginHelper.toLogin()
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    fun bindPhone(phone: String, code: String) {
        launch {
            // Reuses LoginRequest and passes the verification code where login passes the
            // password.
            val result = repo.bindPhone(LoginRequest(phone, code))
                .serverData()
            if (result.succeeded) {
                val data = (result as DataResult.Success).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                    liveBindPhone.postValue(true)
                }
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                    liveError.postValue(data.msg)
                }
                if (data.code == BaseRsp.TOKEN_INVALID) {
                    LoginHelper.toLogin()
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }
}
