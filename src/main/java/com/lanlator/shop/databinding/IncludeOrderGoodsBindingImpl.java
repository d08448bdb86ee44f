/*
 * Shows one goods row of an order from an OrderGood. setGoods saves the item, raises flag 0x1 and
 * requests a rebind; executeBindings then reads price, market price, name, photo path,
 * specification, colour and count, formats four of them through string resources and sets all six
 * bound views. invalidateAll raises flag 0x2, which drives the same full refresh from the current
 * mGoods. One mask test covers both flags, so every pass rewrites every view. mDirtyFlags is
 * guarded by the instance lock; mGoods is not.
 */
package com.lanlator.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.OrderGood;

public class IncludeOrderGoodsBindingImpl extends IncludeOrderGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is the only view found by id and sits at slot 7; the other slots hold the
        // root and the six bound views.
        sViewsWithIds.put(R.id.divider1, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeOrderGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for eight slots, indexes 0 to 7, to hold the root, six bound views and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeOrderGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 7 divider, 5 amount, 3 description, 6 discount price, 1 image, 2 name, 4
        // market price.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapped tags of the root and the six bound views after lookup; the divider's
        // tag is left untouched.
        this.mboundView0.setTag(null);
        this.orderGoodsAmountTv.setTag(null);
        this.orderGoodsDescTv.setTag(null);
        this.orderGoodsDiscountPriceTv.setTag(null);
        this.orderGoodsGoodIv.setTag(null);
        this.orderGoodsGoodNameTv.setTag(null);
        this.orderGoodsMarketPriceTv.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views are filled from null and 0 even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing; since 0x1 and 0x2 trigger the same work, a
                // pending setGoods is still honoured.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of "goods"
        if (8 == variableId) {
            // A null variable passes the cast; an object of another type throws
            // ClassCastException.
            setGoods((OrderGood) variable);
        }
        else {
            // Ids other than 8 are ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable OrderGood Goods) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // this item.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that property 8 changed, ahead of the view refresh.
        notifyPropertyChanged(8);
        // A rebind is only scheduled here, so several quick setGoods calls end in a single binding
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock keeps any flag raised during this pass
            // for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mGoods keeps every value in this pass consistent with one item.
        com.lanlator.shop.model.api.response.OrderGood goods = mGoods;
        java.lang.String goodsMarketPrice = null;
        java.lang.String goodsPrice = null;
        java.lang.String goodsName = null;
        java.lang.String goodsPhotoPath = null;
        java.lang.String goodsColor = null;
        java.lang.String goodsSize = null;
        // Remains 0 for a null item, and that 0 is what goods_number_format then receives.
        int goodsNum = 0;
        java.lang.String orderGoodsMarketPriceTvAndroidStringPricePriceFormatGoodsMarketPrice = null;
        java.lang.String orderGoodsDiscountPriceTvAndroidStringPricePriceFormatGoodsPrice = null;
        java.lang.String orderGoodsDescTvAndroidStringStrSpaceStrFormatGoodsSizeGoodsColor = null;
        java.lang.String orderGoodsAmountTvAndroidStringGoodsNumberFormatGoodsNum = null;

        // 0x3 combines the goods flag 0x1 and the invalidate flag 0x2; either one recomputes all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all strings null and the count at 0; the formatting calls
                // below still run with those values.
                if (goods != null) {
                    // read goods.path
                    goodsPhotoPath = goods.getPath();
                    // read goods.color
                    goodsColor = goods.getColor();
                    // read goods.marketPrice
                    goodsMarketPrice = goods.getMarketPrice();
                    // read goods.price
                    goodsPrice = goods.getPrice();
                    // read goods.goodName
                    goodsName = goods.getGoodName();
                    // read goods.specification
                    goodsSize = goods.getSpecification();
                    // read goods.count
                    goodsNum = goods.getCount();
                }


                // read @string/price_format(goods.marketPrice)
                orderGoodsMarketPriceTvAndroidStringPricePriceFormatGoodsMarketPrice = orderGoodsMarketPriceTv.getResources().getString(R.string.price_format, goodsMarketPrice);
                // read @string/price_format(goods.price)
                orderGoodsDiscountPriceTvAndroidStringPricePriceFormatGoodsPrice = orderGoodsDiscountPriceTv.getResources().getString(R.string.price_format, goodsPrice);
                // read @string/str_space_str_format(goods.specification,goods.color)
                orderGoodsDescTvAndroidStringStrSpaceStrFormatGoodsSizeGoodsColor = orderGoodsDescTv.getResources().getString(R.string.str_space_str_format, goodsSize, goodsColor);
                // read @string/goods_number_format(goods.count)
                orderGoodsAmountTvAndroidStringGoodsNumberFormatGoodsNum = orderGoodsAmountTv.getResources().getString(R.string.goods_number_format, goodsNum);
        }
        // Repeats the same mask, so views are updated only when the values above were computed in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderGoodsAmountTv, orderGoodsAmountTvAndroidStringGoodsNumberFormatGoodsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderGoodsDescTv, orderGoodsDescTvAndroidStringStrSpaceStrFormatGoodsSizeGoodsColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderGoodsDiscountPriceTv, orderGoodsDiscountPriceTvAndroidStringPricePriceFormatGoodsPrice);
            // The photo path may be null and is passed unchanged to the shared image loader.
            com.lanlator.libcommon.ext.databinding.ImageUtils.loadImageUrl(this.orderGoodsGoodIv, goodsPhotoPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderGoodsGoodNameTv, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderGoodsMarketPriceTv, orderGoodsMarketPriceTvAndroidStringPricePriceFormatGoodsMarketPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
