/*
 * Declares the data-binding contract shared by the default and wide-screen variants of the
 * transaction list layout: typed view fields, a bindable presenter slot, and static inflate and
 * bind entry points. Each entry point forwards to ViewDataBinding with this layout's resource id,
 * and the concrete instance returned depends on which layout resource was inflated. Subclasses
 * decide what setPresenter does, so the presenter may be only stored, or also observed and pushed
 * into views.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter;

public abstract class FragmentAccountsDetailsTransactionsWithSearchBinding extends ViewDataBinding {
  /**
   * Every view field is nullable because a variant may lack the view; the default variant supplies
   * only searchBar and leaves the rest null, so callers must check before use.
   */
  @Nullable
  public final TextView columnBalance;

  @Nullable
  public final LinearLayout columnHeader;

  @Nullable
  public final TextView descriptionTitle;

  @Nullable
  public final TextView freeTransactionHeader;

  @Nullable
  public final AppCompatButton graphButton;

  @Nullable
  public final View groupDivider;

  @Nullable
  public final TextView questionAboutTransactionsTextview;

  @Nullable
  public final RelativeLayout searchAndGraphHolder;

  @Nullable
  public final StubAccountsDetailsHeaderTransactionBinding searchBar;

  @Nullable
  public final StubAccountDetailsTimeOptionsWrapBinding timeOptions;

  @Nullable
  public final Button transactionGlossary;

  @Bindable
  protected CreditCardTransactionViewPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; both variants pass 1,
   * for the presenter.
   */
  public FragmentAccountsDetailsTransactionsWithSearchBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView columnBalance, LinearLayout columnHeader,
      TextView descriptionTitle, TextView freeTransactionHeader, AppCompatButton graphButton,
      View groupDivider, TextView questionAboutTransactionsTextview,
      RelativeLayout searchAndGraphHolder, StubAccountsDetailsHeaderTransactionBinding searchBar,
      StubAccountDetailsTimeOptionsWrapBinding timeOptions, Button transactionGlossary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnBalance = columnBalance;
    this.columnHeader = columnHeader;
    this.descriptionTitle = descriptionTitle;
    this.freeTransactionHeader = freeTransactionHeader;
    this.graphButton = graphButton;
    this.groupDivider = groupDivider;
    this.questionAboutTransactionsTextview = questionAboutTransactionsTextview;
    this.searchAndGraphHolder = searchAndGraphHolder;
    this.searchBar = searchBar;
    this.timeOptions = timeOptions;
    this.transactionGlossary = transactionGlossary;
  }

  public abstract void setPresenter(@Nullable CreditCardTransactionViewPresenter presenter);

  @Nullable
  public CreditCardTransactionViewPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsWithSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, as does every overload here that takes no component
    // argument.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsWithSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountsDetailsTransactionsWithSearchBinding bind(@NonNull View view) {
    // Delegates with the default component to the component-taking bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountsDetailsTransactionsWithSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Marked deprecated; inflateInternal inflates this layout, attaches it to parent only when
    // attachToParent is true, and returns the binding for the inflated root.
    return ViewDataBinding.<FragmentAccountsDetailsTransactionsWithSearchBinding>inflateInternal(inflater, R.layout.fragment_accounts_details_transactions_with_search, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountsDetailsTransactionsWithSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<FragmentAccountsDetailsTransactionsWithSearchBinding>inflateInternal(inflater, R.layout.fragment_accounts_details_transactions_with_search, null, false, component);
  }

  @Deprecated
  public static FragmentAccountsDetailsTransactionsWithSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from; its result is then cast
    // to this type.
    return (FragmentAccountsDetailsTransactionsWithSearchBinding)bind(component, view, R.layout.fragment_accounts_details_transactions_with_search);
  }
}
