/*
 * Abstract data-binding entry point for the activity_bill_payment_landing layout. Every static
 * factory ends in ViewDataBinding's inflateInternal or bind and passes this layout id, so the
 * framework can build the concrete binding for it. Overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;

public abstract class ActivityBillPaymentLandingBinding extends ViewDataBinding {
  /**
   * Subclasses pass the binding component, the root view and the number of observed local fields
   * straight through to ViewDataBinding.
   */
  public ActivityBillPaymentLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBillPaymentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillPaymentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillPaymentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillPaymentLandingBinding>inflateInternal(inflater, R.layout.activity_bill_payment_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBillPaymentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillPaymentLandingBinding>inflateInternal(inflater, R.layout.activity_bill_payment_landing, null, false, component);
  }

  public static ActivityBillPaymentLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillPaymentLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being a subclass of this abstract
    // type.
    return (ActivityBillPaymentLandingBinding)bind(component, view, R.layout.activity_bill_payment_landing);
  }
}
