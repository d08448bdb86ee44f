/*
 * Declares the binding for the fragment_order_tab layout. It holds final references to a
 * MagicIndicator, the FrameLayout with id order_tab_indicator_fl, the included title bar binding
 * and a ViewPager. Static factories inflate fragment_order_tab or bind an existing view, and those
 * without a component argument delegate with DataBindingUtil.getDefaultComponent(). No variables
 * are declared here, so callers work only with these view references.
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

public abstract class FragmentOrderTabBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator orderTabIndicator;
    @NonNull
    public final android.widget.FrameLayout orderTabIndicatorFl;
    /**
     * This is a binding object for the include rather than a View; use getRoot() for its view.
     */
    @NonNull
    public final com.lanlator.shop.databinding.IncludeTitleBarBinding orderTabTitleBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager orderTabVp;
    protected FragmentOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator orderTabIndicator
        , android.widget.FrameLayout orderTabIndicatorFl
        , com.lanlator.shop.databinding.IncludeTitleBarBinding orderTabTitleBar
        , androidx.viewpager.widget.ViewPager orderTabVp
    ) {
        // The shown subclass passes 1, because the title bar is observed as local field 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderTabIndicator = orderTabIndicator;
        this.orderTabIndicatorFl = orderTabIndicatorFl;
        this.orderTabTitleBar = orderTabTitleBar;
        this.orderTabVp = orderTabVp;
    }

    @NonNull
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new root is added to root before the binding is returned;
        // with false, root only supplies layout parameters.
        return (FragmentOrderTabBinding)inflateInternal(inflater, R.layout.fragment_order_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentOrderTabBinding)inflateInternal(inflater, R.layout.fragment_order_tab, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentOrderTabBinding bind(@NonNull View view) {
        // The cast in the overload below expects view to carry a fragment_order_tab layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOrderTabBinding)bind(bindingComponent, view, R.layout.fragment_order_tab);
    }
}
