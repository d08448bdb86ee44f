/*
 * View contract for the discover feed: it receives list pages and like results, and an
 * end-of-refresh signal after each list request.
 */
package com.lanlator.shop.ui.discover.imp;

import com.lanlator.shop.base.BaseInterface;
import com.lanlator.shop.model.api.response.DiscoverClickLikeRes;
import com.lanlator.shop.model.api.response.VLogList;

public interface DiscoverInterface extends BaseInterface {

    void setData(VLogList list);
    void clickLikeVLog(DiscoverClickLikeRes res);
    void refreshComplete();
}
