/*
 * Lists Coupon items in item_coupon rows by handing each coupon to the row's data binding, and
 * mixes in the load-more module so further pages can be appended.
 */
package com.lanlator.shop.ui.coupon.adapter

import com.lanlator.shop.R
import com.lanlator.shop.databinding.ItemCouponBinding
import com.lanlator.shop.model.api.response.Coupon
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CouponAdapter(data: MutableList<Coupon>) :
    BaseQuickAdapter<Coupon, BaseDataBindingHolder<ItemCouponBinding>>(R.layout.item_coupon, data),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemCouponBinding>, item: Coupon) {
        // A row whose binding is null is left unfilled.
        holder.dataBinding?.let {
            it.coupon = item
        }
    }
}
