/*
 * Declares the binding for the fragment_otvc_validation layout: a message TextView and the
 * included contact-method binding, with no bindable variables. The inflate and bind factories
 * delegate to ViewDataBinding with this layout id, so the library supplies the concrete subclass.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOtvcValidationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView message;
    /**
     * This field is a nested binding for the include, not a view. Its views are reached through
     * it.
     */
    @NonNull
    public final StubOtvcContactMethodBinding stubContactMethods;
    /**
     * Only stores views that were already looked up. _localFieldCount is the number of observable
     * sources the subclass tracks.
     */
    public FragmentOtvcValidationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView message
        , StubOtvcContactMethodBinding stubContactMethods
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.stubContactMethods = stubContactMethods;
    }

    @NonNull
    public static FragmentOtvcValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOtvcValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtvcValidationBinding>inflateInternal(inflater, com.norledex.otvc.R.layout.fragment_otvc_validation, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentOtvcValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOtvcValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtvcValidationBinding>inflateInternal(inflater, com.norledex.otvc.R.layout.fragment_otvc_validation, null, false, component);
    }
    /**
     * Wraps an existing view of this layout rather than inflating a new one.
     */
    public static FragmentOtvcValidationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOtvcValidationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the library build the matching subclass, so the cast holds for views
        // of this layout.
        return (FragmentOtvcValidationBinding)bind(component, view, com.norledex.otvc.R.layout.fragment_otvc_validation);
    }
}
