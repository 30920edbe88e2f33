/*
 * Declares the data-binding surface for the fragment_otvc_forgot_password_validation layout: the
 * views a fragment uses directly, an included contact-method binding, and two bindable variables,
 * a data model and a validation presenter. Every static bind and inflate overload ends in the base
 * class's bind or inflateInternal with this layout id, using DataBindingUtil's default component
 * unless one is given. The result is cast to this type. Variables are set through abstract setters
 * so the subclass can mark what changed and schedule a rebind, while the getters only return the
 * stored fields.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.views.ClearableEditText;
import com.norledex.otvc.OtvcViewBindingModel;
import com.norledex.otvc.R;
import com.norledex.otvc.presenter.OtvcBaseValidationPresenter;

public abstract class FragmentOtvcForgotPasswordValidationBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView otvcOption1Header;
    @NonNull
    public final TextView otvcOption1Text;
    /**
     * This is the binding of the included stub_otvc_contact_method layout, not a plain view; its
     * own views are reached through it.
     */
    @NonNull
    public final StubOtvcContactMethodBinding stubContactMethods;
    @NonNull
    public final Button temporaryPasswordButton;
    @NonNull
    public final ClearableEditText temporaryPasswordCodeEditText;
    /**
     * Only the subclass setters write this field. Assigning it directly would skip the dirty
     * marking and leave the views unchanged.
     */
    @Bindable
    protected OtvcViewBindingModel mDataModel;
    @Bindable
    protected OtvcBaseValidationPresenter mPresenter;

    public static FragmentOtvcForgotPasswordValidationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOtvcForgotPasswordValidationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtvcForgotPasswordValidationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentOtvcForgotPasswordValidationBinding)bind(component, view, R.layout.fragment_otvc_forgot_password_validation);
    }

    @Deprecated
    @NonNull
    public static FragmentOtvcForgotPasswordValidationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentOtvcForgotPasswordValidationBinding)inflateInternal(inflater, R.layout.fragment_otvc_forgot_password_validation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOtvcForgotPasswordValidationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtvcForgotPasswordValidationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the inflated hierarchy gets no parent layout
        // params and is not attached.
        return (FragmentOtvcForgotPasswordValidationBinding)inflateInternal(inflater, R.layout.fragment_otvc_forgot_password_validation, null, false, component);
    }

    /**
     * Implementations store the model and request a rebind. Only through this setter does a new
     * model reach the views.
     */
    public abstract void setDataModel(@Nullable OtvcViewBindingModel dataModel);

    @Nullable
    public OtvcViewBindingModel getDataModel() {
        return mDataModel;
    }

    public abstract void setPresenter(@Nullable OtvcBaseValidationPresenter presenter);

    @Nullable
    public OtvcBaseValidationPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * _localFieldCount is the number of observed slots the subclass tracks. The view arguments
     * come from the subclass's bindings array in a fixed slot order.
     */
    public FragmentOtvcForgotPasswordValidationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView message, TextView otvcOption1Header,
            TextView otvcOption1Text, StubOtvcContactMethodBinding stubContactMethods,
            Button temporaryPasswordButton, ClearableEditText temporaryPasswordCodeEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.otvcOption1Header = otvcOption1Header;
        this.otvcOption1Text = otvcOption1Text;
        this.stubContactMethods = stubContactMethods;
        this.temporaryPasswordButton = temporaryPasswordButton;
        this.temporaryPasswordCodeEditText = temporaryPasswordCodeEditText;
    }
}
