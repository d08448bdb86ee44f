/*
 * Concrete binding for fragment_bind_phone: sorts the layout's views into eight numbered slots,
 * hands them to the base class and links the included title bar as a child binding. A long
 * bitmask, guarded by this object's lock, records pending work: invalidateAll and
 * onChangeBindPhoneTitleBar set bits, hasPendingBindings tests them, and executeBindings reads and
 * clears them in one step. The layout declares no variables, so a binding pass does nothing here
 * except run the title bar's own pending bindings.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight slots: 0 is the root, 1 the included title bar and 2 to 7 the views
        // that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Records that the root (index 0) holds one include tagged include_title_bar, placed in
        // slot 1 and inflated from R.layout.include_title_bar.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // Maps view ids to slots for views that carry no binding expression; for example
        // R.id.bind_phone_et goes to slot 4, which the constructor then passes as bindPhoneEt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bind_phone_title_tv, 2);
        sViewsWithIds.put(R.id.bind_phone_safety_prompt_tv, 3);
        sViewsWithIds.put(R.id.bind_phone_et, 4);
        sViewsWithIds.put(R.id.bind_phone_code_et, 5);
        sViewsWithIds.put(R.id.bind_phone_get_code_btn, 6);
        sViewsWithIds.put(R.id.bind_phone_bind_btn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an eight-entry array using the two
        // static tables before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the title bar, the single observed field with local id 0; the casts
        // follow the superclass parameter order, so slot 7 (the bind button) comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.lanlator.shop.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag below then records this binding on the root view.
        this.mboundView0.setTag(null);
        // Makes this object the title bar's parent, so changes in the child are reported to
        // onFieldChange with local id 0.
        setContainedBinding(this.bindPhoneTitleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the title bar bit 0x1 is left clear because the
                // child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty bits, so resetting this object's mask alone would leave
        // the title bar stale.
        bindPhoneTitleBar.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; the lock pairs with the writers in invalidateAll
            // and onChangeBindPhoneTitleBar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; work pending only in the child still counts as pending for
        // this binding.
        if (bindPhoneTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, every id is reported as handled and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar observes under the same lifecycle as this binding.
        bindPhoneTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindPhoneTitleBar((com.lanlator.shop.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindPhoneTitleBar(com.lanlator.shop.databinding.IncludeTitleBarBinding BindPhoneTitleBar, int fieldId) {
        // Field id 0 stands for a change to the whole object; it sets bit 0x1 and returns true so
        // a rebind is scheduled, while other field ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means bits set by a change that arrives
            // during this pass remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Brings the child up to date in the same pass instead of waiting for its own scheduled
        // rebind.
        executeBindingsOn(bindPhoneTitleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindPhoneTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
