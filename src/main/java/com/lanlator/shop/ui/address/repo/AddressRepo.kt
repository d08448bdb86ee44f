/*
 * Gives the view model the address HTTP operations by passing each call straight to
 * AddressService. Every method returns a Retrofit Call that has not been run yet. Nothing reaches
 * the network until the caller executes or enqueues it.
 */
package com.lanlator.shop.ui.address.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.ResultRsp
import com.lanlator.libcommon.network.repo.BaseRepo
import com.lanlator.shop.model.api.response.AddressBean
import retrofit2.Call

class AddressRepo(private val service: AddressService) : BaseRepo() {

    fun getAddressList(): Call<BaseRsp<List<AddressBean>>> {
        return service.getAddressList()
    }

    fun addAddress(addressBean: AddressBean): Call<ResultRsp> {
        return service.addAddress(addressBean)
    }

    fun updateAddress(addressBean: AddressBean): Call<ResultRsp> {
        return service.updateAddress(addressBean)
    }

    /**
     * The id is passed on as is, with no checks at this layer.
     */
    fun deleteAddress(id: String): Call<ResultRsp> {
        return service.deleteAddress(id)
    }


}
