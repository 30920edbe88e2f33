/*
 * Declares the view holder for the fee transparency info layout: the fee list, the amount, title
 * and link texts, and the layout that holds the link. It also carries two bindable variables, a
 * view model and a presenter. Callers inflate or bind through the static methods, then supply both
 * variables through the abstract setters. The subclass turns those setters into a scheduled
 * rebind, during which the view model's active transaction and the presenter fill the views.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.presenters.FeeTransparencyBottomSheetPresenter;

public abstract class FragmentTransactionFeeTransparencyInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView serviceChargeFeeList;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionFeeLink;

  @NonNull
  public final LinearLayout transactionTagLinkLayout;

  @NonNull
  public final TextView transactionTitle;

  /**
   * Source of the active transaction, whose amount and description fill two of the texts. Change
   * it only through setDataModel so that a rebind is flagged.
   */
  @Bindable
  protected AccountDetailsViewModel mDataModel;

  /**
   * Supplies the content, link texts and content descriptions, plus whether the link layout is
   * shown, each computed from the active transaction.
   */
  @Bindable
  protected FeeTransparencyBottomSheetPresenter mPresenter;

  public FragmentTransactionFeeTransparencyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView serviceChargeFeeList, TextView transactionAmount,
      TextView transactionFeeLink, LinearLayout transactionTagLinkLayout,
      TextView transactionTitle) {
    // The shown subclass passes 0 local fields, so no observable field of either variable is
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceChargeFeeList = serviceChargeFeeList;
    this.transactionAmount = transactionAmount;
    this.transactionFeeLink = transactionFeeLink;
    this.transactionTagLinkLayout = transactionTagLinkLayout;
    this.transactionTitle = transactionTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Writing mDataModel
   * directly would skip that step, and the views would not update.
   */
  public abstract void setDataModel(@Nullable AccountDetailsViewModel dataModel);

  @Nullable
  public AccountDetailsViewModel getDataModel() {
    // Returns null until setDataModel has been called.
    return mDataModel;
  }

  /**
   * Works like setDataModel, but for the presenter's own dirty bit.
   */
  public abstract void setPresenter(
      @Nullable FeeTransparencyBottomSheetPresenter presenter);

  @Nullable
  public FeeTransparencyBottomSheetPresenter getPresenter() {
    // Returns null until setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static FragmentTransactionFeeTransparencyInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionFeeTransparencyInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so parent layout params are not applied.
    return (FragmentTransactionFeeTransparencyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_fee_transparency_info, null, false, component);
  }

  @NonNull
  public static FragmentTransactionFeeTransparencyInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionFeeTransparencyInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true and root is non-null.
    return (FragmentTransactionFeeTransparencyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_fee_transparency_info, root, attachToRoot, component);
  }

  public static FragmentTransactionFeeTransparencyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionFeeTransparencyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from the fee transparency layout.
    return (FragmentTransactionFeeTransparencyInfoBinding)bind(component, view, R.layout.fragment_transaction_fee_transparency_info);
  }
}
