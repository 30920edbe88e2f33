/*
 * Declares the binding for the fragment_otvc_register_push_nickname_securityhub layout. It exposes
 * the action button, the current-device row, the included registered-device row, the body text and
 * the scroll view as final fields, and holds the OtvcRegisterPushViewModel that a subclass writes
 * into them. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, so the data binding library picks the concrete class. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel;

public abstract class FragmentOtvcRegisterPushNicknameSecurityhubBinding extends ViewDataBinding {
    @NonNull
    public final com.norledex.component.button.PrimaryButtonComponent actionButton;
    @NonNull
    public final com.norledex.component.datadisplay.row.DataDisplayRowComponent otcvRegisterPushCurrentDevice;
    /**
     * This field is a nested binding, not a view. Reach the row's own views and setters through
     * it.
     */
    @NonNull
    public final LayoutOtvcRegisterPushRegisteredDeviceRowBinding otcvRegisterPushRegisteredDevice;
    @NonNull
    public final android.widget.TextView otvcRegisterPushBody;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Set only through the subclass's setViewModel, and returned as-is by getViewModel, so it
     * stays null until a model is assigned.
     */
    @Bindable
    protected OtvcRegisterPushViewModel mViewModel;
    /**
     * Only stores views that were already looked up. _localFieldCount tells the base class how
     * many observable sources the subclass tracks.
     */
    public FragmentOtvcRegisterPushNicknameSecurityhubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norledex.component.button.PrimaryButtonComponent actionButton
        , com.norledex.component.datadisplay.row.DataDisplayRowComponent otcvRegisterPushCurrentDevice
        , LayoutOtvcRegisterPushRegisteredDeviceRowBinding otcvRegisterPushRegisteredDevice
        , android.widget.TextView otvcRegisterPushBody
        , android.widget.ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.otcvRegisterPushCurrentDevice = otcvRegisterPushCurrentDevice;
        this.otcvRegisterPushRegisteredDevice = otcvRegisterPushRegisteredDevice;
        this.otvcRegisterPushBody = otvcRegisterPushBody;
        this.scrollView = scrollView;
    }

    /**
     * An implementation must store the model and mark the binding dirty so that the next
     * executeBindings reads it.
     */
    public abstract void setViewModel(@Nullable OtvcRegisterPushViewModel viewModel);

    @Nullable
    public OtvcRegisterPushViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOtvcRegisterPushNicknameSecurityhubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOtvcRegisterPushNicknameSecurityhubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtvcRegisterPushNicknameSecurityhubBinding>inflateInternal(inflater, com.norledex.otvc.R.layout.fragment_otvc_register_push_nickname_securityhub, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentOtvcRegisterPushNicknameSecurityhubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOtvcRegisterPushNicknameSecurityhubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtvcRegisterPushNicknameSecurityhubBinding>inflateInternal(inflater, com.norledex.otvc.R.layout.fragment_otvc_register_push_nickname_securityhub, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentOtvcRegisterPushNicknameSecurityhubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOtvcRegisterPushNicknameSecurityhubBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the matching subclass, so the cast to this type
        // holds for views of this layout.
        return (FragmentOtvcRegisterPushNicknameSecurityhubBinding)bind(component, view, com.norledex.otvc.R.layout.fragment_otvc_register_push_nickname_securityhub);
    }
}
