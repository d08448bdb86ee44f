/*
 * Binds the order detail layout, which has no variables of its own. mapBindings fills three slots
 * from the inflated view tree: slot 0 is the root ConstraintLayout, slot 1 the included title bar
 * binding and slot 2 the RecyclerView. The private constructor hands these slots to the
 * superclass. The only ongoing work is keeping the title bar in step, since its changes,
 * invalidation, pending state and lifecycle owner all pass through this class. Bit 0x1 of
 * mDirtyFlags marks a title bar change and bit 0x2 a full invalidation. executeBindings clears
 * both bits and then runs the title bar's pending bindings.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three is the slot count; the include is registered on root slot 0, and its binding,
        // built from include_title_bar, is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id rather than by a binding tag, and lands in slot 2.
        sViewsWithIds.put(R.id.order_detail_rv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, slot 0, which the title bar takes
        // when it is registered below.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lanlator.shop.databinding.IncludeTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Registers the title bar as local field 0, so its property changes reach onFieldChange.
        setContainedBinding(this.orderDetailTitleBar);
        setRootTag(root);
        // Narrows mDirtyFlags from its all-ones start to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the title bar
        // and not just this layout.
        orderDetailTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title bar with pending work of its own counts as pending here, even when mDirtyFlags
        // is 0.
        if (orderDetailTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the title bar observes on the same lifecycle as this
        // layout.
        orderDetailTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailTitleBar((com.lanlator.shop.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        // Any other local field id is not tracked and triggers no rebind.
        return false;
    }
    private boolean onChangeOrderDetailTitleBar(com.lanlator.shop.databinding.IncludeTitleBarBinding OrderDetailTitleBar, int fieldId) {
        switch (fieldId) {
            // field id 0: every property of the included binding changed
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the same lock the setters use, so a change that arrives after
        // this point sets a bit again and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The dirty bits are not read: whether 0x1 or 0x2 was set, the only binding step is
        // flushing the title bar.
        executeBindingsOn(orderDetailTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
