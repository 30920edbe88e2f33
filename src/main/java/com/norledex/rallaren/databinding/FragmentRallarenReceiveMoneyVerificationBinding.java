/*
 * Declares the typed binding for the receive-money verification layout, with four display views
 * held as final fields plus a presenter and an active transfer. The setters for those two values
 * are abstract and leave rebinding to a subclass, while the getters return the stored values. The
 * static inflate and bind factories all resolve to the verification layout resource, and the
 * deprecated overloads let the caller choose the binding component.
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
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.rallaren.R;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter;

public abstract class FragmentRallarenReceiveMoneyVerificationBinding extends ViewDataBinding {
  @NonNull
  public final DataDisplayComponent rallarenReceiveMoneyVerificationDeclineReason;

  @NonNull
  public final DataDisplayComponent rallarenReceiveMoneyVerificationSender;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationAccount;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyVerificationAmount;

  /**
   * Holds the last value given to setPresenter; getPresenter returns it unchanged, and it is null
   * before the first call.
   */
  @Bindable
  protected RallarenReceiveMoneyPresenter mPresenter;

  @Bindable
  protected EmtTransfer mActiveTransfer;

  /**
   * Stores the four views found in the inflated layout; their order in the parameter list must
   * match the order in which the subclass passes them.
   */
  public FragmentRallarenReceiveMoneyVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataDisplayComponent rallarenReceiveMoneyVerificationDeclineReason,
      DataDisplayComponent rallarenReceiveMoneyVerificationSender,
      DataDisplayComponent rallarenSendMoneyVerificationAccount,
      DataDisplayComponent rallarenSendMoneyVerificationAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenReceiveMoneyVerificationDeclineReason = rallarenReceiveMoneyVerificationDeclineReason;
    this.rallarenReceiveMoneyVerificationSender = rallarenReceiveMoneyVerificationSender;
    this.rallarenSendMoneyVerificationAccount = rallarenSendMoneyVerificationAccount;
    this.rallarenSendMoneyVerificationAmount = rallarenSendMoneyVerificationAmount;
  }

  public abstract void setPresenter(@Nullable RallarenReceiveMoneyPresenter presenter);

  @Nullable
  public RallarenReceiveMoneyPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind; passing null is allowed.
   */
  public abstract void setActiveTransfer(@Nullable EmtTransfer activeTransfer);

  @Nullable
  public EmtTransfer getActiveTransfer() {
    return mActiveTransfer;
  }

  @NonNull
  public static FragmentRallarenReceiveMoneyVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenReceiveMoneyVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller attaches the returned
    // root view itself.
    return ViewDataBinding.<FragmentRallarenReceiveMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money_verification, null, false, component);
  }

  @NonNull
  public static FragmentRallarenReceiveMoneyVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenReceiveMoneyVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenReceiveMoneyVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money_verification, root, attachToRoot, component);
  }

  /**
   * Binds an existing view hierarchy built from the verification layout; the cast below fails if
   * the library maps that view to a different binding class.
   */
  public static FragmentRallarenReceiveMoneyVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenReceiveMoneyVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRallarenReceiveMoneyVerificationBinding)bind(component, view, R.layout.fragment_rallaren_receive_money_verification);
  }
}
