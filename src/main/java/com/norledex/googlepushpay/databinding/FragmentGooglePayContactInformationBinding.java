/*
 * Declares the data-binding contract for the contact-information fragment. It holds six views (two
 * state containers, two text fields, an error header row and a scroll view) plus a nullable
 * GooglePushPayViewModel. The static inflate and bind overloads all pass the
 * fragment_google_pay_contact_information layout to ViewDataBinding. The overloads without a
 * component argument use DataBindingUtil's default component. The concrete subclass those calls
 * return implements setModel and keeps the views in step with the model.
 */
package com.norledex.googlepushpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.googlepushpay.R;
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel;

public abstract class FragmentGooglePayContactInformationBinding extends ViewDataBinding {
  @NonNull
  public final StateContainerComponent googlePayAddEmailAddressContainer;

  @NonNull
  public final StateContainerComponent googlePayAddMobileNumberContainer;

  @NonNull
  public final TextFieldComponent googlePayCustomerEmailAddress;

  @NonNull
  public final TextFieldComponent googlePayCustomerMobilePhone;

  @NonNull
  public final DataDisplayRowComponent googlePayErrorMessageHeader;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Marked Bindable, so replacing it is announced under BR.model. Subclasses write it in setModel,
   * and it stays null until a model is set.
   */
  @Bindable
  protected GooglePushPayViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, handed unchanged to
   * ViewDataBinding together with the root view.
   */
  public FragmentGooglePayContactInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateContainerComponent googlePayAddEmailAddressContainer,
      StateContainerComponent googlePayAddMobileNumberContainer,
      TextFieldComponent googlePayCustomerEmailAddress,
      TextFieldComponent googlePayCustomerMobilePhone,
      DataDisplayRowComponent googlePayErrorMessageHeader, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googlePayAddEmailAddressContainer = googlePayAddEmailAddressContainer;
    this.googlePayAddMobileNumberContainer = googlePayAddMobileNumberContainer;
    this.googlePayCustomerEmailAddress = googlePayCustomerEmailAddress;
    this.googlePayCustomerMobilePhone = googlePayCustomerMobilePhone;
    this.googlePayErrorMessageHeader = googlePayErrorMessageHeader;
    this.scrollview = scrollview;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mModel, marks the model-derived
   * views dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable GooglePushPayViewModel model);

  @Nullable
  public GooglePushPayViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGooglePayContactInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the returned binding's root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGooglePayContactInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGooglePayContactInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The deprecated overloads accept a caller's own DataBindingComponent in place of the default
    // one used above.
    return ViewDataBinding.<FragmentGooglePayContactInformationBinding>inflateInternal(inflater, R.layout.fragment_google_pay_contact_information, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGooglePayContactInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentGooglePayContactInformationBinding>inflateInternal(inflater, R.layout.fragment_google_pay_contact_information, root, attachToRoot, component);
  }

  public static FragmentGooglePayContactInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGooglePayContactInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for this layout through ViewDataBinding's bind and casts it to this
    // abstract type.
    return (FragmentGooglePayContactInformationBinding)bind(component, view, R.layout.fragment_google_pay_contact_information);
  }
}
