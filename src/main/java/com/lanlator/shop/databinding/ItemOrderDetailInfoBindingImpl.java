/*
 * Shows the shipment details of a GroupGood (send time, carrier, tracking number and sign time) in
 * four text views. setGroupGood or setVariable stores the bean, raises a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock, reads the four getters once
 * and writes each value straight into its view with no formatting. The constructor builds a 6-slot
 * view array, passes the views to the parent by position and calls invalidateAll so the first pass
 * runs.
 */
package com.lanlator.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlator.shop.R;

public class ItemOrderDetailInfoBindingImpl extends ItemOrderDetailInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the goods container has an id without an expression. It takes slot 5, after the
        // root at 0 and the four text views at 1 to 4.
        sViewsWithIds.put(R.id.order_detail_goods_container_ll, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5, and the count must exceed the highest slot the table and
        // constructor use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOrderDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: slot 1 feeds orderDetailDeliveryTime, slot 5 the container,
        // and slots 2 to 4 the carrier, tracking and sign-time views.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The container at slot 5 keeps its tag; only the root and the four expression views are
        // cleared.
        this.mboundView0.setTag(null);
        this.orderDetailDeliveryTime.setTag(null);
        this.orderDetailLogisticsCompanyTv.setTag(null);
        this.orderDetailLogisticsNumTv.setTag(null);
        this.orderDetailSignTimeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 test, so the first pass or any forced pass rewrites all four
            // views.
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
        // Variable id 9 is the only one accepted; every other id returns false.
        if (9 == variableId) {
            setGroupGood((com.lanlator.shop.model.api.response.GroupGood) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupGood(@Nullable com.lanlator.shop.model.api.response.GroupGood GroupGood) {
        // The bean is stored before the bit is set so the pending pass reads it, and listeners are
        // told through the same id 9.
        this.mGroupGood = GroupGood;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the bean appear only after another
        // setGroupGood or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed together, so a setter arriving mid-pass leaves its
        // bit for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupGoodTrackingNumber = null;
        java.lang.String groupGoodSignTime = null;
        java.lang.String groupGoodSendTime = null;
        java.lang.String groupGoodDhl = null;
        com.lanlator.shop.model.api.response.GroupGood groupGood = mGroupGood;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves all four strings null, and those nulls are still written below,
            // so text from an earlier bean does not remain.
            if (groupGood != null) {
                // read groupGood.trackingNumber
                groupGoodTrackingNumber = groupGood.getTrackingNumber();
                // read groupGood.sendTime
                groupGoodSendTime = groupGood.getSendTime();
                // read groupGood.signTime
                groupGoodSignTime = groupGood.getSignTime();
                // read groupGood.dhl
                groupGoodDhl = groupGood.getDhl();
            }
        }
        // The send time feeds the delivery-time view and getDhl feeds the carrier view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailDeliveryTime, groupGoodSendTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailLogisticsCompanyTv, groupGoodDhl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailLogisticsNumTv, groupGoodTrackingNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailSignTimeTv, groupGoodSignTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupGood
        flag 1 (0x2L): null
    flag mapping end*/
}
