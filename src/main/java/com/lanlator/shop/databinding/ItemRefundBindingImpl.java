/*
 * Writes a refund's state and content into two text views, and hides the content view when the
 * content is empty. The constructor maps five slots: the root, the state view, the content view,
 * and the oval and divider looked up by id. It then clears tags on the three marker views and
 * marks every flag dirty. setRefund, or setVariable with id 16, stores the record, sets 0x1,
 * notifies property 16 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, reads the two fields and applies text and visibility.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class ItemRefundBindingImpl extends ItemRefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The oval and the divider have ids but no bound expressions, so this table places them in
        // slots 3 and 4 for the view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refund_oval, 3);
        sViewsWithIds.put(R.id.refund_vertical_divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots follow the casts below: 0 is the root, 1 the state view, 2 the content view,
        // 3 the oval and 4 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Only the root and the two text views have their tags cleared. The oval and divider,
        // found by id, keep theirs.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refundContentTv.setTag(null);
        this.refundStateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone passes the 0x3 mask, so the first pass runs even with no refund,
                // and the content view then starts INVISIBLE.
                mDirtyFlags = 0x2L;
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
        // Id 16 is the refund variable. Any other id returns false, and an object of the wrong
        // type fails at the cast.
        if (16 == variableId) {
            setRefund((com.lanlator.shop.model.entity.RefundEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefund(@Nullable com.lanlator.shop.model.entity.RefundEntity Refund) {
        this.mRefund = Refund;
        synchronized(this) {
            // The OR keeps a pending 0x2, so one later pass serves both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock means a setRefund that runs during the
            // pass triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String refundState = null;
        java.lang.String refundContent = null;
        boolean refundContentIsEmpty = false;
        int refundContentIsEmptyINVISIBLEVISIBLE = 0;
        com.lanlator.shop.model.entity.RefundEntity refund = mRefund;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null refund leaves both strings null. The content then counts as empty, and
                // its view becomes INVISIBLE.
                if (refund != null) {
                    // read refund.content
                    refundContent = refund.getContent();
                    // read refund.state
                    refundState = refund.getState();
                }
                // read TextUtils.isEmpty(refund.content)
                refundContentIsEmpty = android.text.TextUtils.isEmpty(refundContent);
            // Records which way the empty test went, 0x8 for empty and 0x4 otherwise, in the local
            // copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(refundContentIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(refund.content) ? View.INVISIBLE : View.VISIBLE
                refundContentIsEmptyINVISIBLEVISIBLE = ((refundContentIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // This repeats the 0x3 test, so the views are written only after both values and the
        // visibility are known.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundContentTv, refundContent);
            // isEmpty treats null and "" the same, so either one makes the content view INVISIBLE.
            // Unlike GONE, the view still takes its space, which keeps the item's layout stable.
            this.refundContentTv.setVisibility(refundContentIsEmptyINVISIBLEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundStateTv, refundState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refund
        flag 1 (0x2L): null
    flag mapping end*/
}
