/*
 * Declares the view handles and presenter slot for the transaction-alert onboarding layout, plus
 * static factories for it. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads either inflate
 * fragment_transaction_alert_onboarding through inflateInternal or bind an existing view against
 * that layout id. The views are fixed at construction, and the presenter is kept in mPresenter,
 * written by the subclass's setPresenter and read back by getPresenter.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.signon.onboarding.TransactionAlertOnBoardingPresenter;
import com.norledex.component.toggle.ToggleComponent;

public abstract class FragmentTransactionAlertOnboardingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView action;
  @NonNull
  public final RelativeLayout deeplinkTransactionAlerts;
  @NonNull
  public final View divider;
  /**
   * The subclass sets this toggle's label through BaseComponentBindingAdapter.
   */
  @NonNull
  public final ToggleComponent switchTransactionAlert;
  /**
   * Bindable property; FragmentTransactionAlertOnboardingBindingImpl writes it in setPresenter
   * before requesting a rebind.
   */
  @Bindable
  protected TransactionAlertOnBoardingPresenter mPresenter;

  /**
   * The views arrive already looked up; _localFieldCount is the number of observable fields the
   * subclass watches, 0 for the one in this package.
   */
  public FragmentTransactionAlertOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView action, RelativeLayout deeplinkTransactionAlerts,
      View divider, ToggleComponent switchTransactionAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.deeplinkTransactionAlerts = deeplinkTransactionAlerts;
    this.divider = divider;
    this.switchTransactionAlert = switchTransactionAlert;
  }

  /**
   * Null is accepted; the implementation then binds an image id of 0 and null heading, description
   * and toggle texts.
   */
  public abstract void setPresenter(
      @Nullable TransactionAlertOnBoardingPresenter presenter);

  @Nullable
  public TransactionAlertOnBoardingPresenter getPresenter() {
    // Returns the last presenter set, or null before any setPresenter call.
    return mPresenter;
  }

  @NonNull
  public static FragmentTransactionAlertOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionAlertOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the caller must attach getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionAlertOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentTransactionAlertOnboardingBinding>inflateInternal(inflater, R.layout.fragment_transaction_alert_onboarding, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionAlertOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionAlertOnboardingBinding>inflateInternal(inflater, R.layout.fragment_transaction_alert_onboarding, null, false, component);
  }

  public static FragmentTransactionAlertOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTransactionAlertOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_transaction_alert_onboarding.
    return (FragmentTransactionAlertOnboardingBinding)bind(component, view, R.layout.fragment_transaction_alert_onboarding);
  }
}
