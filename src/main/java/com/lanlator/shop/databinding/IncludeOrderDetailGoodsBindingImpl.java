/*
 * Fills an order detail goods row from an OrderGood. setGoods stores the item, raises flag 0x1 and
 * requests a rebind; executeBindings later reads the item's fields, formats the two prices, the
 * specification-and-colour text and the count through string resources, and writes them into the
 * views. invalidateAll raises flag 0x2 instead, which forces the same full refresh from whatever
 * mGoods holds. Both flags meet in one mask test, so any pending flag rewrites every view.
 * mDirtyFlags is shared state and is only touched under the instance lock; mGoods is written and
 * read without it.
 */
package com.lanlator.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.OrderGood;

public class IncludeOrderDetailGoodsBindingImpl extends IncludeOrderDetailGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by id, at slot 7; slots 0 to 6 hold the root and the six bound
        // views.
        sViewsWithIds.put(R.id.divider1, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeOrderDetailGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7: the root, six bound views and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeOrderDetailGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to view: 7 divider, 5 amount, 3 description, 6 discount price, 1 image, 2 name, 4
        // market price, in the parent constructor's parameter order.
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
        // Clears the tags on the root and the six bound views once they have been mapped; the
        // divider, found by id, is left as is.
        this.mboundView0.setTag(null);
        this.orderDetailGoodsAmountTv.setTag(null);
        this.orderDetailGoodsDescTv.setTag(null);
        this.orderDetailGoodsDiscountPriceTv.setTag(null);
        this.orderDetailGoodsGoodIv.setTag(null);
        this.orderDetailGoodsGoodNameTv.setTag(null);
        this.orderDetailGoodsMarketPriceTv.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every view even if setGoods is never called; with mGoods
        // still null the texts are formatted from null and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings treats
                // both bits the same, so nothing is lost.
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
            // The cast accepts null but throws ClassCastException for any other type than
            // OrderGood.
            setGoods((OrderGood) variable);
        }
        else {
            // Every id other than 8 is left alone and reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable OrderGood Goods) {
        // Stored before the flag is raised, so a rebind triggered by the flag sees the new item.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 8 changed, before the views themselves
        // are refreshed.
        notifyPropertyChanged(8);
        // requestRebind lets several setGoods calls made before the next frame collapse into one
        // executeBindings pass.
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
            // The flags are copied and cleared under the lock, so any flag raised while binding is
            // running survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every field in this pass comes from the same object, even if
        // setGoods runs concurrently.
        com.lanlator.shop.model.api.response.OrderGood goods = mGoods;
        java.lang.String goodsMarketPrice = null;
        java.lang.String goodsPrice = null;
        java.lang.String goodsName = null;
        java.lang.String goodsPhotoPath = null;
        java.lang.String goodsColor = null;
        java.lang.String goodsSize = null;
        // Stays 0 when goods is null, so goods_number_format is then given 0.
        int goodsNum = 0;
        java.lang.String orderDetailGoodsMarketPriceTvAndroidStringPricePriceFormatGoodsMarketPrice = null;
        java.lang.String orderDetailGoodsDiscountPriceTvAndroidStringPricePriceFormatGoodsPrice = null;
        java.lang.String orderDetailGoodsDescTvAndroidStringStrSpaceStrFormatGoodsSizeGoodsColor = null;
        java.lang.String orderDetailGoodsAmountTvAndroidStringGoodsNumberFormatGoodsNum = null;

        // 0x3 is 0x1 | 0x2, so either setGoods or invalidateAll leads to a full recomputation of
        // all values.
        if ((dirtyFlags & 0x3L) != 0) {



                // If goods is null every string stays null; the resource formats below still run
                // and receive those nulls as arguments.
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
                orderDetailGoodsMarketPriceTvAndroidStringPricePriceFormatGoodsMarketPrice = orderDetailGoodsMarketPriceTv.getResources().getString(R.string.price_format, goodsMarketPrice);
                // read @string/price_format(goods.price)
                orderDetailGoodsDiscountPriceTvAndroidStringPricePriceFormatGoodsPrice = orderDetailGoodsDiscountPriceTv.getResources().getString(R.string.price_format, goodsPrice);
                // read @string/str_space_str_format(goods.specification,goods.color)
                orderDetailGoodsDescTvAndroidStringStrSpaceStrFormatGoodsSizeGoodsColor = orderDetailGoodsDescTv.getResources().getString(R.string.str_space_str_format, goodsSize, goodsColor);
                // read @string/goods_number_format(goods.count)
                orderDetailGoodsAmountTvAndroidStringGoodsNumberFormatGoodsNum = orderDetailGoodsAmountTv.getResources().getString(R.string.goods_number_format, goodsNum);
        }
        // Uses the same mask as the computation above, so views are written only in a pass that
        // computed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailGoodsAmountTv, orderDetailGoodsAmountTvAndroidStringGoodsNumberFormatGoodsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailGoodsDescTv, orderDetailGoodsDescTvAndroidStringStrSpaceStrFormatGoodsSizeGoodsColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailGoodsDiscountPriceTv, orderDetailGoodsDiscountPriceTvAndroidStringPricePriceFormatGoodsPrice);
            // Hands the photo path, which may be null, to the shared image loader for the goods
            // image view.
            com.lanlator.libcommon.ext.databinding.ImageUtils.loadImageUrl(this.orderDetailGoodsGoodIv, goodsPhotoPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailGoodsGoodNameTv, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailGoodsMarketPriceTv, orderDetailGoodsMarketPriceTvAndroidStringPricePriceFormatGoodsMarketPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
