/*
 * Declares the header item binding type for R.layout.item_product_header, with a product variable
 * and the factory methods that create bindings. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component and forward to the overloads that take one.
 * Those end in inflateInternal, which inflates the header layout, or in the base bind, which
 * attaches to a view that already exists. The subclass has to supply setProduct.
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

public abstract class ItemProductHeaderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ProductBean mProduct;

    protected ItemProductHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view fields are passed, so this type exposes only the root through its base class.
        super(_bindingComponent, _root, _localFieldCount);
    }


        @Nullable
        public ProductBean getProduct() {
        return mProduct;
    }



    @NonNull
    public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes root and attachToRoot through unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.lanlator.shop.R.layout.item_product_header, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every binding made here wraps item_product_header.
        return ViewDataBinding.<ItemProductHeaderBinding>inflateInternal(inflater, R.layout.item_product_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.lanlator.shop.R.layout.item_product_header, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the new view is not added to any
        // parent.
        return ViewDataBinding.<ItemProductHeaderBinding>inflateInternal(inflater, R.layout.item_product_header, null, false, component);
    }
    public static ItemProductHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemProductHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is called with the header layout id, and its result is cast to this type.
        return (ItemProductHeaderBinding)bind(component, view, R.layout.item_product_header);
    }
    public abstract void setProduct(@Nullable ProductBean Product);
}
