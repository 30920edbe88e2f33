/*
 * Declares the binding for the edit-phone-numbers layout: four text-field components for business,
 * business extension, home and mobile numbers, an expireField LinearLayout, and a bindable
 * presenter. A concrete subclass implements setPresenter and the updates of the views. Every
 * static inflate and bind overload resolves to the same layout resource, using the default
 * DataBindingComponent when none is passed.
 */
package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.R;

/**
 * The view fields are final and are set once by the constructor from views the subclass has
 * already mapped.
 */
public abstract class FragmentSystemaccessMyprofileEditPhoneNumbersBinding extends ViewDataBinding {
    @NonNull
    public final com.norledex.component.textfield.TextFieldComponent businessPhone;
    @NonNull
    public final com.norledex.component.textfield.TextFieldComponent businessPhoneExt;
    @NonNull
    public final android.widget.LinearLayout expireField;
    @NonNull
    public final com.norledex.component.textfield.TextFieldComponent homePhone;
    @NonNull
    public final com.norledex.component.textfield.TextFieldComponent mobilePhone;
    /**
     * Holds the current presenter for getPresenter; the subclass assigns it in setPresenter.
     */
    @Bindable
    protected com.norledex.cdi.presenters.EditPhoneNumbersPresenter mPresenter;

    /**
     * _localFieldCount is the number of observable slots the subclass uses, passed straight to
     * ViewDataBinding.
     */
    public FragmentSystemaccessMyprofileEditPhoneNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norledex.component.textfield.TextFieldComponent businessPhone
        , com.norledex.component.textfield.TextFieldComponent businessPhoneExt
        , android.widget.LinearLayout expireField
        , com.norledex.component.textfield.TextFieldComponent homePhone
        , com.norledex.component.textfield.TextFieldComponent mobilePhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessPhone = businessPhone;
        this.businessPhoneExt = businessPhoneExt;
        this.expireField = expireField;
        this.homePhone = homePhone;
        this.mobilePhone = mobilePhone;
    }
    /**
     * Implemented by the subclass, which is responsible for reacting to the new presenter.
     */
    public abstract void setPresenter(@Nullable com.norledex.cdi.presenters.EditPhoneNumbersPresenter Presenter);
    @Nullable
    public com.norledex.cdi.presenters.EditPhoneNumbersPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the phone-numbers layout and casts the result, which holds because that
        // layout's binding type is this class.
        return (FragmentSystemaccessMyprofileEditPhoneNumbersBinding)inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_edit_phone_numbers, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (FragmentSystemaccessMyprofileEditPhoneNumbersBinding)inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_edit_phone_numbers, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's generic bind result to this layout's binding type.
        return (FragmentSystemaccessMyprofileEditPhoneNumbersBinding)bind(component, view, R.layout.fragment_systemaccess_myprofile_edit_phone_numbers);
    }
}
