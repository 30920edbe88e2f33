/*
 * Declares the typed binding for the receive-money confirmation layout. It holds final references
 * to seven display views and keeps the presenter, the active transfer and the view model that feed
 * them. It also offers static factories that either inflate the layout or attach to an existing
 * view. The setters are abstract, so a concrete subclass decides how a new value marks views for
 * rebinding, while the getters here only return the last stored value. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout resource, so the object returned
 * is whatever binding class the data binding library maps to that layout.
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
import com.norledex.component.datadisplay.lite.DataDisplayLiteComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.rallaren.R;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel;

/**
 * Each public view field is final and non-null, so code holding a binding can reach the display
 * components directly without looking them up again.
 */
public abstract class FragmentRallarenReceiveMoneyConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final DataDisplayLiteComponent rallarenFulfillMoneyConfirmationAmount;

  @NonNull
  public final DataDisplayComponent rallarenReceiveMoneyConfirmationAccount;

  @NonNull
  public final DataDisplayRowComponent rallarenReceiveMoneyConfirmationAutoDepositSettings;

  @NonNull
  public final DataDisplayComponent rallarenReceiveMoneyConfirmationDeclineReason;

  @NonNull
  public final DataDisplayRowComponent rallarenReceiveMoneyConfirmationRemittanceInfo;

  @NonNull
  public final View rallarenReceiveMoneyConfirmationRemittanceInfoDivider;

  @NonNull
  public final DataDisplayComponent rallarenSendMoneyConfirmationSender;

  /**
   * Protected so that a subclass setter can store the new value; getPresenter hands it back
   * unchanged, and it is null until the first setPresenter call.
   */
  @Bindable
  protected RallarenReceiveMoneyPresenter mPresenter;

  @Bindable
  protected EmtTransfer mActiveTransfer;

  @Bindable
  protected RallarenReceiveMoneyViewModel mViewModel;

  /**
   * The caller passes views already found in the inflated hierarchy, along with the number of
   * observable slots the subclass tracks. Each view is stored once in a final field, so a binding
   * never switches to a different view later.
   */
  public FragmentRallarenReceiveMoneyConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataDisplayLiteComponent rallarenFulfillMoneyConfirmationAmount,
      DataDisplayComponent rallarenReceiveMoneyConfirmationAccount,
      DataDisplayRowComponent rallarenReceiveMoneyConfirmationAutoDepositSettings,
      DataDisplayComponent rallarenReceiveMoneyConfirmationDeclineReason,
      DataDisplayRowComponent rallarenReceiveMoneyConfirmationRemittanceInfo,
      View rallarenReceiveMoneyConfirmationRemittanceInfoDivider,
      DataDisplayComponent rallarenSendMoneyConfirmationSender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenFulfillMoneyConfirmationAmount = rallarenFulfillMoneyConfirmationAmount;
    this.rallarenReceiveMoneyConfirmationAccount = rallarenReceiveMoneyConfirmationAccount;
    this.rallarenReceiveMoneyConfirmationAutoDepositSettings = rallarenReceiveMoneyConfirmationAutoDepositSettings;
    this.rallarenReceiveMoneyConfirmationDeclineReason = rallarenReceiveMoneyConfirmationDeclineReason;
    this.rallarenReceiveMoneyConfirmationRemittanceInfo = rallarenReceiveMoneyConfirmationRemittanceInfo;
    this.rallarenReceiveMoneyConfirmationRemittanceInfoDivider = rallarenReceiveMoneyConfirmationRemittanceInfoDivider;
    this.rallarenSendMoneyConfirmationSender = rallarenSendMoneyConfirmationSender;
  }

  /**
   * Abstract, so the subclass stores the presenter and schedules a rebind; a new call replaces the
   * previous presenter rather than merging with it, and null is accepted.
   */
  public abstract void setPresenter(@Nullable RallarenReceiveMoneyPresenter presenter);

  @Nullable
  public RallarenReceiveMoneyPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setActiveTransfer(@Nullable EmtTransfer activeTransfer);

  @Nullable
  public EmtTransfer getActiveTransfer() {
    return mActiveTransfer;
  }

  public abstract void setViewModel(@Nullable RallarenReceiveMoneyViewModel viewModel);

  @Nullable
  public RallarenReceiveMoneyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the root view is not attached and takes no layout params from a
   * container; the default binding component is used.
   */
  @NonNull
  public static FragmentRallarenReceiveMoneyConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component handed on to the
   * binding; the single-argument inflate routes here.
   */
  @Deprecated
  @NonNull
  public static FragmentRallarenReceiveMoneyConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenReceiveMoneyConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money_confirmation, null, false, component);
  }

  /**
   * Use this when a parent is at hand so the layout params come from it; passing attachToRoot as
   * true also adds the inflated root to that parent.
   */
  @NonNull
  public static FragmentRallarenReceiveMoneyConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenReceiveMoneyConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenReceiveMoneyConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_receive_money_confirmation, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from the confirmation layout instead of inflating a new
   * one; the cast in the overload below assumes the view really came from that layout.
   */
  public static FragmentRallarenReceiveMoneyConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenReceiveMoneyConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRallarenReceiveMoneyConfirmationBinding)bind(component, view, R.layout.fragment_rallaren_receive_money_confirmation);
  }
}
