/*
 * Declares the Retrofit HTTP endpoints for the discover feature: the vlog feed, image upload,
 * adding, updating and deleting a vlog, the user's own vlogs, a single vlog, user info, good
 * details and likes. Each method only builds a Call, which the caller must execute or enqueue to
 * send the request. Every path starts with "/", so Retrofit resolves it from the root of the base
 * URL's host.
 */
package com.lanlator.shop.ui.discover.repo;

import com.lanlator.libcommon.login.UserInfo;
import com.lanlator.libcommon.network.ext.BaseRsp;
import com.lanlator.shop.model.api.response.DiscoverAddVLogRes;
import com.lanlator.shop.model.api.response.DiscoverClickLikeRes;
import com.lanlator.shop.model.api.response.DiscoverDeleteVLogRes;
import com.lanlator.shop.model.api.response.DiscoverListRes;
import com.lanlator.shop.model.api.response.DiscoverUploadImageRes;
import com.lanlator.shop.model.api.response.DiscoverUserVLogRes;
import com.lanlator.shop.model.api.response.ProductDetailBean;
import com.lanlator.shop.model.api.response.UserSingleVLogRes;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface DiscoverRequest {

    @GET("/api/vlog/getvlogs")
    Call<DiscoverListRes> discoverListData(@Query("page") int page, @Query("sort") String sort);

    @Multipart
    @POST("/api/vlog/uploadfile")
    Call<DiscoverUploadImageRes> uploadImage(@Part MultipartBody.Part file);

    /**
     * The body is a prebuilt RequestBody, so the caller chooses its content type and
     * serialization; update and delete below work the same way.
     */
    @POST("/api/vlog/add")
    Call<DiscoverAddVLogRes> addUserVLogs(@Body RequestBody requestBody);

    @POST("/api/vlog/update")
    Call<DiscoverAddVLogRes> updateUserVLogs(@Body RequestBody requestBody);

    @POST("/api/vlog/delete")
    Call<DiscoverDeleteVLogRes> deleteUserVLogs(@Body RequestBody requestBody);

    /**
     * Only the page number is sent, so the request itself names no user.
     */
    @GET("/api/vlog/getownvlogs")
    Call<DiscoverUserVLogRes> userVLogs(@Query("page") int page);

    @GET("/api/vlog/querysingle")
    Call<UserSingleVLogRes> userSingleVLog(@Query("id") String id);

    @GET("/api/user/getuserinfo")
    Call<BaseRsp<UserInfo>> getUserInfo();

    @GET("/api/goods/getgoodinfo")
    Call<BaseRsp<ProductDetailBean>> getGoodDetailData(@Query("goodId") String goodId);

    @POST("/api/vlog/click")
    Call<DiscoverClickLikeRes> clickLike(@Body RequestBody body);
}
