/*
 * Stand-in for CityPicker (com.lljjcoder), which no registry serves here: what the picker
 * reports to.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    /** Confirm was pressed: the chosen province, city and district. */
    public abstract void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    /** The picker was closed without confirming. Does nothing unless overridden. */
    public void onCancel() {
    }
}
