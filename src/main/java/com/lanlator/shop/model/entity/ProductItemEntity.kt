/*
 * Product list entry for a multi-type adapter, pairing a view kind and span with an optional
 * ProductBean.
 */
package com.lanlator.shop.model.entity

import com.lanlator.shop.model.api.response.ProductBean
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ProductItemEntity(
        override val itemType:Int, val spanSize:Int, val data: ProductBean?):MultiItemEntity{
        companion object{
                const val SPAN_SIZE = 2
                /**
                 * Header kinds are 1, 2 and 5; goods kinds are 3, 4 and 6.
                 */
                const val TYPE_HEADER_RUSH = 1
                const val TYPE_HEADER_REC = 2
                const val TYPE_RUSH_GOODS = 3
                const val TYPE_COMMON_GOODS = 4
                const val TYPE_HEADER_ACTIVITY = 5
                const val TYPE_ACTIVITY_GOODS = 6
        }
}
