/*
 * Declares the views and the presenter slot that the generated implementation fills, and offers
 * static inflate and bind entry points that all resolve to the status list layout id. The
 * convenience overloads pass DataBindingUtil's default component to the deprecated overloads that
 * take it explicitly. The presenter can only be read here; setting it is left to the subclass,
 * which also observes it.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.R;
import com.norledex.rallaren.transactionhistory.presenters.RallarenTransactionHistoryPresenter;

/**
 * Layout binding of one transaction history status tab: the date filter row, the status list, the
 * empty-list message and the presenter that labels the date filter.
 */
public abstract class FragmentRallarenTransactionHistoryStatusListBinding extends ViewDataBinding {

  @NonNull
  public final TextView rallarenTransactionHistoryNoStatusesMessage;

  @NonNull
  public final TextView rallarenTransactionHistoryStatusDateFilter;

  @NonNull
  public final ListView rallarenTransactionHistoryStatusesList;

  /**
   * Null until the subclass's setPresenter stores one; getPresenter returns whatever was last
   * stored.
   */
  @Bindable
  protected RallarenTransactionHistoryPresenter mPresenter;

  /**
   * The three views arrive already found by the subclass, in the same order as its id slots 1 to
   * 3.
   */
  public FragmentRallarenTransactionHistoryStatusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rallarenTransactionHistoryNoStatusesMessage, TextView rallarenTransactionHistoryStatusDateFilter,
      ListView rallarenTransactionHistoryStatusesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenTransactionHistoryNoStatusesMessage = rallarenTransactionHistoryNoStatusesMessage;
    this.rallarenTransactionHistoryStatusDateFilter = rallarenTransactionHistoryStatusDateFilter;
    this.rallarenTransactionHistoryStatusesList = rallarenTransactionHistoryStatusesList;
  }

  /**
   * The subclass also registers the presenter for change notifications, so setting the field
   * directly would skip those updates.
   */
  public abstract void setPresenter(@Nullable RallarenTransactionHistoryPresenter presenter);

  @Nullable
  public RallarenTransactionHistoryPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRallarenTransactionHistoryStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate overloads build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenTransactionHistoryStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: a null root ignores the layout's root
    // layout parameters.
    return ViewDataBinding.<FragmentRallarenTransactionHistoryStatusListBinding>inflateInternal(inflater,
        R.layout.fragment_rallaren_transaction_history_status_list, root, attachToRoot, component);
  }

  /**
   * The view should be the root of this layout; the cast in the overload below assumes the binding
   * created is this type.
   */
  public static FragmentRallarenTransactionHistoryStatusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenTransactionHistoryStatusListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRallarenTransactionHistoryStatusListBinding) bind(component, view,
        R.layout.fragment_rallaren_transaction_history_status_list);
  }
}
