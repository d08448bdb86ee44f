/*
 * Publishes a vlog in two stages: the images are uploaded one at a time, and then the form is
 * posted as JSON to either the add or the update endpoint. uploadImage drives the whole chain,
 * calling itself again from each upload callback, so the images go up strictly in list order. The
 * shared state is uploadIndex plus the view's image list and value object. The caller must reset
 * uploadIndex to 0 before calling uploadImage. The loading indicator stays up until an error
 * occurs or the final add or update reply arrives.
 */
package com.lanlator.shop.ui.discover.presenter;

import android.text.TextUtils;

import com.lanlator.libcommon.network.RetrofitClient;
import com.lanlator.libcommon.network.ext.BaseRsp;
import com.lanlator.shop.model.api.response.DiscoverAddVLogRes;
import com.lanlator.shop.model.api.response.DiscoverUploadImageRes;
import com.lanlator.shop.ui.discover.imp.DiscoverAddVLogInterface;
import com.lanlator.shop.ui.discover.repo.DiscoverRequest;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverAddVLogPresenter {

    private DiscoverAddVLogInterface viewInterface;
    /**
     * Retrofit service built in the constructor; addVLogData and updateVLogData rebuild it before
     * their own calls.
     */
    private DiscoverRequest request;

    /**
     * Index of the next image to handle. The view resets it to 0 before each submit.
     */
    public int uploadIndex = 0;

    public DiscoverAddVLogPresenter(DiscoverAddVLogInterface viewInterface) {
        this.viewInterface = viewInterface;
        request = RetrofitClient.INSTANCE.getService(DiscoverRequest.class);
    }

    // Uploads the images one after another (reusing already uploaded ones), then submits the vlog
    public void uploadImage() {
        // Called again at every recursion step, so showLoading runs once per image plus once
        // before submitting, while closeLoading only runs on an error or the final reply.
        viewInterface.showLoading();

        // Once the index reaches the list size, the upload stage is over; an empty list goes
        // straight to submitting.
        if (uploadIndex < viewInterface.getImagePath().size()) {
            // An image that already has a non-empty URL is not uploaded again: its URL goes to the
            // view and the chain moves on at once. Example: with three images where only the first
            // has a URL, index 0 is skipped, images 1 and 2 are uploaded, and index 3 equals the
            // size 3, so the vlog is submitted.
            if (!TextUtils.isEmpty(viewInterface.getImagePath().get(uploadIndex).getImageUrl())) {
                viewInterface.setUploadImageData(viewInterface.getImagePath().get(uploadIndex).getImageUrl());
                uploadIndex++;
                uploadImage();
                return;
            }
            // The compressed copy, not the original, is sent as a multipart part named "file".
            File file = new File(viewInterface.getImagePath().get(uploadIndex).getCompressPath());
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            file
                    );
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // The next image starts only from this callback, so at most one upload is in flight
            // and the URLs reach the view in list order.
            request.uploadImage(body).enqueue(new Callback<DiscoverUploadImageRes>() {
                @Override
                public void onResponse(Call<DiscoverUploadImageRes> call, Response<DiscoverUploadImageRes> response) {
                    // A missing body, empty data or non-success code ends the chain and leaves
                    // uploadIndex on the failed image; nothing is submitted.
                    if (response.body() == null || TextUtils.isEmpty(response.body().getData()) || response.body().getCode() != BaseRsp.SERVER_CODE_SUCCESS) {
                        viewInterface.closeLoading();
                        viewInterface.showError();
                    } else {
                        viewInterface.setUploadImageData(response.body().getData());
                        uploadIndex++;
                        uploadImage();
                    }

                }

                @Override
                public void onFailure(Call<DiscoverUploadImageRes> call, Throwable t) {
                    viewInterface.closeLoading();
                    viewInterface.showError();
                }
            });
        } else {
            // isAddVLog picks between the create and update endpoints, and both send the same
            // value object.
            if (viewInterface.isAddVLog()) {
                addVLogData();
            } else {
                updateVLogData();
            }
        }
    }

    private void addVLogData() {

        // The view's value object is serialized by Gson into the JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(viewInterface.getAddVo()));
        request = RetrofitClient.INSTANCE.getService(DiscoverRequest.class);
        request.addUserVLogs(body).enqueue(new Callback<DiscoverAddVLogRes>() {
            @Override
            public void onResponse(Call<DiscoverAddVLogRes> call, Response<DiscoverAddVLogRes> response) {

                viewInterface.closeLoading();
                // Empty data counts as an error even when the code is success, because the body
                // and data are checked before the code.
                if (response.body() == null || TextUtils.isEmpty(response.body().getData())) {
                    viewInterface.showError();
                } else {
                    if (response.body().getCode() == BaseRsp.SERVER_CODE_SUCCESS) {
                        viewInterface.addVlogData(response.body().getData());
                    } else {
                        viewInterface.showError();
                    }
                }
            }

            @Override
            public void onFailure(Call<DiscoverAddVLogRes> call, Throwable t) {
                viewInterface.closeLoading();
                viewInterface.showError();
            }
        });

    }

    private void updateVLogData() {

        // Same JSON payload as addVLogData; only the endpoint differs.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(viewInterface.getAddVo()));
        request = RetrofitClient.INSTANCE.getService(DiscoverRequest.class);
        request.updateUserVLogs(body).enqueue(new Callback<DiscoverAddVLogRes>() {
            @Override
            public void onResponse(Call<DiscoverAddVLogRes> call, Response<DiscoverAddVLogRes> response) {

                viewInterface.closeLoading();
                if (response.body() == null || TextUtils.isEmpty(response.body().getData())) {
                    viewInterface.showError();
                } else {
                    if (response.body().getCode() == BaseRsp.SERVER_CODE_SUCCESS) {
                        // On success, an update reports through the same addVlogData callback as a
                        // new vlog.
                        viewInterface.addVlogData(response.body().getData());
                    } else {
                        viewInterface.showError();
                    }
                }
            }

            @Override
            public void onFailure(Call<DiscoverAddVLogRes> call, Throwable t) {
                viewInterface.closeLoading();
                viewInterface.showError();
            }
        });

    }


}
