/*
 * Loads share data for ShareInterface. getSharePersonData fetches the child list, and after either
 * its response or its failure it calls getShareQr, so the QR request always follows the list
 * request. QR errors reach showError, but a failed or empty list request shows nothing.
 */
package com.lanlator.shop.ui.mine.share;

import com.lanlator.libcommon.network.RetrofitClient;
import com.lanlator.shop.model.api.response.SharePersonRes;
import com.lanlator.shop.model.api.response.ShareQrRes;
import com.lanlator.shop.ui.mine.repo.ShareRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharePresenter {
    private ShareInterface viewInterface;
    private ShareRequest request;

    public SharePresenter(ShareInterface shareInterface) {
        this.viewInterface = shareInterface;
        // The service comes from the shared RetrofitClient instance.
        request = RetrofitClient.INSTANCE.getService(ShareRequest.class);
    }

    public void getShareQr() {
        request.getShareQrData().enqueue(new Callback<ShareQrRes>() {
            @Override
            public void onResponse(Call<ShareQrRes> call, Response<ShareQrRes> response) {
                // Retrofit gives a null body for non-success responses, which reaches the screen
                // as showError.
                if (response.body() == null) {
                    viewInterface.showError();
                } else {
                    viewInterface.setQrData(response.body());
                }
            }

            @Override
            public void onFailure(Call<ShareQrRes> call, Throwable t) {
                viewInterface.showError();
            }
        });
    }

    public void getSharePersonData() {
        request.getSharePersonData().enqueue(new Callback<SharePersonRes>() {
            @Override
            public void onResponse(Call<SharePersonRes> call, Response<SharePersonRes> response) {
                // The QR is requested before the body is checked, so it loads even when the list
                // is empty.
                getShareQr();
                // Without a body or data, the list and count stay unchanged and no error is shown.
                if (response.body() != null && response.body().getData() != null) {
                    viewInterface.setSharePersonList(response.body());
                }
            }

            @Override
            public void onFailure(Call<SharePersonRes> call, Throwable t) {
                // A failed list request still loads the QR, so sharing still works.
                getShareQr();
            }
        });
    }
}
