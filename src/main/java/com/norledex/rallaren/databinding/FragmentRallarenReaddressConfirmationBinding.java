/*
 * Abstract binding type for fragment_rallaren_readdress_confirmation, exposing three
 * DataDisplayLiteComponent views and a bindable RallarenStopTransferDetailPresenter slot. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and DataBindingUtil.getDefaultComponent() is used when the caller gives no
 * component. The returned object is the layout's concrete binding subclass, which implements
 * setPresenter. The views show presenter values only once a presenter is set and bindings execute.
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

import com.norledex.component.datadisplay.lite.DataDisplayLiteComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter;

@SuppressWarnings("unchecked")
public abstract class FragmentRallarenReaddressConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final DataDisplayLiteComponent rallarenConfirmationDate;

  @NonNull
  public final DataDisplayLiteComponent rallarenStopTransferAmount;

  @NonNull
  public final DataDisplayLiteComponent rallarenStopTransferRecipient;

  @Bindable
  protected RallarenStopTransferDetailPresenter mPresenter;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the confirmation subclass
   * passes 1 for the presenter.
   */
  public FragmentRallarenReaddressConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataDisplayLiteComponent rallarenConfirmationDate,
      DataDisplayLiteComponent rallarenStopTransferAmount,
      DataDisplayLiteComponent rallarenStopTransferRecipient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenConfirmationDate = rallarenConfirmationDate;
    this.rallarenStopTransferAmount = rallarenStopTransferAmount;
    this.rallarenStopTransferRecipient = rallarenStopTransferRecipient;
  }

  public abstract void setPresenter(
      @Nullable RallarenStopTransferDetailPresenter presenter);

  @Nullable
  public RallarenStopTransferDetailPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRallarenReaddressConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRallarenReaddressConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenReaddressConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached and takes no
    // layout parameters from a container.
    return ViewDataBinding.<FragmentRallarenReaddressConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_readdress_confirmation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenReaddressConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenReaddressConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_readdress_confirmation, root, attachToRoot, component);
  }

  /**
   * Uses the default component; the view must already be inflated from this layout.
   */
  public static FragmentRallarenReaddressConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenReaddressConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of binding the given view to this layout; this only holds if the view was
    // inflated from fragment_rallaren_readdress_confirmation.
    return (FragmentRallarenReaddressConfirmationBinding)bind(component, view, R.layout.fragment_rallaren_readdress_confirmation);
  }
}
