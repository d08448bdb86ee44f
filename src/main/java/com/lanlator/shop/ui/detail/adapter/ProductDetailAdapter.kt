/*
 * Shows a product detail list that mixes title headers and evaluation rows in one recycler view.
 * The init block maps each item type to its layout. convert then fills the inflated binding for
 * the item's type, but only after checking both the binding class and the data class.
 */
package com.lanlator.shop.ui.detail.adapter

import androidx.databinding.ViewDataBinding
import com.lanlator.shop.R
import com.lanlator.shop.databinding.HeaderProductTitleBinding
import com.lanlator.shop.databinding.ItemProductEvaluationBinding
import com.lanlator.shop.model.api.response.EvaluationBean
import com.lanlator.shop.model.entity.ProductDetailItemEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ProductDetailAdapter(data: MutableList<ProductDetailItemEntity>) : BaseMultiItemQuickAdapter<ProductDetailItemEntity, BaseDataBindingHolder<ViewDataBinding>>(data) {
    init {
        addItemType(ProductDetailItemEntity.TYPE_HEADER_TITLE, R.layout.header_product_title)
        addItemType(ProductDetailItemEntity.TYPE_EVALUATION, R.layout.item_product_evaluation)
    }

    /**
     * Both casts are soft. If the holder's binding or the item's data has another type, that row
     * gets no new content in this bind.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ProductDetailItemEntity) {
        when (item.itemType) {
            ProductDetailItemEntity.TYPE_HEADER_TITLE -> {
                (holder.dataBinding as? HeaderProductTitleBinding)?.let { binding ->
                    if (item.data is String) {
                        binding.headerProductTitleTv.text = item.data
                    }
                }
            }
            ProductDetailItemEntity.TYPE_EVALUATION -> {
                (holder.dataBinding as? ItemProductEvaluationBinding)?.let { binding ->
                    if (item.data is EvaluationBean) {
                        binding.evaluation = item.data
                    }
                }
            }
        }
    }
}
