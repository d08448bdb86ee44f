/*
 * View contract for the vlog detail screen, which gets the vlog first and then its linked product,
 * or null when that lookup fails.
 */
package com.lanlator.shop.ui.discover.imp;

import com.lanlator.shop.base.BaseInterface;
import com.lanlator.shop.model.api.response.ProductDetailBean;
import com.lanlator.shop.model.api.response.VLogDetailData;

public interface DiscoverDetailInterface extends BaseInterface {

    void setVLogData(VLogDetailData data);
    void setGoodDetailData(ProductDetailBean data);
}
