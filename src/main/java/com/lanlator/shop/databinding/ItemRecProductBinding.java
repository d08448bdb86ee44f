/*
 * Declares the binding type for R.layout.item_rec_product, a recommended-product item. It exposes
 * the layout's eight views as public final fields, along with a product variable. The protected
 * constructor receives views that the subclass has already cast, and stores each one once. The
 * static inflate and bind overloads create a binding or attach one to an existing view; those that
 * take no component use DataBindingUtil's default. setProduct is left for the subclass, which both
 * stores the product and refreshes the views.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.ProductBean;

public abstract class ItemRecProductBinding extends ViewDataBinding {
    /**
     * Each view field is final and set exactly once, from the argument in the matching position of
     * the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemRecProductCl;
    @NonNull
    public final android.widget.TextView itemRecProductFlagTv;
    @NonNull
    public final android.widget.ImageView itemRecProductImgIv;
    @NonNull
    public final android.widget.TextView itemRecProductNameTv;
    @NonNull
    public final android.widget.TextView itemRecProductOriginalPriceTv;
    @NonNull
    public final android.widget.TextView itemRecProductPriceTagTv;
    @NonNull
    public final android.widget.TextView itemRecProductPriceTv;
    @NonNull
    public final android.widget.TextView itemRecProductSaleStateTv;
    // variables
    @Bindable
    protected ProductBean mProduct;

    /**
     * The parameter order must match the order of the subclass's casts. Swapping two TextView
     * arguments still compiles but wires the wrong view to the field.
     */
    protected ItemRecProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemRecProductCl
        , android.widget.TextView itemRecProductFlagTv
        , android.widget.ImageView itemRecProductImgIv
        , android.widget.TextView itemRecProductNameTv
        , android.widget.TextView itemRecProductOriginalPriceTv
        , android.widget.TextView itemRecProductPriceTagTv
        , android.widget.TextView itemRecProductPriceTv
        , android.widget.TextView itemRecProductSaleStateTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecProductCl = itemRecProductCl;
        this.itemRecProductFlagTv = itemRecProductFlagTv;
        this.itemRecProductImgIv = itemRecProductImgIv;
        this.itemRecProductNameTv = itemRecProductNameTv;
        this.itemRecProductOriginalPriceTv = itemRecProductOriginalPriceTv;
        this.itemRecProductPriceTagTv = itemRecProductPriceTagTv;
        this.itemRecProductPriceTv = itemRecProductPriceTv;
        this.itemRecProductSaleStateTv = itemRecProductSaleStateTv;
    }


        @Nullable
        public ProductBean getProduct() {
        return mProduct;
    }



    @NonNull
    public static ItemRecProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument overload and passes root and attachToRoot through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.lanlator.shop.R.layout.item_rec_product, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemRecProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every binding made here wraps item_rec_product.
        return ViewDataBinding.<ItemRecProductBinding>inflateInternal(inflater, R.layout.item_rec_product, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.lanlator.shop.R.layout.item_rec_product, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemRecProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated view is returned without
        // being added to any parent.
        return ViewDataBinding.<ItemRecProductBinding>inflateInternal(inflater, R.layout.item_rec_product, null, false, component);
    }
    public static ItemRecProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemRecProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is called with the item_rec_product layout id, and its result is cast to
        // this type.
        return (ItemRecProductBinding)bind(component, view, R.layout.item_rec_product);
    }
    /**
     * The subclass is expected to store the product and refresh the bound views.
     */
    public abstract void setProduct(@Nullable ProductBean Product);
}
