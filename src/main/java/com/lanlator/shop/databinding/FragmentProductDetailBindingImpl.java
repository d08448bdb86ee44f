/*
 * Wires the product detail screen's layout to typed fields and passes its refresh work to one
 * included sale-out layout. The static tables give each id-tagged view and the include a slot in
 * the array that mapBindings fills from the inflated root, and the private constructor passes
 * those slots to the parent's fields. The included binding is the only observed field: a change it
 * reports sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings clears the
 * flags and then runs the child's pending bindings, so no view of this layout gets a bound value
 * itself.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 the included layout, and 2 to 12 the id-tagged views
        // put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include hangs off the root (slot 0) and fills slot 1, which is why the constructor
        // casts bindings[1] to the included binding type.
        sIncludes.setIncludes(0, 
            new String[] {"include_sale_out"},
            new int[] {1},
            new int[] {R.layout.include_sale_out});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot, and the constructor's casts must use the same
        // numbers; for example the add button is slot 11 and the buy button slot 12.
        sViewsWithIds.put(R.id.product_detail_rv, 2);
        sViewsWithIds.put(R.id.product_detail_title_bar_rl, 3);
        sViewsWithIds.put(R.id.product_detail_back_iv, 4);
        sViewsWithIds.put(R.id.product_detail_indicator, 5);
        sViewsWithIds.put(R.id.product_detail_back_rounded_iv, 6);
        sViewsWithIds.put(R.id.product_detail_back_home_iv, 7);
        sViewsWithIds.put(R.id.product_detail_shop_car_iv, 8);
        sViewsWithIds.put(R.id.product_detail_car_num_tv, 9);
        sViewsWithIds.put(R.id.product_detail_buy_btn_ll, 10);
        sViewsWithIds.put(R.id.product_detail_add_btn, 11);
        sViewsWithIds.put(R.id.product_detail_buy_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the included binding. The
        // views follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lanlator.shop.databinding.IncludeSaleOutBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag below then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        // Registering the child lets its rebinds run as part of this binding's rebind.
        setContainedBinding(this.productDetailSaleOutFl);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is replaced by the 0x2
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // The child is also invalidated, so a full refresh redraws the included layout as well.
        productDetailSaleOutFl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either a flag set here or unapplied bindings in the included
            // child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productDetailSaleOutFl.hasPendingBindings()) {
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
        productDetailSaleOutFl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProductDetailSaleOutFl((com.lanlator.shop.databinding.IncludeSaleOutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductDetailSaleOutFl(com.lanlator.shop.databinding.IncludeSaleOutBinding ProductDetailSaleOutFl, int fieldId) {
        // Only field id 0 reported by the child marks this binding dirty, and other ids are
        // ignored.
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
            // The flags are copied and zeroed inside the lock, so changes that arrive during the
            // rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a rebind is to apply the included child's bindings.
        executeBindingsOn(productDetailSaleOutFl);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productDetailSaleOutFl
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
