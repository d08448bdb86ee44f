/*
 * Backs the discover feed with paged list loading and liking a vlog. The two requests are
 * independent and neither shows a loading indicator. Each list request, whether it succeeds, fails
 * at the server or fails on the network, ends with refreshComplete so the view can stop its
 * refresh or load-more state. Likes are posted as JSON, and the whole response goes back to the
 * view.
 */
package com.lanlator.shop.ui.discover.presenter;

import com.lanlator.libcommon.network.RetrofitClient;
import com.lanlator.libcommon.network.ext.BaseRsp;
import com.lanlator.shop.model.api.response.DiscoverClickLikeRes;
import com.lanlator.shop.model.api.response.DiscoverListRes;
import com.lanlator.shop.ui.discover.imp.DiscoverInterface;
import com.lanlator.shop.ui.discover.repo.DiscoverRequest;
import com.lanlator.shop.ui.discover.vo.ClickLikeVo;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverPresenter {


    private DiscoverInterface viewInterface;
    /**
     * Retrofit service created once in the constructor and shared by both requests.
     */
    DiscoverRequest request;

    public DiscoverPresenter(DiscoverInterface viewInterface){
        this.viewInterface = viewInterface;
        request = RetrofitClient.INSTANCE.getService(DiscoverRequest.class);
    }

    /**
     * Loads one page of vlogs, passing the sort of page one to the server for later pages.
     */
    public void getDiscoverListData(int page,String sort){
        request.discoverListData(page,sort).enqueue(new Callback<DiscoverListRes>() {
            @Override
            public void onResponse(Call<DiscoverListRes> call, Response<DiscoverListRes> response) {
                // A missing body or missing data counts as an error. refreshComplete follows on
                // every answer.
                if (response.body() == null || response.body().getData() == null){
                    viewInterface.showError();
                }else {
                    if (response.body().getCode() == BaseRsp.SERVER_CODE_SUCCESS) {
                        viewInterface.setData(response.body().getData());
                    } else {
                        viewInterface.showError();
                    }
                }
                viewInterface.refreshComplete();
            }

            // A network failure also ends the refresh, after the error is shown.
            @Override
            public void onFailure(Call<DiscoverListRes> call, Throwable t) {
                viewInterface.showError();
                viewInterface.refreshComplete();
            }
        });
    }

    /**
     * Posts the like as JSON built by Gson from the value object; on success the full response is
     * passed on, so the view reads the new state from it.
     */
    public void clickLike(ClickLikeVo bean){

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        request.clickLike(body).enqueue(new Callback<DiscoverClickLikeRes>() {
            @Override
            public void onResponse(Call<DiscoverClickLikeRes> call, Response<DiscoverClickLikeRes> response) {
                // Only a null body shows an error; a non-success code is ignored silently, and the
                // data field is not checked here.
                if (response.body() == null){
                    viewInterface.showError();
                }else {
                    if (response.body().getCode() == BaseRsp.SERVER_CODE_SUCCESS) {
                        viewInterface.clickLikeVLog(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<DiscoverClickLikeRes> call, Throwable t) {
                viewInterface.showError();
            }
        });
    }

}
