/*
 * Shows one vlog together with the product it references, using two chained requests. getVLogData
 * validates the id, shows loading and fetches the vlog; on success it starts the product request
 * by the vlog's good ID and then hands the vlog to the view. The loading indicator is closed by
 * the product request's callback, so it stays up until both answers are in. A failed product
 * lookup is reported as null rather than as an error.
 */
package com.lanlator.shop.ui.discover.presenter;

import android.text.TextUtils;

import com.lanlator.libcommon.network.RetrofitClient;
import com.lanlator.libcommon.network.ext.BaseRsp;
import com.lanlator.shop.model.api.response.ProductDetailBean;
import com.lanlator.shop.model.api.response.UserSingleVLogRes;
import com.lanlator.shop.ui.discover.imp.DiscoverDetailInterface;
import com.lanlator.shop.ui.discover.repo.DiscoverRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverDetailPresenter {

    private DiscoverDetailInterface viewInterface;
    DiscoverRequest request;

    public DiscoverDetailPresenter(DiscoverDetailInterface viewInterface) {
        this.viewInterface = viewInterface;
        request = RetrofitClient.INSTANCE.getService(DiscoverRequest.class);
    }

    public void getVLogData(String id) {

        // An empty id is rejected before showLoading, so no closeLoading is needed on this path.
        if (TextUtils.isEmpty(id)) {
            viewInterface.showError();
            return;
        }

        viewInterface.showLoading();

        request.userSingleVLog(id).enqueue(new Callback<UserSingleVLogRes>() {
            @Override
            public void onResponse(Call<UserSingleVLogRes> call, Response<UserSingleVLogRes> response) {
                // A missing body or data closes loading and shows an error; the product request is
                // never made.
                if (response.body() == null || response.body().getData() == null) {
                    viewInterface.closeLoading();
                    viewInterface.showError();
                } else {
                    if (response.body().getCode() == BaseRsp.SERVER_CODE_SUCCESS) {
                        // The product request is started before the view receives the vlog, and
                        // closing the loading indicator is left to its callback.
                        getGoodDetailData(response.body().getData().getBus_GoodID());
                        viewInterface.setVLogData(response.body().getData());
                    } else {
                        // A non-success code with data present only closes loading and shows no
                        // error.
                        viewInterface.closeLoading();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserSingleVLogRes> call, Throwable t) {
                viewInterface.closeLoading();
                viewInterface.showError();
            }
        });

    }

    private void getGoodDetailData(String goodId) {
        request.getGoodDetailData(goodId).enqueue(new Callback<BaseRsp<ProductDetailBean>>() {
            @Override
            public void onResponse(Call<BaseRsp<ProductDetailBean>> call, Response<BaseRsp<ProductDetailBean>> response) {
                viewInterface.closeLoading();
                // A missing product is passed on as null so the view can show the vlog without it;
                // a non-success code with data present leaves the view untouched.
                if (response.body() == null || response.body().getData() == null) {
                    viewInterface.setGoodDetailData(null);
                } else {
                    if (response.body().getCode() == BaseRsp.SERVER_CODE_SUCCESS) {
                        viewInterface.setGoodDetailData(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseRsp<ProductDetailBean>> call, Throwable t) {
                viewInterface.closeLoading();
                // A network failure is also reported as a null product instead of an error.
                viewInterface.setGoodDetailData(null);
            }
        });
    }
}
