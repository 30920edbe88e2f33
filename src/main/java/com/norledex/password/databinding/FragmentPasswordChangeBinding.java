/*
 * Exposes the password-change layout's views and three bindable variables to callers. Static
 * inflate and bind overloads pass the fragment_password_change layout id to ViewDataBinding and
 * cast the result. Overloads without a component use DataBindingUtil's default. The setters are
 * abstract so that the concrete subclass handles change tracking, while the getters just return
 * the fields. The constructor receives views the subclass has already located and stores them in
 * final fields.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.common.password.presenter.PasswordChangePresenter;
import lib.common.password.model.PasswordChangeModel;
import lib.common.password.model.PasswordValidationModel;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldPasswordComponent;

public abstract class FragmentPasswordChangeBinding extends ViewDataBinding {

    /**
     * One of three password fields, each paired with a StateContainerComponent that shows that
     * field's validation states. All are final and assigned once in the constructor.
     */
    @NonNull
    public final TextFieldPasswordComponent changePasswordConfirmPassword;

    @NonNull
    public final StateContainerComponent changePasswordConfirmPasswordContainer;

    @NonNull
    public final TextFieldPasswordComponent changePasswordCurrentPassword;

    @NonNull
    public final StateContainerComponent changePasswordCurrentPasswordContainer;

    /**
     * Row that shows the model's error message; the subclass drives both its text and its
     * visibility from the model.
     */
    @NonNull
    public final DataDisplayRowComponent changePasswordErrorMessage;

    @NonNull
    public final TextFieldPasswordComponent changePasswordNewPassword;

    @NonNull
    public final StateContainerComponent changePasswordNewPasswordContainer;

    /**
     * Holds the included validation layout's binding rather than a View, so the parent can hand it
     * a PasswordValidationModel and run its bindings.
     */
    @NonNull
    public final StubPasswordValidationBinding changePasswordValidationContainer;

    /**
     * Public so the subclass can read it, but writes should go through the setters. The setters
     * also mark the binding dirty; assigning the field directly triggers no rebind.
     */
    @Bindable
    public PasswordChangeModel mModel;

    @Bindable
    public PasswordChangePresenter mPresenter;

    @Bindable
    public PasswordValidationModel mValidationModel;

    @NonNull
    public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and attach set to false, the root comes back detached and has no parent
        // layout params.
        return (FragmentPasswordChangeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_password_change, null, false, obj);
    }

    @NonNull
    public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the root is attached to viewGroup; viewGroup also supplies layout
        // params even when z is false.
        return (FragmentPasswordChangeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_password_change, viewGroup, z, obj);
    }

    public static FragmentPasswordChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordChangeBinding bind(@NonNull View view, @Nullable Object obj) {
        // Expects view to be the root of an inflated fragment_password_change layout, since the
        // lookup is keyed by that layout id.
        return (FragmentPasswordChangeBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_password_change);
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. Null is accepted, and
     * the next bind then clears what the views show.
     */
    public abstract void setModel(@Nullable PasswordChangeModel passwordChangeModel);

    public abstract void setPresenter(@Nullable PasswordChangePresenter passwordChangePresenter);

    public abstract void setValidationModel(@Nullable PasswordValidationModel passwordValidationModel);

    /**
     * Returns whatever was last passed to setModel, or null before any call.
     */
    @Nullable
    public PasswordChangeModel getModel() {
        return this.mModel;
    }

    @Nullable
    public PasswordChangePresenter getPresenter() {
        return this.mPresenter;
    }

    @Nullable
    public PasswordValidationModel getValidationModel() {
        return this.mValidationModel;
    }

    /**
     * Argument order is: confirm field and container, current field and container, error row, new
     * field and container, then the validation binding. i is the observed-field count handed to
     * ViewDataBinding.
     */
    public FragmentPasswordChangeBinding(Object obj, View view, int i, TextFieldPasswordComponent textFieldPasswordComponent, StateContainerComponent stateContainerComponent, TextFieldPasswordComponent textFieldPasswordComponent2, StateContainerComponent stateContainerComponent2, DataDisplayRowComponent dataDisplayRowComponent, TextFieldPasswordComponent textFieldPasswordComponent3, StateContainerComponent stateContainerComponent3, StubPasswordValidationBinding stubPasswordValidationBinding) {
        super(obj, view, i);
        this.changePasswordConfirmPassword = textFieldPasswordComponent;
        this.changePasswordConfirmPasswordContainer = stateContainerComponent;
        this.changePasswordCurrentPassword = textFieldPasswordComponent2;
        this.changePasswordCurrentPasswordContainer = stateContainerComponent2;
        this.changePasswordErrorMessage = dataDisplayRowComponent;
        this.changePasswordNewPassword = textFieldPasswordComponent3;
        this.changePasswordNewPasswordContainer = stateContainerComponent3;
        this.changePasswordValidationContainer = stubPasswordValidationBinding;
    }
}
