/*
 * Declares the binding for the alternate-address layout: four public final view fields (street,
 * city, province spinner, postal code) and two bindable variables, a Customer and an
 * AlternateAddressPresenter, whose setters the implementing class supplies. The static inflate and
 * bind methods create or attach a binding for layout
 * fragment_systemaccess_myprofile_alternate_address; each overload without a component argument
 * passes DataBindingUtil's default component to a deprecated overload, which does the inflating or
 * binding.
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
import com.norledex.cdi.presenters.AlternateAddressPresenter;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponent;

public abstract class FragmentSystemaccessMyprofileAlternateAddressBinding extends ViewDataBinding {
  @NonNull
  public final SimpleComponentView alternateAddressCityName;

  @NonNull
  public final SimpleComponentView alternateAddressPostalCode;

  @NonNull
  public final SpinnerComponent alternateAddressProvinceName;

  @NonNull
  public final SimpleComponentView alternateAddressStreetName;

  /**
   * Backs the property BR.customer; getCustomer returns whatever was last set, which may be null.
   */
  @Bindable
  protected Customer mCustomer;

  @Bindable
  protected AlternateAddressPresenter mPresenter;

  /**
   * The four views come already cast from the subclass's bindings array; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  public FragmentSystemaccessMyprofileAlternateAddressBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SimpleComponentView alternateAddressCityName,
      SimpleComponentView alternateAddressPostalCode, SpinnerComponent alternateAddressProvinceName,
      SimpleComponentView alternateAddressStreetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternateAddressCityName = alternateAddressCityName;
    this.alternateAddressPostalCode = alternateAddressPostalCode;
    this.alternateAddressProvinceName = alternateAddressProvinceName;
    this.alternateAddressStreetName = alternateAddressStreetName;
  }

  /**
   * In the implementing class this stores mCustomer, sets its dirty bit and asks for a rebind.
   */
  public abstract void setCustomer(@Nullable Customer customer);

  @Nullable
  public Customer getCustomer() {
    return mCustomer;
  }

  public abstract void setPresenter(@Nullable AlternateAddressPresenter presenter);

  @Nullable
  public AlternateAddressPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSystemaccessMyprofileAlternateAddressBinding bind(@NonNull View view) {
    // The given view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so layout params from a parent are not applied.
    return (FragmentSystemaccessMyprofileAlternateAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_alternate_address, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSystemaccessMyprofileAlternateAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentSystemaccessMyprofileAlternateAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_alternate_address, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentSystemaccessMyprofileAlternateAddressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of bind is cast to this type.
    return (FragmentSystemaccessMyprofileAlternateAddressBinding)bind(bindingComponent, view, R.layout.fragment_systemaccess_myprofile_alternate_address);
  }
}
