/*
 * Binds each shopping-cart entry into the item_shop_car_product row layout. The init block
 * registers the select, minus and plus views as child-click targets, so the screen hosting the
 * adapter handles those taps. convert fills in the selection state, quantity, product, a
 * specification·color line and the sale state.
 */
package com.lanlator.shop.ui.shopcar.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.lanlator.shop.R
import com.lanlator.shop.databinding.ItemShopCarProductBinding
import com.lanlator.shop.model.entity.ShopCarProductEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ShopCarAdapter(data: MutableList<ShopCarProductEntity>) : BaseQuickAdapter<ShopCarProductEntity, BaseDataBindingHolder<ViewDataBinding>>(R.layout.item_shop_car_product, data) {
    init {
        //定义所有可能执行点击的控件id
        addChildClickViewIds(R.id.shop_car_select_iv, R.id.shop_car_reduce_tv, R.id.shop_car_plus_tv)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ShopCarProductEntity) {
        // A holder without a data binding is left unbound.
        val binding: ViewDataBinding = holder.dataBinding ?: return
        if (binding is ItemShopCarProductBinding) {
            binding.shopCarSelectIv.isSelected = item.isSelect
            // The quantity is read once at bind time, so a changed count shows only after the row
            // is rebound.
            binding.shopCarNumTv.text = item.num.get().toString()

            binding.product = item

            // For example, specification "XL" with color "red" gives "XL·red", and an empty color
            // gives just "XL".
            val desc = StringBuilder()
            desc.append(item.productBean.specification)
            if (item.productBean.color.isNotEmpty()) {
                desc.append("·").append(item.productBean.color)
            }
            binding.shopCarDescTv.text = desc

            if (item.productBean.sellOut) {
                binding.shopCarSaleStateTv.text = context.resources.getString(R.string.sale_out)
                binding.shopCarSaleStateTv.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift.
                binding.shopCarSelectIv.visibility = View.INVISIBLE
            } else {
                binding.shopCarSaleStateTv.visibility = View.GONE
                binding.shopCarSelectIv.visibility = View.VISIBLE
            }
            // Undercarriage is checked second, so its text wins when both flags are set. The
            // else-if resets only when the item is not sold out, so the sold-out state set above
            // is not undone.
            if (item.productBean.undercarriage) {
                binding.shopCarSaleStateTv.text = context.resources.getString(R.string.undercarriage)
                binding.shopCarSaleStateTv.visibility = View.VISIBLE
                binding.shopCarSelectIv.visibility = View.INVISIBLE
            } else if (!item.productBean.sellOut) {
                binding.shopCarSaleStateTv.visibility = View.GONE
                binding.shopCarSelectIv.visibility = View.VISIBLE
            }
        }
    }

}
