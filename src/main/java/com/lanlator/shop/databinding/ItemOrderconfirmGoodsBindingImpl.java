/*
 * Fills one goods row of an order confirmation from an OrderGood. The image path goes to an image
 * loader and the name is set as is. Market price, price, specification with color, and count pass
 * through string formats first. setGoods or setVariable stores the bean, raises a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, computes every
 * value, then writes all six views. The constructor maps a 7-slot array, gives the views to the
 * parent by position and ends with invalidateAll so the first pass runs.
 */
package com.lanlator.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlator.shop.R;

public class ItemOrderconfirmGoodsBindingImpl extends ItemOrderconfirmGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is needed because every view besides the root carries an expression and is
        // found by its tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderconfirmGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at 0 and the six bound views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOrderconfirmGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: slot 1 is the image, 2 the name, 3 the description, 4 the
        // market price, 5 the amount and 6 the discounted price.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on all six views, matching the seven slots.
        this.mboundView0.setTag(null);
        this.orderListGoodsAmountTv.setTag(null);
        this.orderListGoodsDescTv.setTag(null);
        this.orderListGoodsDiscountPriceTv.setTag(null);
        this.orderListGoodsGoodIv.setTag(null);
        this.orderListGoodsGoodNameTv.setTag(null);
        this.orderListGoodsMarketPriceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 test, forcing every view to be rewritten from mGoods even when it
            // is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 routes to setGoods. A value of another type under that id fails at
        // the cast.
        if (8 == variableId) {
            setGoods((com.lanlator.shop.model.api.response.OrderGood) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.lanlator.shop.model.api.response.OrderGood Goods) {
        // The bean is stored before the bit is set so the next pass reads it, and listeners hear
        // the same id 8.
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables, changes inside the bean need another setGoods or invalidateAll to
        // show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setGoods during this pass schedules
        // its own pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsMarketPrice = null;
        java.lang.String orderListGoodsMarketPriceTvResourcesGetStringPrice_formatGoodsMarketPrice = null;
        java.lang.String goodsSpecification = null;
        java.lang.String path = null;
        java.lang.String goodsGoodName = null;
        // The count starts at 0, so a null bean still gives the amount format a number.
        int goodsCount = 0;
        java.lang.String goodsColor = null;
        java.lang.String orderListGoodsDescTvResourcesGetStringStrSpaceStrFormatGoodsSpecificationGoodsColor = null;
        com.lanlator.shop.model.api.response.OrderGood goods = mGoods;
        java.lang.String goodsPrice = null;

        java.lang.String orderListGoodsDiscountPriceTvResourcesGetStringPrice_formatGoodsPrice = null;
        java.lang.String orderListGoodsAmountTvResourcesGetStringGoods_number_formatJavaLangInteger = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With null goods every string stays null and the count stays 0, yet the formats below
            // still run and overwrite the previous row's text.
            if (goods != null) {
                // read goods.marketPrice
                goodsMarketPrice = goods.getMarketPrice();
                // read goods.path
                path = goods.getPath();
                // read goods.goodName
                goodsGoodName = goods.getGoodName();
                // read goods.specification
                goodsSpecification = goods.getSpecification();
                // read goods.count
                goodsCount = goods.getCount();
                // read goods.color
                goodsColor = goods.getColor();
                // read goods.price
                goodsPrice = goods.getPrice();
            }


            // The market price and the discounted price share one price format and differ only in
            // the getter that supplies them.
            orderListGoodsMarketPriceTvResourcesGetStringPrice_formatGoodsMarketPrice = orderListGoodsMarketPriceTv.getResources().getString(R.string.price_format, goodsMarketPrice);
            orderListGoodsDescTvResourcesGetStringStrSpaceStrFormatGoodsSpecificationGoodsColor = orderListGoodsDescTv.getResources().getString(R.string.str_space_str_format, goodsSpecification, goodsColor);
            orderListGoodsDiscountPriceTvResourcesGetStringPrice_formatGoodsPrice = orderListGoodsDiscountPriceTv.getResources().getString(R.string.price_format, goodsPrice);
            // A count of 2 becomes the boxed argument 2 of the goods number format; a null bean
            // gives 0.
            orderListGoodsAmountTvResourcesGetStringGoods_number_formatJavaLangInteger = orderListGoodsAmountTv.getResources().getString(R.string.goods_number_format, goodsCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderListGoodsAmountTv, orderListGoodsAmountTvResourcesGetStringGoods_number_formatJavaLangInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderListGoodsDescTv, orderListGoodsDescTvResourcesGetStringStrSpaceStrFormatGoodsSpecificationGoodsColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderListGoodsDiscountPriceTv, orderListGoodsDiscountPriceTvResourcesGetStringPrice_formatGoodsPrice);
            // The raw path goes to ImageUtils.loadImageUrl unchanged, and it is null when the bean
            // is null.
            com.lanlator.libcommon.ext.databinding.ImageUtils.loadImageUrl(this.orderListGoodsGoodIv, path);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderListGoodsGoodNameTv, goodsGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderListGoodsMarketPriceTv, orderListGoodsMarketPriceTvResourcesGetStringPrice_formatGoodsMarketPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
