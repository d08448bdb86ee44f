/*
 * View contract for the add-or-edit vlog screen: the presenter reads images, form data and mode
 * here, and reports each image URL and the result.
 */
package com.lanlator.shop.ui.discover.imp;

import com.lanlator.shop.base.BaseInterface;
import com.lanlator.shop.model.api.response.ProveImage;
import com.lanlator.shop.ui.discover.vo.AddVLogVo;

import java.util.ArrayList;

public interface DiscoverAddVLogInterface extends BaseInterface {

    void addVlogData(String msg);
    ArrayList<ProveImage> getImagePath();
    AddVLogVo getAddVo();
    void setUploadImageData(String url);
    boolean isAddVLog();

}
