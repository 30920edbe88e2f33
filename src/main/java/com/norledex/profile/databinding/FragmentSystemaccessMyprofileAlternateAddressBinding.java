/*
 * Declares the typed view holder for the alternate-address layout. It exposes the four input views
 * (street, city, postal code and a province spinner) as final fields, plus two bindable variables,
 * a presenter and a customer, which a concrete subclass turns into screen content. You get an
 * instance through the static inflate and bind methods. Every overload funnels into
 * ViewDataBinding.inflateInternal or bind with the same layout resource, and DataBindingUtil's
 * default component is supplied when none is given. Callers then call setPresenter and
 * setCustomer; the implementations store the values that the getters read back.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shared.core.profile.presenter.AlternateAddressPresenter;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponent;

public abstract class FragmentSystemaccessMyprofileAlternateAddressBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so a reference taken from the
     * binding stays valid for the binding's lifetime.
     */
    @NonNull
    public final SimpleComponentView alternateAddressCityName;
    @NonNull
    public final SimpleComponentView alternateAddressPostalCode;
    @NonNull
    public final SpinnerComponent alternateAddressProvinceName;
    @NonNull
    public final SimpleComponentView alternateAddressStreetName;

    /**
     * Public and mutable; getPresenter returns it as is, and it is null until setPresenter has
     * run.
     */
    @Bindable
    public AlternateAddressPresenter mPresenter;

    @Bindable
    public Customer mCustomer;

    /**
     * The four views are positional, and three share the type SimpleComponentView. Swapping two of
     * them still compiles but binds the wrong view, so callers must match this exact order.
     */
    public FragmentSystemaccessMyprofileAlternateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleComponentView alternateAddressCityName, SimpleComponentView alternateAddressPostalCode, SpinnerComponent alternateAddressProvinceName, SimpleComponentView alternateAddressStreetName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alternateAddressCityName = alternateAddressCityName;
        this.alternateAddressPostalCode = alternateAddressPostalCode;
        this.alternateAddressProvinceName = alternateAddressProvinceName;
        this.alternateAddressStreetName = alternateAddressStreetName;
    }

    /**
     * Both setters accept null; the subclass stores the value and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable AlternateAddressPresenter presenter);

    public abstract void setCustomer(@Nullable Customer customer);

    @Nullable
    public AlternateAddressPresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public Customer getCustomer() {
        return mCustomer;
    }

    @NonNull
    public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                               boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable
                                                                                       Object component) {
        // The non-deprecated overloads all end here or in the overload below, so these carry the
        // actual inflation.
        return ViewDataBinding.<FragmentSystemaccessMyprofileAlternateAddressBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_alternate_address, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                               boolean attachToRoot, @Nullable
                                                                                       Object component) {
        return ViewDataBinding.<FragmentSystemaccessMyprofileAlternateAddressBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_alternate_address, root, attachToRoot, component);
    }
    /**
     * The view passed in must already be inflated from this layout; the default component is
     * filled in.
     */
    public static FragmentSystemaccessMyprofileAlternateAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSystemaccessMyprofileAlternateAddressBinding bind(@NonNull View view,
                                                                            @Nullable Object component) {
        // The cast holds because bind is asked for this layout's resource id.
        return (FragmentSystemaccessMyprofileAlternateAddressBinding)bind(component, view, R.layout.fragment_systemaccess_myprofile_alternate_address);
    }
}
