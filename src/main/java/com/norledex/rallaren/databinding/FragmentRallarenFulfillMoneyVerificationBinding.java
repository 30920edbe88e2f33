/*
 * Declares the view fields and the three bindable variables of the fulfill-money verification
 * layout, and leaves the setters to a subclass. The static inflate and bind methods create or
 * attach a binding for R.layout.fragment_rallaren_fulfill_money_verification. Each shorter
 * overload delegates to a deprecated one that takes a binding component, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.ebanking.models.EmtTransferMoneyRequest;
import com.norledex.rallaren.R;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel;

public abstract class FragmentRallarenFulfillMoneyVerificationBinding extends ViewDataBinding {
  @NonNull
  public final DataDisplayComponent rallarenFulfillMoneyVerificationDeclineReason;

  @NonNull
  public final DataDisplayComponent rallarenFulfillMoneyVerificationSender;

  @NonNull
  public final DataDisplayRowComponent rallarenReceiveMoneyMessage;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyDate;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationAccount;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationAmount;

  @NonNull
  public final TextView subheading;

  /**
   * These fields are written by the subclass setters, and the getters below return them without
   * observing or notifying anything.
   */
  @Bindable
  protected EmtTransferMoneyRequest mActiveTransfer;

  @Bindable
  protected RallarenFulfillMoneyRequestViewModel mModel;

  @Bindable
  protected RallarenFulfillMoneyRequestPresenter mPresenter;

  /**
   * The subclass passes its number of observable slots and the views in this parameter order.
   * Because the fields are final, the set of views is fixed for the binding's lifetime.
   */
  public FragmentRallarenFulfillMoneyVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataDisplayComponent rallarenFulfillMoneyVerificationDeclineReason,
      DataDisplayComponent rallarenFulfillMoneyVerificationSender,
      DataDisplayRowComponent rallarenReceiveMoneyMessage,
      DataDisplayComponent rallarenSendMoneyDate,
      DataDisplayComponent rallarenSendMoneyVerificationAccount,
      DataDisplayComponent rallarenSendMoneyVerificationAmount, TextView subheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenFulfillMoneyVerificationDeclineReason = rallarenFulfillMoneyVerificationDeclineReason;
    this.rallarenFulfillMoneyVerificationSender = rallarenFulfillMoneyVerificationSender;
    this.rallarenReceiveMoneyMessage = rallarenReceiveMoneyMessage;
    this.rallarenSendMoneyDate = rallarenSendMoneyDate;
    this.rallarenSendMoneyVerificationAccount = rallarenSendMoneyVerificationAccount;
    this.rallarenSendMoneyVerificationAmount = rallarenSendMoneyVerificationAmount;
    this.subheading = subheading;
  }

  /**
   * Each variable pairs an abstract setter, which the implementing subclass defines, with a
   * concrete getter that returns the stored field.
   */
  public abstract void setActiveTransfer(@Nullable EmtTransferMoneyRequest activeTransfer);

  @Nullable
  public EmtTransferMoneyRequest getActiveTransfer() {
    return mActiveTransfer;
  }

  public abstract void setModel(@Nullable RallarenFulfillMoneyRequestViewModel model);

  @Nullable
  public RallarenFulfillMoneyRequestViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable RallarenFulfillMoneyRequestPresenter presenter);

  @Nullable
  public RallarenFulfillMoneyRequestPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRallarenFulfillMoneyVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so no layout params from a parent are applied and the root is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenFulfillMoneyVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // inflateInternal returns the binding created for this layout, and it is cast to this type.
    return (FragmentRallarenFulfillMoneyVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_verification, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRallarenFulfillMoneyVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. A non-null root supplies
    // layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenFulfillMoneyVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentRallarenFulfillMoneyVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_verification, root, attachToRoot, bindingComponent);
  }

  public static FragmentRallarenFulfillMoneyVerificationBinding bind(@NonNull View view) {
    // Attaches to an already inflated view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenFulfillMoneyVerificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws if the view was not inflated from fragment_rallaren_fulfill_money_verification,
    // because the cast or the layout lookup fails.
    return (FragmentRallarenFulfillMoneyVerificationBinding)bind(bindingComponent, view, R.layout.fragment_rallaren_fulfill_money_verification);
  }
}
