/*
 * Declares the abstract data-binding type for the activity_transaction_alert_onboarding layout,
 * exposing its setup container frame. Every factory method delegates to ViewDataBinding, which
 * inflates or binds the layout and returns the concrete subclass the data binding library
 * instantiates for it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones let the caller pass a component
 * explicitly.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class ActivityTransactionAlertOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout transactionAlertSetupContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0, so none are watched.
   */
  public ActivityTransactionAlertOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout transactionAlertSetupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionAlertSetupContainer = transactionAlertSetupContainer;
  }

  @NonNull
  public static ActivityTransactionAlertOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component and, through the overload at the end of this chain, a
    // null parent without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransactionAlertOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionAlertOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so the result
    // needs no cast.
    return ViewDataBinding.<ActivityTransactionAlertOnboardingBinding>inflateInternal(inflater, R.layout.activity_transaction_alert_onboarding, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionAlertOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.<ActivityTransactionAlertOnboardingBinding>inflateInternal(inflater, R.layout.activity_transaction_alert_onboarding, null, false, component);
  }

  public static ActivityTransactionAlertOnboardingBinding bind(@NonNull View view) {
    // Supplies the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionAlertOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityTransactionAlertOnboardingBinding)ViewDataBinding.bind(component, view, R.layout.activity_transaction_alert_onboarding);
  }
}
