/*
 * Declares the views and the two bindable variables of the verification contact information
 * layout, together with the static entry points that inflate or bind it. Subclasses supply
 * setModel and setPresenter, which fill mModel and mPresenter, and the getters return those
 * fields. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads. Those in turn hand this layout's resource id to ViewDataBinding.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import b.a.s.e.VerificationContactModel;
import b.a.s.f.AddressFormPresenter;

public abstract class FragmentSystemaccessMyprofileEditVerificationContactInformationBinding extends ViewDataBinding {
    @NonNull
    public final com.norledex.component.textfield.TextFieldComponent businessPhone;
    @NonNull
    public final LinearLayout businessPhoneContainer;
    @NonNull
    public final com.norledex.component.textfield.TextFieldComponent businessPhoneExt;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinateLayout;
    @NonNull
    public final com.norledex.component.textfield.TextFieldComponent email;
    @NonNull
    public final com.norledex.component.textfield.TextFieldComponent homePhone;
    @NonNull
    public final com.norledex.component.textfield.TextFieldComponent mobilePhone;
    /**
     * A value written straight to this public field skips the dirty bit and rebind that setModel
     * requests in the subclass shown here.
     */
    @Bindable
    public VerificationContactModel mModel;
    /**
     * Like mModel, this should be changed through setPresenter so that the rebind and observer
     * registration happen.
     */
    @Bindable
    public AddressFormPresenter mPresenter;

    /**
     * A subclass passes in the views it has already located, together with the number of observer
     * slots it uses. The view parameters are stored as given.
     */
    public FragmentSystemaccessMyprofileEditVerificationContactInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norledex.component.textfield.TextFieldComponent businessPhone
        , LinearLayout businessPhoneContainer
        , com.norledex.component.textfield.TextFieldComponent businessPhoneExt
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinateLayout
        , com.norledex.component.textfield.TextFieldComponent email
        , com.norledex.component.textfield.TextFieldComponent homePhone
        , com.norledex.component.textfield.TextFieldComponent mobilePhone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessPhone = businessPhone;
        this.businessPhoneContainer = businessPhoneContainer;
        this.businessPhoneExt = businessPhoneExt;
        this.coordinateLayout = coordinateLayout;
        this.email = email;
        this.homePhone = homePhone;
        this.mobilePhone = mobilePhone;
    }

    /**
     * Implementations store the model and mark it dirty, so the next bindings pass reads its
     * fields.
     */
    public abstract void setModel(@Nullable VerificationContactModel Model);

    @Nullable
    public VerificationContactModel getModel() {
        return mModel;
    }

    public abstract void setPresenter(@Nullable AddressFormPresenter Presenter);

    @Nullable
    public AddressFormPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Same as the four-argument overload, using the default binding component.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileEditVerificationContactInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSystemaccessMyprofileEditVerificationContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view whose layout belongs to this binding, and uses the default component.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileEditVerificationContactInformationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSystemaccessMyprofileEditVerificationContactInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through to inflation with this layout's resource id.
        return ViewDataBinding.<FragmentSystemaccessMyprofileEditVerificationContactInformationBinding>inflateInternal(inflater, com.norledex.android.mobi.R.layout.fragment_systemaccess_myprofile_edit_verification_contact_information, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSystemaccessMyprofileEditVerificationContactInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentSystemaccessMyprofileEditVerificationContactInformationBinding>inflateInternal(inflater, com.norledex.android.mobi.R.layout.fragment_systemaccess_myprofile_edit_verification_contact_information, null, false, component);
    }

    @Deprecated
    public static FragmentSystemaccessMyprofileEditVerificationContactInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under this layout id, then casts the result to
        // this type.
        return (FragmentSystemaccessMyprofileEditVerificationContactInformationBinding)bind(component, view, com.norledex.android.mobi.R.layout.fragment_systemaccess_myprofile_edit_verification_contact_information);
    }
}
