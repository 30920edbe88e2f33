/*
 * Declares the binding type for the edit-address layout. It holds final references to thirteen
 * views plus two bindable variables, a Customer and an EditAddressPresenter, whose setters a
 * subclass must supply. The static inflate and bind factories create or attach an instance for
 * R.layout.fragment_systemaccess_myprofile_edit_address. Overloads without a component argument
 * pass DataBindingUtil's default component through to the deprecated forms.
 */
package com.norledex.cdi.databinding;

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

import com.norledex.cdi.R;
import com.norledex.cdi.presenters.EditAddressPresenter;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponent;

public abstract class FragmentSystemaccessMyprofileEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final View addressChangeEndDivider;

  @NonNull
  public final TextView addressChangeEndLabel;

  @NonNull
  public final SimpleComponentView cityName;

  @NonNull
  public final DateComponentView dateComponentEnd;

  @NonNull
  public final DateComponentView dateComponentStart;

  @NonNull
  public final SimpleComponentView postalCode;

  @NonNull
  public final SpinnerComponent provinceName;

  @NonNull
  public final SpinnerComponent residentialStatus;

  @NonNull
  public final LinearLayout secondaryAddressComponentsContainer;

  @NonNull
  public final SimpleComponentView streetName;

  @NonNull
  public final CheckBox temporaryAddress;

  @NonNull
  public final TextView temporaryAddressDisclaimer;

  @NonNull
  public final LinearLayout temporaryAddressViewContainer;

  /**
   * Protected so that the subclass setters can assign it; getCustomer returns null until a
   * customer is set.
   */
  @Bindable
  protected Customer mCustomer;

  /**
   * Assigned only by the subclass's setPresenter; getPresenter returns whatever was set last, or
   * null.
   */
  @Bindable
  protected EditAddressPresenter mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register. Each view is stored once and never reassigned.
   */
  public FragmentSystemaccessMyprofileEditAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addressChangeEndDivider, TextView addressChangeEndLabel,
      SimpleComponentView cityName, DateComponentView dateComponentEnd,
      DateComponentView dateComponentStart, SimpleComponentView postalCode,
      SpinnerComponent provinceName, SpinnerComponent residentialStatus,
      LinearLayout secondaryAddressComponentsContainer, SimpleComponentView streetName,
      CheckBox temporaryAddress, TextView temporaryAddressDisclaimer,
      LinearLayout temporaryAddressViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Subclasses store the value in mCustomer and schedule a rebind.
   */
  public abstract void setCustomer(@Nullable Customer customer);

  @Nullable
  public Customer getCustomer() {
    return mCustomer;
  }

  public abstract void setPresenter(@Nullable EditAddressPresenter presenter);

  @Nullable
  public EditAddressPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSystemaccessMyprofileEditAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemaccessMyprofileEditAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, the same as the single-argument form but with
    // an explicit component.
    return ViewDataBinding.<FragmentSystemaccessMyprofileEditAddressBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_edit_address, null, false, component);
  }

  @NonNull
  public static FragmentSystemaccessMyprofileEditAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemaccessMyprofileEditAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the layout is added to root during inflation.
    return ViewDataBinding.<FragmentSystemaccessMyprofileEditAddressBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_myprofile_edit_address, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSystemaccessMyprofileEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemaccessMyprofileEditAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (FragmentSystemaccessMyprofileEditAddressBinding)bind(component, view, R.layout.fragment_systemaccess_myprofile_edit_address);
  }
}
