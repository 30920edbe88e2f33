/*
 * Declares the data-binding class for the verify-me digital-asset layout: five
 * SimpleComponentViews (name, dob, email, mobileNumber, address) and a terms-and-conditions
 * checkbox with its container and message. Unlike the view bindings above it extends
 * ViewDataBinding and holds one bindable variable of type a. Its setter, setDigitalasset, is
 * abstract and left to a subclass. Every inflate and bind overload funnels into ViewDataBinding
 * with this layout's id, and the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.norledex.app.databinding;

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

import b.a.k.m.q0.e.a;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.component.SimpleComponentView;

public abstract class FragmentSystemaccessVerifymeDigitalassetBinding extends ViewDataBinding {
  @NonNull
  public final SimpleComponentView address;

  @NonNull
  public final SimpleComponentView dob;

  @NonNull
  public final SimpleComponentView email;

  @NonNull
  public final SimpleComponentView mobileNumber;

  @NonNull
  public final SimpleComponentView name;

  @NonNull
  public final CheckBox verifymeDigitalassetTermsAndConditionsAcceptanceCheckbox;

  @NonNull
  public final LinearLayout verifymeDigitalassetTermsAndConditionsAcceptanceContainer;

  @NonNull
  public final TextView verifymeDigitalassetTermsAndConditionsAcceptanceMessage;

  @Bindable
  public a mDigitalasset;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the remaining
   * view arguments are only stored in their fields.
   */
  public FragmentSystemaccessVerifymeDigitalassetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleComponentView address, SimpleComponentView dob,
      SimpleComponentView email, SimpleComponentView mobileNumber, SimpleComponentView name,
      CheckBox verifymeDigitalassetTermsAndConditionsAcceptanceCheckbox,
      LinearLayout verifymeDigitalassetTermsAndConditionsAcceptanceContainer,
      TextView verifymeDigitalassetTermsAndConditionsAcceptanceMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.dob = dob;
    this.email = email;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.verifymeDigitalassetTermsAndConditionsAcceptanceCheckbox = verifymeDigitalassetTermsAndConditionsAcceptanceCheckbox;
    this.verifymeDigitalassetTermsAndConditionsAcceptanceContainer = verifymeDigitalassetTermsAndConditionsAcceptanceContainer;
    this.verifymeDigitalassetTermsAndConditionsAcceptanceMessage = verifymeDigitalassetTermsAndConditionsAcceptanceMessage;
  }

  /**
   * Abstract: storing the value and refreshing the views from it are both up to a concrete
   * subclass.
   */
  public abstract void setDigitalasset(@Nullable a digitalasset);

  /**
   * Returns whatever mDigitalasset holds, which may be null.
   */
  @Nullable
  public a getDigitalasset() {
    return mDigitalasset;
  }

  @NonNull
  public static FragmentSystemaccessVerifymeDigitalassetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemaccessVerifymeDigitalassetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessVerifymeDigitalassetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, attaching under root when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSystemaccessVerifymeDigitalassetBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_verifyme_digitalasset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessVerifymeDigitalassetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated view comes back detached.
    return ViewDataBinding.<FragmentSystemaccessVerifymeDigitalassetBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_verifyme_digitalasset, null, false, component);
  }

  public static FragmentSystemaccessVerifymeDigitalassetBinding bind(@NonNull View view) {
    // Binds an existing view using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemaccessVerifymeDigitalassetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind produces the binding registered for this layout id; the cast requires
    // that binding to be this class or one of its subclasses.
    return (FragmentSystemaccessVerifymeDigitalassetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_systemaccess_verifyme_digitalasset);
  }
}
