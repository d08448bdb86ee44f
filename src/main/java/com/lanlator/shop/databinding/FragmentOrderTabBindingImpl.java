/*
 * Binds the order tab layout, which has no variables. mapBindings fills five slots: the root
 * ConstraintLayout at 0, the included title bar at 1, and three views found by id at 2 to 4. The
 * title bar is registered as local field 0, and every piece of state handling forwards to it. Its
 * changes set bit 0x1, invalidateAll sets bit 0x2 and invalidates it too, and executeBindings
 * clears the bits and flushes it. Pending state and the lifecycle owner are passed on to it in the
 * same way.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class FragmentOrderTabBindingImpl extends FragmentOrderTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared on root slot 0 and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_tab_indicator_fl, 2);
        sViewsWithIds.put(R.id.order_tab_indicator, 3);
        // Views found by id take slots 2 to 4.
        sViewsWithIds.put(R.id.order_tab_vp, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 3 becomes orderTabIndicator and
        // slot 2 becomes orderTabIndicatorFl.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lanlator.shop.databinding.IncludeTitleBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as local field 0 and makes this binding its container, so its
        // changes reach onFieldChange here.
        setContainedBinding(this.orderTabTitleBar);
        setRootTag(root);
        // Narrows mDirtyFlags from all ones to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so it also rebinds on the next pass.
        orderTabTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar makes this binding report pending, even with mDirtyFlags
        // at 0.
        if (orderTabTitleBar.hasPendingBindings()) {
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
        // The title bar follows the same lifecycle owner as this layout.
        orderTabTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderTabTitleBar((com.lanlator.shop.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderTabTitleBar(com.lanlator.shop.databinding.IncludeTitleBarBinding OrderTabTitleBar, int fieldId) {
        switch (fieldId) {
            // field id 0: every property of the included binding changed
            case 0 : {
                synchronized(this) {
                        // Sets bit 0x1 and returns true, so the title bar change schedules a
                        // rebind of this layout.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are dropped without being read; every pass runs the same single step
            // below.
            mDirtyFlags = 0;
        }
        executeBindingsOn(orderTabTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderTabTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
