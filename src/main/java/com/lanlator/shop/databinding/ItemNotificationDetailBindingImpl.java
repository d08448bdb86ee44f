/*
 * Binds a notification to item_notification_detail: the title, time and content text, and the
 * visibility of one plain View. Setting the notification, or a change in its observable isRead
 * flag, marks bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * that mask and updates only the views whose inputs are marked. The isRead ObservableBoolean is
 * registered again as local field 0 on every rebind, so a new notification's flag replaces the
 * previous one's listener.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class ItemNotificationDetailBindingImpl extends ItemNotificationDetailBinding {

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
    private final android.view.View mboundView1;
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

    public ItemNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped and no includes or id map are used. The casts below rely on the
        // root LinearLayout being at index 0 and the bound children at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the isRead ObservableBoolean that onFieldChange
        // knows as id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found from the view again later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no input of its own, but it passes both the 0x7 and 0x6 tests in
                // executeBindings. A full invalidate therefore rewrites all four bound views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the initial all-ones mask before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the notification variable. Any other id is ignored and reported as not
        // set.
        if (12 == variableId) {
            setNotification((com.lanlator.shop.model.api.response.NotificationDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.lanlator.shop.model.api.response.NotificationDetailEntity Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // 0x2 passes both the 0x6 text mask and the 0x7 visibility mask, so a new notification
            // refreshes the text and the visibility.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the bindable notification property changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isRead ObservableBoolean registered in executeBindings. No other id
        // marks anything.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationIsRead((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationIsRead(androidx.databinding.ObservableBoolean NotificationIsRead, int fieldId) {
        // fieldId 0 is what ObservableBoolean.set reports for a value change. The resulting bit
        // 0x1 passes the 0x7 test but not the 0x6 test, so only the visibility is refreshed.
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
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationTitle = null;
        java.lang.String notificationTime = null;
        java.lang.String notificationContent = null;
        androidx.databinding.ObservableBoolean notificationIsRead = null;
        boolean notificationIsReadGet = false;
        int notificationIsReadGetViewGONEViewVISIBLE = 0;
        com.lanlator.shop.model.api.response.NotificationDetailEntity notification = mNotification;

        // Any of bits 0x1, 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {


            // Title, time and content are read only for 0x2 or 0x4, not when isRead alone flipped.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (notification != null) {
                        // read notification.title
                        notificationTitle = notification.getTitle();
                        // read notification.time
                        notificationTime = notification.getTime();
                        // read notification.content
                        notificationContent = notification.getContent();
                    }
            }

                if (notification != null) {
                    // read notification.isRead
                    notificationIsRead = notification.isRead();
                }
                // Moves the listener of local field 0 to the current isRead. With a null
                // notification or a null isRead, null is registered and isRead counts as false.
                updateRegistration(0, notificationIsRead);


                // A true isRead makes the view at index 1 GONE, and false makes it VISIBLE. A
                // missing notification or flag therefore shows that view.
                if (notificationIsRead != null) {
                    // read notification.isRead.get()
                    notificationIsReadGet = notificationIsRead.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(notificationIsReadGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read notification.isRead.get() ? View.GONE : View.VISIBLE
                notificationIsReadGetViewGONEViewVISIBLE = ((notificationIsReadGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(notificationIsReadGetViewGONEViewVISIBLE);
        }
        // The text views are written only for 0x2 or 0x4, so an isRead flip alone leaves them
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notificationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, notificationContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification.isRead
        flag 1 (0x2L): notification
        flag 2 (0x4L): null
        flag 3 (0x8L): notification.isRead.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): notification.isRead.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
