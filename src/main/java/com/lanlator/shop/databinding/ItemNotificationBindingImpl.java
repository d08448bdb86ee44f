/*
 * Binds a notification row. The type and description texts come straight from the entity, while
 * the state text and the count badge come from an ObservableField and an ObservableInt inside it
 * that are watched for changes. The dirty bits are 0x1 for state, 0x2 for num, 0x4 for the entity
 * and 0x8 for refresh-all. executeBindings uses the masks 0xc, 0xd and 0xe so that each change
 * rewrites only the views that depend on it. Observer callbacks arrive through onFieldChange,
 * which sets a bit and returns true so that the base class schedules a pass.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local field slots: 0 for notification.state and 1 for
        // notification.num. Both updateRegistration and onFieldChange use these slots.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask that executeBindings uses, so it refreshes all four texts
                // and the badge visibility.
                mDirtyFlags = 0x8L;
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
        if (12 == variableId) {
            setNotification((com.lanlator.shop.model.entity.NotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.lanlator.shop.model.entity.NotificationEntity Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // Bit 0x4 is in 0xc, 0xd and 0xe. A new entity therefore rereads every value and moves
            // both observers from the old state and num fields to the new ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for the state field and
        // 1 for the count. The casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNotificationNum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationState(androidx.databinding.ObservableField<java.lang.String> NotificationState, int fieldId) {
        // Only a fieldId of 0 marks the state dirty and returns true. Any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationNum(androidx.databinding.ObservableInt NotificationNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only meets mask 0xe, so a count change refreshes the badge text and
                    // visibility while the type, description and state stay as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and zeroed under the lock, so an observer callback that fires
            // during the view writes sets a new bit for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String notificationType = null;
        java.lang.String notificationDesc = null;
        androidx.databinding.ObservableField<java.lang.String> notificationState = null;
        java.lang.String notificationStateGet = null;
        androidx.databinding.ObservableInt notificationNum = null;
        int notificationNumGet = 0;
        java.lang.String javaLangStringValueOfNotificationNumGet = null;
        boolean notificationNumGetInt0 = false;
        int notificationNumGetInt0ViewGONEViewVISIBLE = 0;
        com.lanlator.shop.model.entity.NotificationEntity notification = mNotification;

        if ((dirtyFlags & 0xfL) != 0) {


            // Type and description come from plain getters, not observables, so they refresh only
            // for the entity bit or refresh-all: 0xc is 0x4 | 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (notification != null) {
                        // read notification.type
                        notificationType = notification.getType();
                        // read notification.desc
                        notificationDesc = notification.getDesc();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (notification != null) {
                        // read notification.state
                        notificationState = notification.getState();
                    }
                    // Registers this binding on the current state field in slot 0. Passing null,
                    // which happens when the entity or its state is null, drops any earlier
                    // registration, so the old entity's field no longer triggers rebinds.
                    updateRegistration(0, notificationState);


                    if (notificationState != null) {
                        // read notification.state.get()
                        notificationStateGet = notificationState.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (notification != null) {
                        // read notification.num
                        notificationNum = notification.getNum();
                    }
                    // Same as above for the count in slot 1, so later changes to this
                    // ObservableInt reach onChangeNotificationNum.
                    updateRegistration(1, notificationNum);


                    // A null num leaves notificationNumGet at 0, so the badge text becomes 0 and
                    // the badge is hidden.
                    if (notificationNum != null) {
                        // read notification.num.get()
                        notificationNumGet = notificationNum.get();
                    }


                    // read String.valueOf(notification.num.get())
                    javaLangStringValueOfNotificationNumGet = java.lang.String.valueOf(notificationNumGet);
                    // read notification.num.get() == 0
                    notificationNumGetInt0 = (notificationNumGet) == (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(notificationNumGetInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read notification.num.get() == 0 ? View.GONE : View.VISIBLE
                    notificationNumGetInt0ViewGONEViewVISIBLE = ((notificationNumGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notificationType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationDesc);
        }
        // The state text is rewritten under mask 0xd, which covers a state change, a new entity or
        // refresh-all. A num change alone skips it.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notificationStateGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringValueOfNotificationNumGet);
            // The badge is GONE when the count is 0 and VISIBLE otherwise. For a count of 3 the
            // text is 3 and the view shows. For 0 the text 0 is still set, but the view is hidden.
            this.mboundView4.setVisibility(notificationNumGetInt0ViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification.state
        flag 1 (0x2L): notification.num
        flag 2 (0x4L): notification
        flag 3 (0x8L): null
        flag 4 (0x10L): notification.num.get() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): notification.num.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
