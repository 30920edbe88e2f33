/*
 * Gives typed access to the activity_password layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind ends in ViewDataBinding.bind, both with that
 * layout id. The result is cast to this type. Overloads that take no component argument fill in
 * DataBindingUtil's default component.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;

public abstract class ActivityPasswordBinding extends ViewDataBinding {

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and attach set to false, the returned root is not added to any view and
        // gets no parent layout params.
        return (ActivityPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_password, null, false, obj);
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is the attach-to-parent flag; viewGroup also supplies the layout params the root is
        // inflated with.
        return (ActivityPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_password, viewGroup, z, obj);
    }

    public static ActivityPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object obj) {
        // Expects view to be the root of an inflated activity_password layout, since the lookup is
        // keyed by that layout id.
        return (ActivityPasswordBinding) ViewDataBinding.bind(obj, view, R.layout.activity_password);
    }

    /**
     * i is the number of observed fields the subclass tracks; it is passed straight to
     * ViewDataBinding.
     */
    public ActivityPasswordBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
