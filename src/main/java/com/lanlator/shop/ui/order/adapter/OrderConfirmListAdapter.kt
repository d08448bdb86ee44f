/*
 * Binds each OrderGood in the order confirmation list to its item layout through data binding,
 * with no click handling.
 */
package com.lanlator.shop.ui.order.adapter

import com.lanlator.shop.R
import com.lanlator.shop.databinding.ItemOrderconfirmGoodsBinding
import com.lanlator.shop.model.api.response.OrderGood
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class OrderConfirmListAdapter(data:MutableList<OrderGood>):BaseQuickAdapter<OrderGood,BaseDataBindingHolder<ItemOrderconfirmGoodsBinding>>(R.layout.item_orderconfirm_goods, data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderconfirmGoodsBinding>,
        item: OrderGood
    ) {
        // When dataBinding is null, run is skipped and the row is left unbound.
        holder.dataBinding?.run {
            goods = item
        }
    }
}
