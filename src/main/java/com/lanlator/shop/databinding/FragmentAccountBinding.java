/*
 * Declares the account screen binding. It holds final references to the layout's phone, WeChat,
 * user-agreement and privacy views, plus the included title bar binding, and a bindable info field
 * whose setter subclasses supply. The static inflate and bind methods turn the fragment_account
 * layout, or a view already inflated from it, into an instance. When no binding component is
 * given, they fill in the default one.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.UserBindingInfoBean;

public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountBindingPhone;
    @NonNull
    public final ConstraintLayout accountBindingPhoneCl;
    @NonNull
    public final TextView accountBindingPhoneTv;
    @NonNull
    public final RelativeLayout accountBindingPrivacy;
    @NonNull
    public final RelativeLayout accountBindingUserAgreement;
    @NonNull
    public final TextView accountBindingWeChat;
    @NonNull
    public final ConstraintLayout accountBindingWeChatCl;
    @NonNull
    public final ImageView accountBindingWeChatIv;
    @NonNull
    public final TextView accountBindingWeChatTv;
    @NonNull
    public final IncludeTitleBarBinding accountTitleBar;
    /**
     * Last value passed to setInfo, returned by getInfo and read by the subclass's binding pass.
     */
    @Bindable
    protected UserBindingInfoBean mInfo;

    /**
     * The subclass passes in the views it located and its count of observed local fields. Every
     * view field is final, so these references stay fixed for the life of the binding.
     */
    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accountBindingPhone, ConstraintLayout accountBindingPhoneCl,
        TextView accountBindingPhoneTv, RelativeLayout accountBindingPrivacy,
        RelativeLayout accountBindingUserAgreement, TextView accountBindingWeChat,
        ConstraintLayout accountBindingWeChatCl, ImageView accountBindingWeChatIv,
        TextView accountBindingWeChatTv, IncludeTitleBarBinding accountTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBindingPhone = accountBindingPhone;
        this.accountBindingPhoneCl = accountBindingPhoneCl;
        this.accountBindingPhoneTv = accountBindingPhoneTv;
        this.accountBindingPrivacy = accountBindingPrivacy;
        this.accountBindingUserAgreement = accountBindingUserAgreement;
        this.accountBindingWeChat = accountBindingWeChat;
        this.accountBindingWeChatCl = accountBindingWeChatCl;
        this.accountBindingWeChatIv = accountBindingWeChatIv;
        this.accountBindingWeChatTv = accountBindingWeChatTv;
        this.accountTitleBar = accountTitleBar;
    }

    /**
     * Implementations store the info, which may be null, and schedule a rebind.
     */
    public abstract void setInfo(@Nullable UserBindingInfoBean info);

    @Nullable
    public UserBindingInfoBean getInfo() {
        return mInfo;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by delegating with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is not added to any
        // view group.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view against the fragment_account layout id,
        // then casts it to this type.
        return (FragmentAccountBinding)bind(bindingComponent, view, R.layout.fragment_account);
    }
}
