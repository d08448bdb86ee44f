/*
 * Base for activities that take or pick photos through TakePhotoActivity. onCreate sets up the
 * TakePhoto instance, its compression settings and the photo pop-up before the subclass hooks
 * initView, initListener and setData run, so the hooks can use them. Loading is shown as a
 * ProgressDialog that is created lazily and then shared with closeLoading.
 */
package com.lanlator.shop.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.lanlator.libcommon.utils.StatusBarHelper;
import com.lanlator.libcommon.view.LoadingDialog;
import com.lanlator.shop.R;
import com.lanlator.shop.view.PickPhotoPopWindow;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.compress.CompressImage;

public abstract class BasePhotoActivity extends TakePhotoActivity implements View.OnClickListener, BaseInterface {

    private LoadingDialog mLoadingDialog;
    private ProgressDialog dialog;

    protected TakePhoto takephoto;
    protected CompressConfig compressConfig;
    protected PickPhotoPopWindow photoPopWindow;
    protected CompressImage compressImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.INSTANCE.setStatusBar(this, R.color.colorWhite);

        // Must come before initView, because subclasses may use takephoto, compressConfig or
        // photoPopWindow in their hooks.
        initTakePhoto();
        initView();
        initListener();
        setData();
        // The dialogs are created only after setData. If setData calls showLoading, showLoading
        // creates the progress dialog itself, and that one is kept.
        mLoadingDialog = new LoadingDialog();
        if (dialog == null) dialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
    }

    public void initTakePhoto() {
        //压缩配置
        compressConfig = new CompressConfig.Builder().setMaxPixel(1600).setMaxSize(900 * 1024)
                .enablePixelCompress(false).create();
        //设置配置
        takephoto = getTakePhoto();
        // Applies the compression settings to the TakePhoto instance that getTakePhoto returns.
        takephoto.onEnableCompress(compressConfig, true);
        photoPopWindow = new PickPhotoPopWindow(BasePhotoActivity.this);
    }

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * 初始化监听
     */
    public abstract void initListener();

    /**
     * 设置数据
     */
    public abstract void setData();

    @Override
    public void showLoading() {
        this.showLoading("");
    }

    private void showLoading(String msg) {
        // Creates the dialog if showLoading runs before onCreate has made one.
        if (dialog == null) {
            dialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        }
        // Always shows the fixed message "正在上传,请稍后...", whatever text is passed.
        dialog.setMessage("正在上传,请稍后...");
        dialog.show();
    }

    @Override
    public void closeLoading() {
        // Needs dialog to be non-null, which holds once onCreate has finished or showLoading has
        // run.
        dialog.cancel();
    }

}
