/*
 * Declares the data-binding type for the fragment_bill_payment_landing layout, holding its three
 * DataDisplayRowComponent rows as final fields. Every static inflate and bind overload funnels
 * into the ViewDataBinding machinery with this layout's id, and whatever binding that produces is
 * returned cast to this abstract type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Subclasses call the constructor with the already-located
 * rows.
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
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

/**
 * A generated base class for the binding of fragment_bill_payment_landing.xml.
 */
public abstract class FragmentBillPaymentLandingBinding extends ViewDataBinding {
  /**
   * Views mapped with an ID to fields in this ViewDataBinding
   */
  public final DataDisplayRowComponent billPaymentLandingUpcomingTransactions;
  public final DataDisplayRowComponent billPaymentManagePayees;
  public final DataDisplayRowComponent billPaymentPayABill;

  /**
   * @param rootComponent The binding component to which this will be bound.
   * @param root The view hierarchy that this binding manages.
   * @param localFieldCount The number of field variables indexed by this ViewDataBinding.
   */
  public FragmentBillPaymentLandingBinding(Object rootComponent, View root, int localFieldCount,
      DataDisplayRowComponent billPaymentLandingUpcomingTransactions,
      DataDisplayRowComponent billPaymentManagePayees,
      DataDisplayRowComponent billPaymentPayABill) {
    super(rootComponent, root, localFieldCount);
    this.billPaymentLandingUpcomingTransactions = billPaymentLandingUpcomingTransactions;
    this.billPaymentManagePayees = billPaymentManagePayees;
    this.billPaymentPayABill = billPaymentPayABill;
  }

  /**
   * Goes through the two-argument overload, which inflates with no parent and without attaching.
   */
  public static FragmentBillPaymentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBillPaymentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot is handed straight to the library instead of
    // being handled here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillPaymentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflation and binding both happen inside inflateInternal for the given layout id; the
    // explicit type argument types the result.
    return ViewDataBinding.<FragmentBillPaymentLandingBinding>inflateInternal(inflater, R.layout.fragment_bill_payment_landing, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentBillPaymentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBillPaymentLandingBinding>inflateInternal(inflater, R.layout.fragment_bill_payment_landing, null, false, bindingComponent);
  }

  public static FragmentBillPaymentLandingBinding bind(@NonNull View root) {
    // Expects a view inflated from fragment_bill_payment_landing; the layout id is fixed by the
    // two-argument overload.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillPaymentLandingBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast relies on the library returning a binding for the layout id passed alongside the
    // view.
    return (FragmentBillPaymentLandingBinding)bind(bindingComponent, root, R.layout.fragment_bill_payment_landing);
  }
}
