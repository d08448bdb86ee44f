/*
 * Runs each AddressRepo call inside launch and turns the result into LiveData posts. Each
 * operation has its own success stream. The liveEmpty, liveError and liveNetError streams from
 * BaseViewModel are shared by all four operations, so an observer cannot tell which one raised an
 * error. A response with the success code posts to the operation's stream, and any other code
 * posts to liveError. A token-invalid code also calls LoginHelper.toLogin. Failures reported as
 * DataResult.Error go to liveNetError.
 */
package com.lanlator.shop.ui.address.vm

import androidx.lifecycle.MutableLiveData
import com.lanlator.libcommon.base.viewmodel.BaseViewModel
import com.lanlator.libcommon.login.LoginHelper
import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.serverData
import com.lanlator.libcommon.network.model.DataResult
import com.lanlator.libcommon.network.model.succeeded
import com.lanlator.shop.model.api.response.AddressBean
import com.lanlator.shop.ui.address.repo.AddressRepo

class AddressVM(private val repo: AddressRepo) : BaseViewModel() {


    /**
     * getAddressList only ever posts a non-empty list here; empty or missing lists go to liveEmpty
     * instead.
     */
    val liveAddressList = MutableLiveData<List<AddressBean>?>()
    /**
     * These three carry the server's msg on success, which may be null, rather than a result
     * object.
     */
    val liveAddAddress = MutableLiveData<String?>()
    val liveUpdateAddress = MutableLiveData<String?>()
    val liveDeleteAddress = MutableLiveData<String?>()
    fun getAddressList() {
        launch {
            // The cast below assumes that succeeded is true only for DataResult.Success.
            val result = serverData(repo.getAddressList())
            if (result.succeeded) {
                with((result as DataResult.Success).data) {
                    // 1000 is the server's success code
                    if (this.code == BaseRsp.SERVER_CODE_SUCCESS && this.data != null) {


                        // Because of the null check on the line above, data can be read here as a
                        // non-null list.
                        val addressList: List<AddressBean> = this.data
                        // A non-null but empty list, for example [] returned with the success
                        // code, goes to liveEmpty with a null message.
                        if (!addressList.isNullOrEmpty()) {
                            // postValue delivers on the main thread, and if several values arrive
                            // before it runs, only the latest is kept.
                            liveAddressList.postValue(addressList)
                        } else {

                            liveEmpty.postValue(null)
                        }
                    }
                    // These checks are separate ifs, not else branches, so one response can
                    // trigger more than one. A token-invalid code that differs from the success
                    // code posts an error and then opens login.
                    if (this.code != BaseRsp.SERVER_CODE_SUCCESS) {
                        // Falls back to "error" when msg is null; the other three operations post
                        // msg as is, even when it is null.
                        liveError.postValue(msg ?: "error")
                    }
                    if(this.code == BaseRsp.TOKEN_INVALID){
                        LoginHelper.toLogin()
                    }
                    // Success with null data posts the server's msg to liveEmpty, unlike the
                    // empty-list case, which posts null.
                    if (this.code == BaseRsp.SERVER_CODE_SUCCESS && this.data == null) {

                        liveEmpty.postValue(this.msg)
                    }

                }
            }
            if (result is DataResult.Error) {
                // The exception message may be null, so observers of liveNetError must handle a
                // null value.
                liveNetError.postValue(result.exception.message)
            }
        }

    }


    fun addAddress(addressBean: AddressBean) {
        launch {
            val result = serverData(repo.addAddress(addressBean))
            if (result.succeeded) {
                with((result as DataResult.Success).data) {
                    if (this.code == BaseRsp.SERVER_CODE_SUCCESS) {
                        liveAddAddress.postValue(this.msg)
                    }
                    if (this.code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveError.postValue(this.msg)
                    }
                    // As in getAddressList, the error is posted before the login redirect.
                    if(this.code == BaseRsp.TOKEN_INVALID){
                        LoginHelper.toLogin()
                    }
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }

    }

    fun updateAddress(addressBean: AddressBean) {
        launch {
            val result = serverData(repo.updateAddress(addressBean))
            if (result.succeeded) {
                with((result as DataResult.Success).data) {
                    if (this.code == BaseRsp.SERVER_CODE_SUCCESS) {
                        liveUpdateAddress.postValue(this.msg)
                    }
                    if (this.code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveError.postValue(this.msg)
                    }
                    if(this.code == BaseRsp.TOKEN_INVALID){
                        LoginHelper.toLogin()
                    }
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }


    /**
     * The id goes straight to the repository; AddressService sends it as the request body.
     */
    fun deleteAddress(id: String) {
        launch {
            val result = serverData(repo.deleteAddress(id))
            if (result.succeeded) {
                with((result as DataResult.Success).data) {
                    if (this.code == BaseRsp.SERVER_CODE_SUCCESS) {
                        liveDeleteAddress.postValue(this.msg)
                    }
                    if (this.code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveError.postValue(this.msg)
                    }
                    if(this.code == BaseRsp.TOKEN_INVALID){
                        LoginHelper.toLogin()
                    }
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }

    }


}
