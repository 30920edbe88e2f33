/*
 * Wraps the eligible-transactions header layout in a data binding that exposes one view, the
 * divider. Each of the three public factory methods adds the library's default binding component
 * and forwards to a deprecated overload. That overload inflates or binds the layout resource
 * through the ViewDataBinding base class, so every path ends there.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class StubDalteTraEligibleTransactionsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Receives views that a subclass has already looked up and only stores them; the local field
   * count tells the base class how many observable fields to track.
   */
  public StubDalteTraEligibleTransactionsHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static StubDalteTraEligibleTransactionsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater itself, attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StubDalteTraEligibleTransactionsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach false, so the root is detached and gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StubDalteTraEligibleTransactionsHeaderBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StubDalteTraEligibleTransactionsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<StubDalteTraEligibleTransactionsHeaderBinding>inflateInternal(inflater, R.layout.stub_installment_payments_eligible_transactions_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StubDalteTraEligibleTransactionsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StubDalteTraEligibleTransactionsHeaderBinding>inflateInternal(inflater, R.layout.stub_installment_payments_eligible_transactions_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StubDalteTraEligibleTransactionsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class returns its general binding type, hence the cast; the view must have been
    // inflated from this same layout.
    return (StubDalteTraEligibleTransactionsHeaderBinding)bind(component, view, R.layout.stub_installment_payments_eligible_transactions_header);
  }
}
