/*
 * Entry for a multi-type list: itemType selects the view kind, spanSize its span, and data holds
 * an untyped, nullable payload.
 */
package com.lanlator.shop.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ProductDetailItemEntity(
        override val itemType:Int, val spanSize:Int, val data:Any?):MultiItemEntity{
    companion object {
        const val TYPE_HEADER_TITLE = 1
        const val TYPE_EVALUATION = 2
        const val TYPE_GOOD_THINGS = 3
    }
}
