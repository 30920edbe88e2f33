/*
 * Declares typed handles for the views of the phone-numbers edit layout and one bindable
 * PhoneNumbersPresenter. The static inflate and bind methods create or attach that layout and cast
 * the result to this type, while a concrete subclass supplies setPresenter and the binding logic.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shared.profile.presenters.PhoneNumbersPresenter;

import com.norledex.android.mobi.R;
import com.norledex.component.textfield.TextFieldComponent;

public abstract class FragmentSystemaccessMyprofileEditPhoneNumbersBinding extends ViewDataBinding {

    // views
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
    // variables
    @Bindable
    public PhoneNumbersPresenter mPresenter;

    /**
     * Stores the views a subclass has already looked up; _localFieldCount tells ViewDataBinding
     * how many observed fields to track.
     */
    public FragmentSystemaccessMyprofileEditPhoneNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norledex.component.textfield.TextFieldComponent businessPhone, com.norledex.component.textfield.TextFieldComponent businessPhoneExt, android.widget.LinearLayout expireField, com.norledex.component.textfield.TextFieldComponent homePhone, com.norledex.component.textfield.TextFieldComponent mobilePhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessPhone = businessPhone;
        this.businessPhoneExt = businessPhoneExt;
        this.expireField = expireField;
        this.homePhone = homePhone;
        this.mobilePhone = mobilePhone;
    }
    /**
     * Abstract; getPresenter returns mPresenter, so it reflects the presenter only as far as the
     * subclass stores it there.
     */
    public abstract void setPresenter(@Nullable PhoneNumbersPresenter Presenter);

    @Nullable
    public PhoneNumbersPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates with no parent and no attach, using the default binding component.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit component; inflateInternal builds the phone-numbers
     * layout and returns its binding.
     */
    @Deprecated
    @NonNull
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentSystemaccessMyprofileEditPhoneNumbersBinding)ViewDataBinding.inflateInternal(inflater, com.norledex.android.mobi.R.layout.fragment_systemaccess_myprofile_edit_phone_numbers, null, false, bindingComponent));
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentSystemaccessMyprofileEditPhoneNumbersBinding)ViewDataBinding.inflateInternal(inflater, com.norledex.android.mobi.R.layout.fragment_systemaccess_myprofile_edit_phone_numbers, root, attachToRoot, bindingComponent));
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSystemaccessMyprofileEditPhoneNumbersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed to bind selects which binding class is built for the view, so the
        // view must come from the phone-numbers layout.
        return (FragmentSystemaccessMyprofileEditPhoneNumbersBinding)bind(bindingComponent, view, com.norledex.android.mobi.R.layout.fragment_systemaccess_myprofile_edit_phone_numbers);
    }

}
