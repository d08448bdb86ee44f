/*
 * Callbacks that SharePresenter uses to hand the QR data and the share person list to the screen.
 * Errors go through the showError it inherits.
 */
package com.lanlator.shop.ui.mine.share;

import com.lanlator.shop.base.BaseInterface;
import com.lanlator.shop.model.api.response.SharePersonRes;
import com.lanlator.shop.model.api.response.ShareQrRes;

public interface ShareInterface extends BaseInterface {
    void setQrData(ShareQrRes shareQrRes);
    void setSharePersonList(SharePersonRes sharePersonRes);
}
