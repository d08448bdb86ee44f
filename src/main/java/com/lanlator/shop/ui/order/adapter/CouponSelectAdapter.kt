/*
 * Shows a list of coupons and lets a tap on a row's use text or check icon move the selection to
 * that row. The selection lives in each CheckBoxEntity's isSelected flag, so the data list is the
 * state that the click handler rewrites and convert reads back.
 */
package com.lanlator.shop.ui.order.adapter

import android.view.View
import com.lanlator.shop.R
import com.lanlator.shop.databinding.ItemCouponSelectBinding
import com.lanlator.shop.model.api.response.Coupon
import com.lanlator.shop.model.entity.CheckBoxEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CouponSelectAdapter(data: MutableList<CheckBoxEntity<Coupon>>) :
    BaseQuickAdapter<CheckBoxEntity<Coupon>, BaseDataBindingHolder<ItemCouponSelectBinding>>(
        R.layout.item_coupon_select,
        data
    ) {
    init {
        addChildClickViewIds(R.id.coupon_select_use_tv)
        addChildClickViewIds(R.id.coupon_select_check_iv)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCouponSelectBinding>,
        item: CheckBoxEntity<Coupon>
    ) {
        holder.dataBinding?.run {
            isSelect = item.isSelected
            coupon = item.data
        }
    }

    override fun setOnItemChildClick(v: View, position: Int) {
        super.setOnItemChildClick(v, position)
        val curSelectPosition = getCurSelectPosition()
        // The selection only moves when another row is already selected. With no row selected, or
        // a tap on the selected row, nothing changes. When it moves, only the old row and the new
        // row are rebound.
        if (curSelectPosition != -1 && curSelectPosition != position) {
            data.forEachIndexed { index, coupon ->
                coupon.isSelected = index == position
            }
            notifyItemChanged(curSelectPosition)
            notifyItemChanged(position)
        }
    }

    /**
     * Returns the index of the last selected row, or -1 when none is selected; for example, with
     * the second of three rows selected the loop yields 1.
     */
    private fun getCurSelectPosition(): Int {
        var position = -1
        data.forEachIndexed { index, coupon ->
            if (coupon.isSelected) {
                position = index
            }
        }
        return position
    }
}
