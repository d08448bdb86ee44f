/*
 * Cart line with a selection flag, an observable quantity and its underlying ShoppingCartBean.
 */
package com.lanlator.shop.model.entity

import androidx.databinding.ObservableInt

import com.lanlator.shop.model.api.response.ShoppingCartBean

data class ShopCarProductEntity(
        var isSelect:Boolean,
        var num:ObservableInt,
        var productBean: ShoppingCartBean
)
