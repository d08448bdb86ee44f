/*
 * Binds the cart order confirmation list screen: its only data value is the cart order's amount,
 * written into the price text view, while the title bar comes from an included layout. setOrder
 * sets dirty bit 0x2 and invalidateAll sets 0x4, and each then requests a rebind. executeBindings
 * clears the bits under the lock, writes the amount when either bit is set, and then runs the
 * included title bar's bindings.
 */
package com.lanlator.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlator.shop.R;

public class FragmentOrderConfirmListBindingImpl extends FragmentOrderConfirmListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the title bar included under slot 0 is placed in slot 2, id-located views
        // take slots 3 to 7, and slot 1 is the tag-located price view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {com.lanlator.shop.R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_confirm_list_rv, 3);
        sViewsWithIds.put(R.id.order_confirm_buy_cl, 4);
        sViewsWithIds.put(R.id.order_confirm_payable_tv, 5);
        sViewsWithIds.put(R.id.order_confirm_price_unit_tv, 6);
        sViewsWithIds.put(R.id.order_confirm_submit_btn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderConfirmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderConfirmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed include; orderConfirmPriceTv
        // comes from slot 1 and is the only child view whose binding tag is cleared.
        super(bindingComponent, root, 1
            , (com.lanlator.shop.databinding.IncludeTitleBarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderConfirmPriceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which the 0x6 mask in executeBindings covers, so a full pass
                // rewrites the amount before the title bar is refreshed.
                mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 13 is accepted and routed to setOrder; any other id returns false.
        boolean variableSet = true;
        if (13 == variableId) {
            setOrder((com.lanlator.shop.model.api.response.CartOrderConfirmBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is set under the lock before requestRebind, so the scheduled pass sees it.
     */
    public void setOrder(@Nullable com.lanlator.shop.model.api.response.CartOrderConfirmBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((com.lanlator.shop.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.lanlator.shop.databinding.IncludeTitleBarBinding IncludeTitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setOrder the snapshot is 0x2, and 0x2 & 0x6 is nonzero, so the amount is
        // read and written. With a null order the amount stays null and the price view is given
        // null text.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderAmount = null;
        com.lanlator.shop.model.api.response.CartOrderConfirmBean order = mOrder;

        if ((dirtyFlags & 0x6L) != 0) {



                if (order != null) {
                    // read order.amount
                    orderAmount = order.getAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmPriceTv, orderAmount);
        }
        executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
