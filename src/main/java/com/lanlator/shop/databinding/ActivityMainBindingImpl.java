/*
 * Finds the main screen's views and tracks when the binding needs refreshing. The constructor lets
 * mapBindings fill seventeen slots: slot 0 is the root LinearLayout, and slots 1 to 16 are the
 * ViewPager and the tab views named in sViewsWithIds. It passes them to the parent in the parent's
 * argument order and marks itself dirty, which schedules the first executeBindings pass. No
 * observed fields exist, so onFieldChange never marks anything.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout: the ViewPager is 1, then each tab takes three slots in a row
        // for its LinearLayout, ImageView and TextView. Home gets 2 to 4, notify 5 to 7, discover
        // 8 to 10, shop car 11 to 13 and mine 14 to 16.
        sViewsWithIds.put(R.id.main_vp, 1);
        sViewsWithIds.put(R.id.main_tab_home_ll, 2);
        sViewsWithIds.put(R.id.main_tab_home_iv, 3);
        sViewsWithIds.put(R.id.main_tab_home_tv, 4);
        sViewsWithIds.put(R.id.main_tab_notify_ll, 5);
        sViewsWithIds.put(R.id.main_tab_notify_iv, 6);
        sViewsWithIds.put(R.id.main_tab_notify_tv, 7);
        sViewsWithIds.put(R.id.main_tab_discover_ll, 8);
        sViewsWithIds.put(R.id.main_tab_discover_iv, 9);
        sViewsWithIds.put(R.id.main_tab_discover_tv, 10);
        sViewsWithIds.put(R.id.main_tab_shop_car_ll, 11);
        sViewsWithIds.put(R.id.main_tab_shop_car_iv, 12);
        sViewsWithIds.put(R.id.main_tab_shop_car_tv, 13);
        sViewsWithIds.put(R.id.main_tab_mine_ll, 14);
        sViewsWithIds.put(R.id.main_tab_mine_iv, 15);
        sViewsWithIds.put(R.id.main_tab_mine_tv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments use the parent's field order, so the discover image, the first argument, comes
        // from slot 9, and the ViewPager, the last argument, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and requestRebind then schedules a single
                // executeBindings pass rather than binding at once.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps them consistent with
            // hasPendingBindings, which reads them under the same lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
