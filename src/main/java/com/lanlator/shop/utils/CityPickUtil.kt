/*
 * Shows a province, city and district wheel picker and hands the three chosen names to a callback.
 * One shared instance is created lazily, but each show call builds and configures a fresh
 * CityPickerView, so no picker state carries over between calls. The config is applied before
 * showCityPicker opens the picker.
 */
package com.lanlator.shop.utils

import android.content.Context

import com.lanlator.shop.R
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.citypickerview.CityPickerView

import kotlin.LazyThreadSafetyMode

class CityPickUtil private constructor() {
    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first calls to getInstance still receive the same
         * object.
         */
        private val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CityPickUtil()
        }
        fun getInstance() = INSTANCE
    }

    fun show(context: Context, result: (String, String, String) -> Unit) {
        val cityPickerView = CityPickerView()
        cityPickerView.init(context)

        val cityConfig = CityConfig.Builder()
            .title(context.resources.getString(R.string.please_select)) //设置标题
            .visibleItemsCount(5)
            .provinceCyclic(false).cityCyclic(false).districtCyclic(false)
            .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)  //显示省市区或省市  PRO_ONLY  PRO_CITY
            .setShowGAT(true)  //显示港澳台地区
            .setCustomItemLayout(R.layout.item_city)  //自定义条目布局
            .setCustomItemTextViewId(R.id.item_city_name_tv)  //自定义条目内容TextView的ID
            .build()
        cityPickerView.setConfig(cityConfig)

        cityPickerView.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                // Only the names leave the picker, so callers get three plain strings in province,
                // city, district order rather than the bean objects.
                result.invoke(province.name, city.name, district.name)
            }
        })
        cityPickerView.showCityPicker()
    }
}
