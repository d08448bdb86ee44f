/*
 * Declares the binding for the fragment_order_list layout, exposing its RecyclerView as a public
 * field. Static factories either inflate the layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_order_list. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view found for the order_detail_rv id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderDetailRv;
    protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView orderDetailRv
    ) {
        // _localFieldCount sizes the table of observed fields; the shown subclass passes 0 because
        // this layout observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderDetailRv = orderDetailRv;
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one installed through DataBindingUtil.setDefaultComponent,
        // so any adapters it supplies apply here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentOrderListBinding)inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the view is inflated detached, so the caller must add binding.getRoot()
        // to a container itself.
        return (FragmentOrderListBinding)inflateInternal(inflater, R.layout.fragment_order_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for view, and the cast expects
        // that binding to be this layout's.
        return (FragmentOrderListBinding)bind(bindingComponent, view, R.layout.fragment_order_list);
    }
}
