/*
 * Declares the typed view handles for an eligible-transaction row, plus the static entry points
 * that inflate or bind it. Unlike the credit-card row, all fields are @NonNull and the row and its
 * extras are RelativeLayouts. Each entry point ends in ViewDataBinding, which supplies the
 * concrete subclass. The no-component overloads pass DataBindingUtil's default component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.views.LoadableLinearLayout;

public abstract class RowAccountsDetailsEligibleTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final LinearLayout chevronContainer;

  @NonNull
  public final TextView creditCardNumber;

  @NonNull
  public final TextView detail;

  /**
   * A separate divider above the row content; this layout has no bottom divider field.
   */
  @NonNull
  public final View dividerTop;

  /**
   * Holds the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout row;

  /**
   * A RelativeLayout here, whereas the credit-card row types the same ID as a plain View.
   */
  @NonNull
  public final RelativeLayout rowExtras;

  @NonNull
  public final LinearLayout transactionItemDetails;

  @NonNull
  public final TextView transactionStatusHeader;

  /**
   * Uses the project's LoadableLinearLayout, so the status header sits inside a container of that
   * type.
   */
  @NonNull
  public final LoadableLinearLayout transactionStatusHeaderLoadingContainer;

  /**
   * The field count goes to ViewDataBinding; the shown subclass passes 0 because it observes no
   * fields.
   */
  public RowAccountsDetailsEligibleTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, ImageView chevron, LinearLayout chevronContainer,
      TextView creditCardNumber, TextView detail, View dividerTop, RelativeLayout row,
      RelativeLayout rowExtras, LinearLayout transactionItemDetails, TextView transactionStatusHeader,
      LoadableLinearLayout transactionStatusHeaderLoadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.chevron = chevron;
    this.chevronContainer = chevronContainer;
    this.creditCardNumber = creditCardNumber;
    this.detail = detail;
    this.dividerTop = dividerTop;
    this.row = row;
    this.rowExtras = rowExtras;
    this.transactionItemDetails = transactionItemDetails;
    this.transactionStatusHeader = transactionStatusHeader;
    this.transactionStatusHeaderLoadingContainer = transactionStatusHeaderLoadingContainer;
  }

  @NonNull
  public static RowAccountsDetailsEligibleTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with the default component, which is null
    // unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAccountsDetailsEligibleTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAccountsDetailsEligibleTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for it, cast to
    // this abstract type.
    return ViewDataBinding.<RowAccountsDetailsEligibleTransactionBinding>inflateInternal(inflater, R.layout.row_accounts_details_eligible_transaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowAccountsDetailsEligibleTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and attachToRoot false, so the view is
    // returned detached.
    return ViewDataBinding.<RowAccountsDetailsEligibleTransactionBinding>inflateInternal(inflater, R.layout.row_accounts_details_eligible_transaction, null, false, component);
  }

  public static RowAccountsDetailsEligibleTransactionBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccountsDetailsEligibleTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by this layout ID; the cast narrows the generic
    // result.
    return (RowAccountsDetailsEligibleTransactionBinding)bind(component, view, R.layout.row_accounts_details_eligible_transaction);
  }
}
