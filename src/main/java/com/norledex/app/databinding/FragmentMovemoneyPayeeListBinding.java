/*
 * Declares the view fields and the bindable view model shared by the payee list binding
 * subclasses, together with the static entry points that create them. The inflate and bind
 * overloads all route into ViewDataBinding's inflateInternal or bind using
 * R.layout.fragment_movemoney_payee_list. The subclass that comes back fills the fields and
 * implements setViewModel. Which fields hold views depends on that subclass, because each one
 * passes its own set of views to this constructor.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import common.app.modules.movemoney.billpayments.payees.viewmodel.BillPaymentViewModel;

import com.norledex.android.mobi.R;

public abstract class FragmentMovemoneyPayeeListBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headings;

  @NonNull
  public final TextView lastPaymentColumnHeader;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final Button payeeAdd;

  @NonNull
  public final Button payeeDelete;

  /**
   * A binding for the included empty-list stub layout rather than a plain view; the subclasses
   * forward lifecycle, invalidation and rebind work to it.
   */
  @NonNull
  public final StubBillpaymentPayeeEmptylistBinding stubNoPayees;

  /**
   * Set by the subclasses' setViewModel, which also marks it dirty so the next executeBindings
   * reads it again.
   */
  @Bindable
  public BillPaymentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks; both
   * subclasses pass 1, for the stub.
   */
  public FragmentMovemoneyPayeeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, LinearLayout buttonContainer, View buttonDivider,
      TextView header, RelativeLayout headings, TextView lastPaymentColumnHeader,
      View lineSeparator, Button payeeAdd, Button payeeDelete,
      StubBillpaymentPayeeEmptylistBinding stubNoPayees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.buttonContainer = buttonContainer;
    this.buttonDivider = buttonDivider;
    this.header = header;
    this.headings = headings;
    this.lastPaymentColumnHeader = lastPaymentColumnHeader;
    this.lineSeparator = lineSeparator;
    this.payeeAdd = payeeAdd;
    this.payeeDelete = payeeDelete;
    this.stubNoPayees = stubNoPayees;
  }

  public abstract void setViewModel(@Nullable BillPaymentViewModel viewModel);

  /**
   * Returns whatever setViewModel stored last, or null before any call.
   */
  @Nullable
  public BillPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMovemoneyPayeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil; the other overloads do
    // the same unless a component is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMovemoneyPayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovemoneyPayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding library creates
    // for it, typed through the generic argument.
    return ViewDataBinding.<FragmentMovemoneyPayeeListBinding>inflateInternal(inflater, R.layout.fragment_movemoney_payee_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMovemoneyPayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMovemoneyPayeeListBinding>inflateInternal(inflater, R.layout.fragment_movemoney_payee_list, null, false, component);
  }

  public static FragmentMovemoneyPayeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovemoneyPayeeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_movemoney_payee_list, so the base bind
    // hands back one of this class's subclasses.
    return (FragmentMovemoneyPayeeListBinding)bind(component, view, R.layout.fragment_movemoney_payee_list);
  }
}
