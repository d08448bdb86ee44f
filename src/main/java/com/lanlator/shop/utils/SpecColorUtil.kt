/*
 * Decides whether a product carries every spec and colour choice its detail data requires. It
 * returns false when either argument is null.
 */
package com.lanlator.shop.utils

import com.lanlator.shop.model.api.response.ProductBean
import com.lanlator.shop.model.api.response.ProductDetailBean

object SpecColorUtil {
    fun checkIsSelectSpecOrColor(product: ProductBean?, productDetailBean: ProductDetailBean?): Boolean {
        product ?: return false
        productDetailBean ?: return false
        //规格
        if (!productDetailBean.specifications.isNullOrEmpty()) {
            if (!productDetailBean.colors.isNullOrEmpty()) {
                if (product.spec == null || product.color == null) {
                    return false
                }
            }
        }
        // When there is neither a specifications list nor a colors list, the product passes only
        // if the detail's own specification field is set.
        if (productDetailBean.specifications.isNullOrEmpty()) {
            if (productDetailBean.colors.isNullOrEmpty()) {
                if (productDetailBean.specification == null) {
                    return false
                }
            }
        }
        // Each non-empty list needs its matching selection on its own. For example, present
        // specifications, empty colors and a null spec give false.
        if (!productDetailBean.specifications.isNullOrEmpty()&&product.spec==null) {
            return false
        }
        if (!productDetailBean.colors.isNullOrEmpty()&&product.color==null) {
            return false
        }
        return true
    }
}
