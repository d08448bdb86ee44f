/*
 * Callbacks that screens implement to show loading, hide it and report an error.
 */
package com.lanlator.shop.base;

public interface BaseInterface {

    /**
     * 显示Loading
     */
    void showLoading();

    /**
     * 关闭Loading
     */
    void closeLoading();

    /**
     * 显示错误
     */
    void showError();

}
