/*
 * Binds a UserBindingInfoBean to the account screen and forwards lifecycle, invalidation and
 * pending-work checks to the included title bar binding. Dirty bits: setInfo sets 0x2, a change
 * reported by the title bar sets 0x1, and invalidateAll sets 0x4. executeBindings copies and
 * clears these bits under the lock. When 0x2 or 0x4 is set, it writes the phone, WeChat name and
 * avatar into their views, putting the unbound string resource in place of a missing phone or
 * WeChat name. Every pass then ends by running the title bar's own bindings.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots in all. The title bar layout is included under the root (index 0), and its
        // binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {4},
            new int[] {R.layout.include_title_bar});
        // Views found by id go to slots 5 to 10. Slots 1 to 3 are the phone text, avatar and
        // WeChat text, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_binding_phone_cl, 5);
        sViewsWithIds.put(R.id.account_binding_phone, 6);
        sViewsWithIds.put(R.id.account_binding_we_chat_cl, 7);
        sViewsWithIds.put(R.id.account_binding_we_chat, 8);
        sViewsWithIds.put(R.id.account_binding_user_agreement, 9);
        sViewsWithIds.put(R.id.account_binding_privacy, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 matches sIncludes and covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: field 0 is the included title bar binding, which onFieldChange
        // routes to onChangeAccountTitleBar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lanlator.shop.databinding.IncludeTitleBarBinding) bindings[4]
            );
        this.accountBindingPhoneTv.setTag(null);
        this.accountBindingWeChatIv.setTag(null);
        this.accountBindingWeChatTv.setTag(null);
        // Registers the title bar as a child binding so it is bound along with this one.
        setContainedBinding(this.accountTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Resetting the title bar as well makes a full refresh cover the included layout too.
        accountTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending for the whole screen, even when this
        // binding's own bits are clear.
        if (accountTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 (info) is accepted; any other id returns false.
        if (10 == variableId) {
            setInfo((com.lanlator.shop.model.api.response.UserBindingInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.lanlator.shop.model.api.response.UserBindingInfoBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 marks the info as changed and falls inside the 0x6 mask that executeBindings
            // tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same lifecycle owner.
        accountTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountTitleBar((com.lanlator.shop.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountTitleBar(com.lanlator.shop.databinding.IncludeTitleBarBinding AccountTitleBar, int fieldId) {
        // Only field id 0 from the title bar sets bit 0x1. Any other id returns false and leaves
        // the flags untouched.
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
            // Snapshot and reset under the lock, so setter calls made during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // info.phone
        java.lang.String infoPhone = null;
        // info
        com.lanlator.shop.model.api.response.UserBindingInfoBean info = mInfo;
        // info.wxName == null
        boolean infoWeChatNull = false;
        // info.phone == null
        boolean infoPhoneNull = false;
        // info.wxName
        java.lang.String infoWeChat = null;
        // info.headUrl
        java.lang.String infoHeadUrl = null;

        // Mask 0x6 means the info bit 0x2 or the full-refresh bit 0x4. A change from the title bar
        // alone (0x1) skips this block and only rebinds the title bar.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null info all three values stay null, so both null checks below come out
                // true.
                if (info != null) {
                    // read info.phone
                    infoPhone = info.getPhone();
                    // read info.headUrl
                    infoHeadUrl = info.getHeadUrl();
                    // read info.wxName
                    infoWeChat = info.getWxName();
                }


                // read info.wxName == null
                infoWeChatNull = (infoWeChat) == (null);
                // read info.phone == null
                infoPhoneNull = (infoPhone) == (null);
            // These branch bits are set on the local copy only; mDirtyFlags is not changed.
            if((dirtyFlags & 0x6L) != 0) {
                if(infoWeChatNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(infoPhoneNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read info.wxName == null ? @string/unbound : info.wxName
                infoWeChat = ((infoWeChatNull) ? (accountBindingWeChatTv.getResources().getString(R.string.unbound)) : (infoWeChat));
                // read info.phone == null ? @string/unbound : info.phone
                infoPhone = ((infoPhoneNull) ? (accountBindingPhoneTv.getResources().getString(R.string.unbound)) : (infoPhone));
        }
        // By this point a missing phone or WeChat name has been replaced with the unbound string.
        // For example, info with a phone and a null wxName shows the phone and the unbound text
        // for WeChat. Null info shows the unbound text in both.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountBindingPhoneTv, infoPhone);
            // headUrl gets no fallback, so a null avatar URL reaches loadCircle unchanged.
            com.lanlator.libcommon.ext.databinding.ImageUtils.loadCircle(this.accountBindingWeChatIv, infoHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountBindingWeChatTv, infoWeChat);
        }
        // Runs on every pass, including one where only the title bar bit 0x1 was set.
        executeBindingsOn(accountTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
