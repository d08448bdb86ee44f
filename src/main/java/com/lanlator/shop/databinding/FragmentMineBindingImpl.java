/*
 * Binds fragment_mine's views to the fields of FragmentMineBinding; no data values are bound. The
 * public constructor has mapBindings fill a 14-slot array from the view tree, with the ScrollView
 * root at slot 0 and thirteen id-mapped views at slots 1 to 13. The private constructor picks
 * those slots into the parent's constructor order and then calls invalidateAll. The flag methods
 * hold only a pending-rebind marker: invalidateAll sets it and schedules a pass,
 * hasPendingBindings reads it, and executeBindings resets it.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout; the constructor casts rely on these
        // exact indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_portrait_iv, 1);
        sViewsWithIds.put(R.id.mine_username_tv, 2);
        sViewsWithIds.put(R.id.mine_setting_iv, 3);
        sViewsWithIds.put(R.id.mine_order_all_tv, 4);
        sViewsWithIds.put(R.id.mine_paid_ll, 5);
        sViewsWithIds.put(R.id.mine_delivered_ll, 6);
        sViewsWithIds.put(R.id.mine_received_ll, 7);
        sViewsWithIds.put(R.id.mine_transaction_ll, 8);
        sViewsWithIds.put(R.id.mine_address_ll, 9);
        sViewsWithIds.put(R.id.mine_coupon_ll, 10);
        sViewsWithIds.put(R.id.mine_share_ll, 11);
        sViewsWithIds.put(R.id.mine_call_service_ll, 12);
        sViewsWithIds.put(R.id.mine_logout_ll, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus thirteen mapped ids, so every index from 0 to 13 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of sequence to match the parent's alphabetical parameters: slot 9
        // goes first to mineAddressLl and slot 2 last to mineUsernameTv. A wrong index here binds
        // the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the marker tag used to find the root; setRootTag then stores this binding on the
        // root view so it can be retrieved from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero value means a rebind is pending.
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
            // Reading and clearing under one lock means a concurrent invalidateAll is either
            // cleared here or left standing for the next pass.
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
