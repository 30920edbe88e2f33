/*
 * Abstract data binding base for the register-push information layout, exposing its close button,
 * message text and scroll view as fields. Every inflate and bind overload ends in the data binding
 * library, which creates the binding for the layout resource. The one-argument and two-argument
 * forms only supply DataBindingUtil's default component.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.otvc.R;

/**
 * <p>The Data Binding class for the Register Push Information fragment.</p>
 */
public abstract class FragmentOtvcRegisterPushInformationBinding extends
        ViewDataBinding {
    @NonNull
    public final PrimaryButtonComponent closeButton;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final ScrollView scrollView;

    public FragmentOtvcRegisterPushInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PrimaryButtonComponent closeButton, TextView messageTextView, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.messageTextView = messageTextView;
        this.scrollView = scrollView;
    }

    @NonNull
    public static FragmentOtvcRegisterPushInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOtvcRegisterPushInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtvcRegisterPushInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding the library creates
        // for it; root and attachToParent behave as they do in LayoutInflater.
        return ViewDataBinding.<FragmentOtvcRegisterPushInformationBinding>inflateInternal(inflater, R.layout.fragment_otvc_register_push_information, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOtvcRegisterPushInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root view is returned unattached.
        return ViewDataBinding.<FragmentOtvcRegisterPushInformationBinding>inflateInternal(inflater, R.layout.fragment_otvc_register_push_information, null, false, component);
    }

    public static FragmentOtvcRegisterPushInformationBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads above do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtvcRegisterPushInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding for the given layout id, and the cast relies on that
        // lookup yielding a subclass of this type.
        return (FragmentOtvcRegisterPushInformationBinding)bind(component, view, R.layout.fragment_otvc_register_push_information);
    }
}
