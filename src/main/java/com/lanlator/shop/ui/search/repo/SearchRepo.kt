/*
 * Repository for product search, passing each query straight through to the injected service.
 */
package com.lanlator.shop.ui.search.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.repo.BaseRepo
import com.lanlator.shop.model.api.response.PageDataBean
import com.lanlator.shop.model.api.response.ProductBean
import retrofit2.Call

/**
 * 搜索
 */
class SearchRepo(private val service: SearchService) : BaseRepo(){

    /**
     * Returns the Call without running it, so the caller decides when to execute it.
     */
    fun search(page:Int,key:String): Call<BaseRsp<PageDataBean<List<ProductBean>?>>> = service.search(page,key)
}
