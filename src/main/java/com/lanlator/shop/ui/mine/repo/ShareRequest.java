/*
 * Retrofit interface for two GET endpoints of the share feature: the list of people below the user
 * and the QR code info. SharePresenter builds it through RetrofitClient and enqueues both calls.
 */
package com.lanlator.shop.ui.mine.repo;

import com.lanlator.shop.model.api.response.SharePersonRes;
import com.lanlator.shop.model.api.response.ShareQrRes;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ShareRequest {

    /**
     * 分销下级列表
     */
    @GET("/api/share/getsharechild")
    Call<SharePersonRes> getSharePersonData();

    /**
     * 获取二维码信息
     */
    @GET("/api/share/getqrinfo")
    Call<ShareQrRes> getShareQrData();
}
