/*
 * Declares the binding for the phone row: two bindable strings, label and number, with getters
 * here and setters left to a subclass. It also offers static factories that inflate or wrap the
 * phone layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which hand the layout id to ViewDataBinding to build the binding.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.connect.R;

public abstract class LayoutContactUsCategoryPhoneBinding extends ViewDataBinding {
  @Bindable
  protected String mLabel;

  @Bindable
  protected String mNumber;

  public LayoutContactUsCategoryPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  @NonNull
  public static LayoutContactUsCategoryPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactUsCategoryPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; root may be null when the row is not
    // placed in a parent.
    return ViewDataBinding.<LayoutContactUsCategoryPhoneBinding>inflateInternal(inflater, R.layout.layout_contact_us_category_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactUsCategoryPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContactUsCategoryPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutContactUsCategoryPhoneBinding>inflateInternal(inflater, R.layout.layout_contact_us_category_phone, null, false, component);
  }

  public static LayoutContactUsCategoryPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactUsCategoryPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the phone layout; the result of the base bind is cast to
    // this type.
    return (LayoutContactUsCategoryPhoneBinding)bind(component, view, R.layout.layout_contact_us_category_phone);
  }
}
