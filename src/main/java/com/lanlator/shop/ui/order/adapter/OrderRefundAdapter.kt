/*
 * Lists refund entries through data binding and hides the vertical divider on the last entry.
 */
package com.lanlator.shop.ui.order.adapter

import android.view.View
import com.lanlator.shop.R
import com.lanlator.shop.databinding.ItemRefundBinding
import com.lanlator.shop.model.entity.RefundEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class OrderRefundAdapter(data: MutableList<RefundEntity>) :
    BaseQuickAdapter<RefundEntity, BaseDataBindingHolder<ItemRefundBinding>>(
        R.layout.item_refund,
        data
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemRefundBinding>, item: RefundEntity) {
        holder.dataBinding?.run {
            refund = item
            // Compares the holder's position with the list size: with 3 entries, only position 2
            // hides the divider.
            refundVerticalDivider.visibility =
                if (holder.adapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }
    }
}
