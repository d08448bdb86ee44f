/*
 * Drives a user's own vlog page: the profile, paged vlogs, deleting a vlog and fetching one vlog
 * for editing. getUserInfo loads the profile and, only on success, requests page 1 of vlogs, so
 * the list depends on that call order. Profile, list and single-vlog loading show the loading
 * indicator; deleteVLog does not show it but closes it when done. Each list request ends with
 * refreshComplete.
 */
package com.lanlator.shop.ui.discover.presenter;

import com.lanlator.libcommon.login.UserInfo;
import com.lanlator.libcommon.network.RetrofitClient;
import com.lanlator.libcommon.network.ext.BaseRsp;
import com.lanlator.shop.model.api.response.DiscoverDeleteVLogRes;
import com.lanlator.shop.model.api.response.DiscoverUserVLogRes;
import com.lanlator.shop.model.api.response.UserSingleVLogRes;
import com.lanlator.shop.ui.discover.imp.DiscoverUserCenterInterface;
import com.lanlator.shop.ui.discover.repo.DiscoverRequest;
import com.lanlator.shop.ui.discover.vo.DeleteVo;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverUserCenterPresenter {

    private DiscoverUserCenterInterface viewInterface;
    /**
     * Retrofit service created once in the constructor and used by all four requests.
     */
    private DiscoverRequest request;

    public DiscoverUserCenterPresenter(DiscoverUserCenterInterface viewInterface) {
        this.viewInterface = viewInterface;
        request = RetrofitClient.INSTANCE.getService(DiscoverRequest.class);
    }

    public void getUserInfo() {
        viewInterface.showLoading();
        request.getUserInfo().enqueue(new Callback<BaseRsp<UserInfo>>() {
            @Override
            public void onResponse(Call<BaseRsp<UserInfo>> call, Response<BaseRsp<UserInfo>> response) {
                viewInterface.closeLoading();
                // A missing body or data shows an error and the vlog list is not loaded.
                if (response.body() == null || response.body().getData() == null) {
                    viewInterface.showError();
                } else {
                    // On a non-success code with data present nothing is shown and no vlogs are
                    // loaded.
                    if (response.body().getCode() == BaseRsp.SERVER_CODE_SUCCESS) {
                        viewInterface.setUserInfo(response.body().getData());
                        // The first page is loaded only after the profile arrives; this shows
                        // loading again, which that request's callback closes.
                        getUserVLogs(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseRsp<UserInfo>> call, Throwable t) {
                viewInterface.showError();
                viewInterface.closeLoading();
            }
        });
    }

    /**
     * Loads one page of the user's vlogs. refreshComplete is called on every answer and on
     * failure.
     */
    public void getUserVLogs(int page) {
        viewInterface.showLoading();
        request.userVLogs(page).enqueue(new Callback<DiscoverUserVLogRes>() {
            @Override
            public void onResponse(Call<DiscoverUserVLogRes> call, Response<DiscoverUserVLogRes> response) {
                viewInterface.closeLoading();
                // A missing body or data and a non-success code both show an error, unlike the
                // profile request, which is silent on a bad code.
                if (response.body() == null || response.body().getData() == null) {
                    viewInterface.showError();
                } else {
                    if (response.body().getCode() == BaseRsp.SERVER_CODE_SUCCESS) {
                        viewInterface.setUserVLogs(response.body().getData());
                    } else {
                        viewInterface.showError();
                    }
                }
                // Runs after every answer, good or bad, so the view's refresh state always ends.
                viewInterface.refreshComplete();
            }

            @Override
            public void onFailure(Call<DiscoverUserVLogRes> call, Throwable t) {
                viewInterface.closeLoading();
                viewInterface.showError();
                viewInterface.refreshComplete();
            }
        });
    }

    /**
     * Posts the delete as JSON; on success the same DeleteVo is handed back so the view can remove
     * the matching entry. A non-success code is ignored silently.
     */
    public void deleteVLog(DeleteVo deleteBean) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(deleteBean));
        request.deleteUserVLogs(body).enqueue(new Callback<DiscoverDeleteVLogRes>() {
            @Override
            public void onResponse(Call<DiscoverDeleteVLogRes> call, Response<DiscoverDeleteVLogRes> response) {
                viewInterface.closeLoading();
                // Only a null body is an error here; the data field is not checked.
                if (response.body() == null) {
                    viewInterface.showError();
                } else {
                    if (response.body().getCode() == BaseRsp.SERVER_CODE_SUCCESS) {
                        viewInterface.deleteData(deleteBean);
                    }
                }
            }

            @Override
            public void onFailure(Call<DiscoverDeleteVLogRes> call, Throwable t) {
                viewInterface.closeLoading();
                viewInterface.showError();
            }
        });

    }

    /**
     * Fetches one vlog by id and, on success, passes it to the view to open the editor.
     */
    public void getSingleVLog(String id) {
        viewInterface.showLoading();
        request.userSingleVLog(id).enqueue(new Callback<UserSingleVLogRes>() {
            @Override
            public void onResponse(Call<UserSingleVLogRes> call, Response<UserSingleVLogRes> response) {
                viewInterface.closeLoading();
                if (response.body() == null || response.body().getData() == null) {
                    viewInterface.showError();
                } else {
                    // A non-success code with data present closes loading and shows nothing.
                    if (response.body().getCode() == BaseRsp.SERVER_CODE_SUCCESS) {
                        viewInterface.toEditActivity(response.body().getData());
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
}
