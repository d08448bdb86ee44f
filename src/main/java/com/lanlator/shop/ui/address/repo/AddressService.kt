/*
 * Declares the Retrofit endpoints for address operations: one GET that returns the list wrapped in
 * BaseRsp, and three POSTs that each return ResultRsp.
 */
package com.lanlator.shop.ui.address.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.ResultRsp
import com.lanlator.shop.model.api.response.AddressBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AddressService {


    @GET("/api/address/getaddress")
    fun getAddressList(): Call<BaseRsp<List<AddressBean>>>


    @POST("/api/address/add")
    fun addAddress(@Body addressBean: AddressBean): Call<ResultRsp>

    @POST("/api/address/update")
    fun updateAddress(@Body addressBean: AddressBean): Call<ResultRsp>

    /**
     * The id is posted as the raw request body, not as a path or query value. How it is encoded
     * depends on the converter registered with Retrofit.
     */
    @POST("/api/address/delete")
    fun deleteAddress(@Body id:String): Call<ResultRsp>



}
