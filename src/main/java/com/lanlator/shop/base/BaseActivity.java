/*
 * Base for plain activities. onCreate sets a white status bar and then calls the subclass hooks
 * initView, initListener and setData in that order. The class also supplies the loading and error
 * callbacks of BaseInterface.
 */
package com.lanlator.shop.base;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.lanlator.libcommon.utils.StatusBarHelper;
import com.lanlator.shop.R;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

public abstract class BaseActivity extends ComponentActivity implements View.OnClickListener, BaseInterface {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(null);
        // initListener runs after initView, so listeners can attach to views that initView sets
        // up.
        initView();
        initListener();
        setData();
    }
    public void setStatusBar(Integer color) {
        // Null selects R.color.colorWhite. Any other value goes to the same helper call, so it is
        // given in the same form.
        if (color == null) {
            StatusBarHelper.INSTANCE.setStatusBar(this, R.color.colorWhite);
        } else {
            StatusBarHelper.INSTANCE.setStatusBar(this, color);
        }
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
        // Delegates with an empty message to the private overload, which has no body here, so no
        // loading UI appears.
        this.showLoading("");
    }

    private void showLoading(String msg) {
    }

    @Override
    public void closeLoading() {
    }

    @Override
    public void showError() {
        // Shows a short toast with the toast_err_data string.
        ToastUtils.showShortToast(this,getString(R.string.toast_err_data));
    }

}
