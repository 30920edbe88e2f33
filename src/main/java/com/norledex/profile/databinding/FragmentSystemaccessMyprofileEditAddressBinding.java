/*
 * Holds the typed views and two bindable variables, a customer and an edit-address presenter, for
 * the edit-address layout, and leaves the setters to a subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shared.core.profile.presenter.EditAddressPresenter;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponent;

/**
 * A concrete subclass supplies setCustomer and setPresenter and calls the constructor with the
 * views found in the layout.
 */
public abstract class FragmentSystemaccessMyprofileEditAddressBinding extends ViewDataBinding {

    /**
     * When attachToRoot is false, root only supplies layout parameters to the inflated view and
     * does not receive it as a child, as LayoutInflater defines.
     */
    @Deprecated
    public static FragmentSystemaccessMyprofileEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSystemaccessMyprofileEditAddressBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.fragment_systemaccess_myprofile_edit_address, root, attachToRoot, component);
    }
    /**
     * Same as the deprecated four-argument form, with the default binding component.
     */
    public static FragmentSystemaccessMyprofileEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, through the two-argument form that passes a
     * null root and false.
     */
    public static FragmentSystemaccessMyprofileEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSystemaccessMyprofileEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSystemaccessMyprofileEditAddressBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.fragment_systemaccess_myprofile_edit_address, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from this layout instead of inflating a new one.
     */
    @Deprecated
    public static FragmentSystemaccessMyprofileEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSystemaccessMyprofileEditAddressBinding) ViewDataBinding.bind(component, view, R.layout.fragment_systemaccess_myprofile_edit_address);
    }
    public static FragmentSystemaccessMyprofileEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the field as last stored, which is null until a setter assigns it.
     */
    public Customer getCustomer() {
        return mCustomer;
    }

    public EditAddressPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The getters read the public fields directly, so an implementation must store the value in
     * the matching field.
     */
    public abstract void setCustomer(@Nullable Customer customer);
    public abstract void setPresenter(@Nullable EditAddressPresenter presenter);

    @Bindable
    public Customer mCustomer;
    @Bindable
    public EditAddressPresenter mPresenter;
    /**
     * localFieldCount sizes the base class's table of observed fields, and each view argument is
     * stored in the final field of the same name.
     */
    public FragmentSystemaccessMyprofileEditAddressBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , View addressChangeEndDivider
            , TextView addressChangeEndLabel
            , SimpleComponentView cityName
            , DateComponentView dateComponentEnd
            , DateComponentView dateComponentStart
            , SimpleComponentView postalCode
            , SpinnerComponent provinceName
            , SpinnerComponent residentialStatus
            , LinearLayout secondaryAddressComponentsContainer
            , SimpleComponentView streetName
            , CheckBox temporaryAddress
            , TextView temporaryAddressDisclaimer
            , LinearLayout temporaryAddressViewContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressChangeEndDivider = addressChangeEndDivider;
        this.addressChangeEndLabel = addressChangeEndLabel;
        this.cityName = cityName;
        this.dateComponentEnd = dateComponentEnd;
        this.dateComponentStart = dateComponentStart;
        this.postalCode = postalCode;
        this.provinceName = provinceName;
        this.residentialStatus = residentialStatus;
        this.secondaryAddressComponentsContainer = secondaryAddressComponentsContainer;
        this.streetName = streetName;
        this.temporaryAddress = temporaryAddress;
        this.temporaryAddressDisclaimer = temporaryAddressDisclaimer;
        this.temporaryAddressViewContainer = temporaryAddressViewContainer;
    }

    /**
     * These are final and set once in the constructor, so they always refer to views inside the
     * bound root.
     */
    public final View addressChangeEndDivider;
    public final TextView addressChangeEndLabel;
    public final SimpleComponentView cityName;
    public final DateComponentView dateComponentEnd;
    public final DateComponentView dateComponentStart;
    public final SimpleComponentView postalCode;
    public final SpinnerComponent provinceName;
    public final SpinnerComponent residentialStatus;
    public final LinearLayout secondaryAddressComponentsContainer;
    public final SimpleComponentView streetName;
    public final CheckBox temporaryAddress;
    public final TextView temporaryAddressDisclaimer;
    public final LinearLayout temporaryAddressViewContainer;
}
