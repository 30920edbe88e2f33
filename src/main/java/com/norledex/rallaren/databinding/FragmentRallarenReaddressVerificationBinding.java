/*
 * Abstract binding type for fragment_rallaren_readdress_verification, holding two
 * DataDisplayComponent views and a bindable RallarenReaddressDetailsPresenter slot. The static
 * inflate and bind overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() where no component is given.
 * The concrete subclass implements setPresenter, registers observation of the presenter and fills
 * the views from it.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.transactionhistory.presenters.RallarenReaddressDetailsPresenter;

@SuppressWarnings("unchecked")
public abstract class FragmentRallarenReaddressVerificationBinding extends ViewDataBinding {
  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationAmount;

  @NonNull
  public final DataDisplayComponent rallarenStopTransferVerificationRecipient;

  /**
   * Written by the subclass's setPresenter and read back through getPresenter; it stays null until
   * a presenter is set.
   */
  @Bindable
  protected RallarenReaddressDetailsPresenter mPresenter;

  /**
   * The verification subclass passes 1 here, reserving one observed slot for the presenter.
   */
  public FragmentRallarenReaddressVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataDisplayComponent rallarenSendMoneyVerificationAmount,
      DataDisplayComponent rallarenStopTransferVerificationRecipient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenSendMoneyVerificationAmount = rallarenSendMoneyVerificationAmount;
    this.rallarenStopTransferVerificationRecipient = rallarenStopTransferVerificationRecipient;
  }

  /**
   * Implementations must store the presenter, mark bindings dirty and request a rebind, as the
   * verification subclass does.
   */
  public abstract void setPresenter(
      @Nullable RallarenReaddressDetailsPresenter presenter);

  @Nullable
  public RallarenReaddressDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRallarenReaddressVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRallarenReaddressVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenReaddressVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root view comes back unattached.
    return ViewDataBinding.<FragmentRallarenReaddressVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_readdress_verification, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenReaddressVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenReaddressVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_readdress_verification, root, attachToRoot, component);
  }

  /**
   * The view must already be inflated from this layout; binding uses the default component.
   */
  public static FragmentRallarenReaddressVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenReaddressVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts without a check; the view must come from fragment_rallaren_readdress_verification, or
    // the cast fails.
    return (FragmentRallarenReaddressVerificationBinding)bind(component, view, R.layout.fragment_rallaren_readdress_verification);
  }
}
