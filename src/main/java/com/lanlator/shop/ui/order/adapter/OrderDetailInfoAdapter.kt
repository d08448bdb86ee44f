/*
 * Renders order groups for the order detail screen. Each group holds a nested list of goods rows,
 * which are inflated by hand into a container inside the group's item layout.
 */
package com.lanlator.shop.ui.order.adapter

import android.view.LayoutInflater
import com.lanlator.shop.R
import com.lanlator.shop.databinding.IncludeOrderDetailGoodsBinding
import com.lanlator.shop.databinding.ItemOrderDetailInfoBinding
import com.lanlator.shop.model.api.response.GroupGood
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class OrderDetailInfoAdapter(data: MutableList<GroupGood>) :
    BaseQuickAdapter<GroupGood, BaseDataBindingHolder<ItemOrderDetailInfoBinding>>(
        R.layout.item_order_detail_info,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderDetailInfoBinding>,
        item: GroupGood
    ) {
        holder.dataBinding?.run {
            groupGood = item

            // Holders are recycled, so rows from the group bound earlier are cleared first;
            // without this, goods rows would pile up on each rebind.
            orderDetailGoodsContainerLl.removeAllViews()
            // When goods is null or empty, no placeholders are set.
            if (!item.goods.isNullOrEmpty()){
                // Empty delivery fields are replaced in the item itself with not-delivered or
                // not-signed text. The change therefore stays in the adapter's data, and later
                // binds see the placeholder rather than an empty value.
                if (item.sendTime.isNullOrEmpty()) {
                    item.sendTime = context.resources.getString(R.string.not_delivered)
                }
                if (item.signTime.isNullOrEmpty()) {
                    item.signTime = context.resources.getString(R.string.not_signed)
                }
                if (item.trackingNumber.isNullOrEmpty()) {
                    item.trackingNumber = context.resources.getString(R.string.not_delivered)
                }
                if (item.dhl.isNullOrEmpty()) {
                    item.dhl = context.resources.getString(R.string.not_delivered)
                }

                // Each row is inflated without a parent.
                item.goods!!.forEach { orderGood ->
                    val goodsBinding = IncludeOrderDetailGoodsBinding.inflate(LayoutInflater.from(context))

                    goodsBinding.goods = orderGood
                    orderDetailGoodsContainerLl.addView(goodsBinding.root)
                }
            }
        }
    }
}
