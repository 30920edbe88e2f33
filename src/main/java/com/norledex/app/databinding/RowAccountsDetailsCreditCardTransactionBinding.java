/*
 * Declares the typed view handles shared by every layout variant of a credit-card transaction row,
 * plus the static entry points that inflate or bind it. Both inflate and bind go through
 * ViewDataBinding, which builds the concrete subclass for the layout variant that was resolved.
 * That subclass passes null for any view its variant lacks. Callers must therefore null-check the
 * @Nullable fields before touching them, while the @NonNull ones are filled by both subclasses
 * shown.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.views.LoadableLinearLayout;

public abstract class RowAccountsDetailsCreditCardTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final LinearLayout chevronContainer;

  @NonNull
  public final TextView creditCardNumber;

  @NonNull
  public final TextView date;

  /**
   * Null in the default variant, which maps no date container.
   */
  @Nullable
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView detail;

  /**
   * Null in the default variant as well; only the wide variant maps a divider.
   */
  @Nullable
  public final View divider;

  @NonNull
  public final TextView pending;

  /**
   * Null in the wide variant, which keeps its root LinearLayout in a private field instead.
   */
  @Nullable
  public final LinearLayout row;

  @NonNull
  public final View rowExtras;

  /**
   * Null in the wide variant, which maps no item-details container.
   */
  @Nullable
  public final LinearLayout transactionItemDetails;

  @NonNull
  public final TextView transactionStatusHeader;

  @NonNull
  public final LoadableLinearLayout transactionStatusHeaderLoadingContainer;

  /**
   * The local field count is handed to ViewDataBinding for observable tracking; both shown
   * subclasses pass 0 because they observe nothing.
   */
  public RowAccountsDetailsCreditCardTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, ImageView chevron, LinearLayout chevronContainer,
      TextView creditCardNumber, TextView date, LinearLayout dateContainer, TextView detail,
      View divider, TextView pending, LinearLayout row, View rowExtras,
      LinearLayout transactionItemDetails, TextView transactionStatusHeader,
      LoadableLinearLayout transactionStatusHeaderLoadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.chevron = chevron;
    this.chevronContainer = chevronContainer;
    this.creditCardNumber = creditCardNumber;
    this.date = date;
    this.dateContainer = dateContainer;
    this.detail = detail;
    this.divider = divider;
    this.pending = pending;
    this.row = row;
    this.rowExtras = rowExtras;
    this.transactionItemDetails = transactionItemDetails;
    this.transactionStatusHeader = transactionStatusHeader;
    this.transactionStatusHeaderLoadingContainer = transactionStatusHeaderLoadingContainer;
  }

  @NonNull
  public static RowAccountsDetailsCreditCardTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAccountsDetailsCreditCardTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so behaviour matches the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAccountsDetailsCreditCardTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for the resolved
    // resource variant, so the object returned is one of the concrete subclasses.
    return ViewDataBinding.<RowAccountsDetailsCreditCardTransactionBinding>inflateInternal(inflater, R.layout.row_accounts_details_credit_card_transaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowAccountsDetailsCreditCardTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<RowAccountsDetailsCreditCardTransactionBinding>inflateInternal(inflater, R.layout.row_accounts_details_credit_card_transaction, null, false, component);
  }

  public static RowAccountsDetailsCreditCardTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccountsDetailsCreditCardTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the subclass matching the layout the view was inflated from; the
    // cast narrows its generic result to this type.
    return (RowAccountsDetailsCreditCardTransactionBinding)bind(component, view, R.layout.row_accounts_details_credit_card_transaction);
  }
}
