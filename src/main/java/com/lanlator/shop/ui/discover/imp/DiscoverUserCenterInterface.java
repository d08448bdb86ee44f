/*
 * View contract for a user's own vlog page: it receives profile data and vlog pages, removes
 * deleted entries, opens the editor with a fetched vlog, and ends the refresh after each list
 * request.
 */
package com.lanlator.shop.ui.discover.imp;

import com.lanlator.libcommon.login.UserInfo;
import com.lanlator.shop.base.BaseInterface;
import com.lanlator.shop.model.api.response.VLogDetailData;
import com.lanlator.shop.model.api.response.VLogList;
import com.lanlator.shop.ui.discover.vo.DeleteVo;

public interface DiscoverUserCenterInterface extends BaseInterface {

    void setUserInfo(UserInfo info);

    void setUserVLogs(VLogList vLogList);

    void deleteData(DeleteVo deleteVo);

    void toEditActivity(VLogDetailData data);

    void refreshComplete();

}
