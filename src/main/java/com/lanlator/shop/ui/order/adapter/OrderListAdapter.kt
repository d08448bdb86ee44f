/*
 * Displays paged orders, each with its goods rows inflated into a container, a styled remark line
 * and a pay button shown only for orders awaiting payment. LoadMoreModule adds load-more paging,
 * and taps on the pay button reach the child click listener.
 */
package com.lanlator.shop.ui.order.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.lanlator.shop.R
import com.lanlator.shop.databinding.IncludeOrderGoodsBinding
import com.lanlator.shop.databinding.ItemOrderDetailBinding
import com.lanlator.shop.model.api.response.OrderListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class OrderListAdapter(data: MutableList<OrderListBean>) :
    BaseQuickAdapter<OrderListBean, BaseDataBindingHolder<ItemOrderDetailBinding>>(
        R.layout.item_order_detail, data
    ), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.order_list_pay_btn)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderDetailBinding>,
        item: OrderListBean
    ) {
        holder.dataBinding?.run {
            order = item
            // The container is cleared first because a recycled holder still holds the previous
            // order's goods rows.
            orderListGoodsContainerLl.removeAllViews()
            item.goods?.forEach { orderGood ->
                val goodsBinding = IncludeOrderGoodsBinding.inflate(LayoutInflater.from(context))

                goodsBinding.goods = orderGood
                orderListGoodsContainerLl.addView(goodsBinding.root)
            }
            //Order remarks
            val remarkStr = StringBuilder()
            val remarkTitleStr = context.resources.getString(R.string.order_remark)
            remarkStr.append(remarkTitleStr)
            remarkStr.append(" ")
            if (!item.remark.isNullOrEmpty()){
                remarkStr.append(item.remark)
            }
            // Both spans cover only the text after the title and its space. With a 7-character
            // title and the remark "abc", they span 8 to 11 and give the remark a 16dp size and
            // the dark colour. An empty remark gives an empty span.
            val remarkSpanStr = SpannableString(remarkStr)
            remarkSpanStr.setSpan(
                AbsoluteSizeSpan(16, true),
                remarkTitleStr.length + 1, remarkStr.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            remarkSpanStr.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_dark)),
                remarkTitleStr.length + 1, remarkStr.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            orderListRemarkTv.text=remarkSpanStr

            // isTobePaid alone decides whether the button shows; GONE also removes the button's
            // space from the layout.
            orderListPayBtn.visibility = if (item.isTobePaid) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
