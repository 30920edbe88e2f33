/*
 * Declares the typed binding for the stop or reclaim transfer confirmation layout: four public
 * views set once by the constructor, a bindable presenter that a subclass sets, and static
 * factories. The inflate overloads without a component pass DataBindingUtil's default component to
 * their deprecated counterparts, which call inflateInternal with this layout's id. bind works the
 * same way for a view that is already inflated.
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
import com.norledex.rallaren.R;
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter;

public abstract class FragmentRallarenStopReclaimTransferConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final DataDisplayLiteComponent rallarenConfirmationDate;

  @NonNull
  public final DataDisplayLiteComponent rallarenStopTransferAmount;

  @NonNull
  public final DataDisplayComponent rallarenStopTransferDepositAccount;

  @NonNull
  public final DataDisplayLiteComponent rallarenStopTransferRecipient;

  /**
   * A subclass's setPresenter writes this field; getPresenter only returns it, and it is null
   * until set.
   */
  @Bindable
  protected RallarenStopTransferDetailPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views are the
   * mapped layout's views, stored as given.
   */
  public FragmentRallarenStopReclaimTransferConfirmationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, DataDisplayLiteComponent rallarenConfirmationDate,
      DataDisplayLiteComponent rallarenStopTransferAmount,
      DataDisplayComponent rallarenStopTransferDepositAccount,
      DataDisplayLiteComponent rallarenStopTransferRecipient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenConfirmationDate = rallarenConfirmationDate;
    this.rallarenStopTransferAmount = rallarenStopTransferAmount;
    this.rallarenStopTransferDepositAccount = rallarenStopTransferDepositAccount;
    this.rallarenStopTransferRecipient = rallarenStopTransferRecipient;
  }

  public abstract void setPresenter(@Nullable RallarenStopTransferDetailPresenter presenter);

  @Nullable
  public RallarenStopTransferDetailPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRallarenStopReclaimTransferConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenStopReclaimTransferConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the new view is not attached to anything and
    // receives no parent layout params.
    return ViewDataBinding.<FragmentRallarenStopReclaimTransferConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_reclaim_transfer_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentRallarenStopReclaimTransferConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenStopReclaimTransferConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<FragmentRallarenStopReclaimTransferConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_reclaim_transfer_confirmation, root, attachToRoot, component);
  }

  public static FragmentRallarenStopReclaimTransferConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenStopReclaimTransferConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this layout id to this class.
    return (FragmentRallarenStopReclaimTransferConfirmationBinding)bind(component, view, R.layout.fragment_rallaren_stop_reclaim_transfer_confirmation);
  }
}
