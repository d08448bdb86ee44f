/*
 * Renders a mixed product list in which each ProductItemEntity carries a type that picks one of
 * six layouts registered in init. convert branches on the holder's view type and casts its data
 * binding to the matching generated class. It then fills in the product, the prices and the
 * sold-out label. Rush goods and activity goods share one layout and one branch. LoadMoreModule
 * adds the library's load-more support to the list.
 */
package com.lanlator.shop.ui.home.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.lanlator.libcommon.utils.setDeleteLine
import com.lanlator.shop.R
import com.lanlator.shop.databinding.HeaderActivityProductBinding
import com.lanlator.shop.databinding.ItemRecProductBinding
import com.lanlator.shop.databinding.ItemRushProductBinding
import com.lanlator.shop.model.entity.ProductItemEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ProductAdapter(data: MutableList<ProductItemEntity>) :
    BaseMultiItemQuickAdapter<ProductItemEntity, BaseDataBindingHolder<ViewDataBinding>>(data),
    LoadMoreModule {
    /**
     * Maps each item type to a layout. TYPE_ACTIVITY_GOODS and TYPE_RUSH_GOODS both map to
     * item_rush_product, which is why convert handles them in one branch.
     */
    init {
        addItemType(ProductItemEntity.TYPE_HEADER_ACTIVITY, R.layout.header_activity_product)
        addItemType(ProductItemEntity.TYPE_ACTIVITY_GOODS, R.layout.item_rush_product)
        addItemType(ProductItemEntity.TYPE_HEADER_RUSH, R.layout.header_rush_product)
        addItemType(ProductItemEntity.TYPE_RUSH_GOODS, R.layout.item_rush_product)
        addItemType(ProductItemEntity.TYPE_HEADER_REC, R.layout.header_rec_product)
        addItemType(ProductItemEntity.TYPE_COMMON_GOODS, R.layout.item_rec_product)
    }

    /**
     * TYPE_HEADER_RUSH and TYPE_HEADER_REC have no branch here, so their layouts show as inflated,
     * with no item data bound.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ProductItemEntity) {
        when (holder.itemViewType) {
            ProductItemEntity.TYPE_COMMON_GOODS -> {
                // The safe cast gives null if the binding is of another class, and then the whole
                // branch is skipped.
                val recBinding: ItemRecProductBinding? =
                    holder.dataBinding as? ItemRecProductBinding?
                recBinding?.apply {
                    // Because apply is inlined, this return leaves convert itself, so nothing
                    // below runs for an item without data.
                    if (item.data == null) return
                    this.product = item.data
                    itemRecProductFlagTv.text = item.data!!.intro
                    itemRecProductPriceTv.text = item.data!!.sellingPrice.toString()
                    itemRecProductOriginalPriceTv.setDeleteLine()
                    // The label is set to visible or gone on every bind, so a recycled row never
                    // keeps the sold-out state of the product it showed before.
                    if (item.data!!.sellOut()) {
                        itemRecProductSaleStateTv.text =
                            context.resources.getString(R.string.sale_out)
                        itemRecProductSaleStateTv.visibility = View.VISIBLE
                    } else {
                        itemRecProductSaleStateTv.visibility = View.GONE
                    }
                    // Applies the product variable to the layout now rather than on the next
                    // frame, so the row has its final content when it is measured.
                    executePendingBindings()
                }

            }
            ProductItemEntity.TYPE_RUSH_GOODS,
            ProductItemEntity.TYPE_ACTIVITY_GOODS -> {
                val activityBinding: ItemRushProductBinding? =
                    holder.dataBinding as? ItemRushProductBinding?
                activityBinding?.apply {
                    if (item.data == null) return
                    this.product = item.data
                    // A null inventory draws an empty bar. The value is truncated to a whole number
                    // (37.8 becomes 37) and drawn against a maximum of 100.
                    this.rushProductBar.setUI(item.data!!.inventory?.toFloat()?.toInt() ?: 0, 100,false)
                    this.rushProductOriginalPriceTv.setDeleteLine()
                    if (item.data!!.sellOut()) {
                        rushProductSaleStateTv.text = context.resources.getString(R.string.sale_out)
                        rushProductSaleStateTv.visibility = View.VISIBLE
                    } else {
                        rushProductSaleStateTv.visibility = View.GONE
                    }
                    executePendingBindings()
                }
            }
            // The activity header only receives the product. No other fields are set on it.
            ProductItemEntity.TYPE_HEADER_ACTIVITY -> {
                val headerBinding: HeaderActivityProductBinding? =
                    holder.dataBinding as? HeaderActivityProductBinding?
                headerBinding?.apply {
                    if (item.data == null ) return
                    this.product = item.data
                }
            }

        }
    }
}
