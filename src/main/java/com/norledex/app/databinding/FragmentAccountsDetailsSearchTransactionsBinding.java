/*
 * Binds the fragment_accounts_details_search_transactions layout: a LinearLayout root holding a
 * button bar, date, currency and spinner component views, keyword and hint text views and a scroll
 * view. Both inflate overloads pass the new root to bind, which looks up fourteen children in a
 * fixed order and fails fast with a NullPointerException naming the first id it cannot find. A
 * successful bind therefore guarantees every field is non-null, which is why they carry @NonNull
 * and can be used without checks.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponentView;

public final class FragmentAccountsDetailsSearchTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field set is fixed by bind; adding a view means adding a field, a constructor parameter
   * and a lookup step that breaks out when the view is absent.
   */
  @NonNull
  public final ButtonBarComponent buttonbar;

  @NonNull
  public final LinearLayout creditCardTransactionTypeSelectorHolder;

  @NonNull
  public final DateComponentView fromDateComponent;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final LinearLayout keywordSearchContainer;

  /**
   * lowerLimit and upperLimit are separate lookups and bind enforces no relation between them,
   * only that each exists.
   */
  @NonNull
  public final CurrencyComponentView lowerLimit;

  @NonNull
  public final SimpleComponentView search;

  @NonNull
  public final TextView searchInlineHint;

  @NonNull
  public final ScrollView searchScrollView;

  @NonNull
  public final DateComponentView toDateComponent;

  @NonNull
  public final SpinnerComponentView transactionMethod;

  @NonNull
  public final SpinnerComponentView transactionType;

  @NonNull
  public final CurrencyComponentView upperLimit;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private FragmentAccountsDetailsSearchTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBarComponent buttonbar,
      @NonNull LinearLayout creditCardTransactionTypeSelectorHolder,
      @NonNull DateComponentView fromDateComponent, @NonNull TextView header,
      @NonNull TextView keyword, @NonNull LinearLayout keywordSearchContainer,
      @NonNull CurrencyComponentView lowerLimit, @NonNull SimpleComponentView search,
      @NonNull TextView searchInlineHint, @NonNull ScrollView searchScrollView,
      @NonNull DateComponentView toDateComponent, @NonNull SpinnerComponentView transactionMethod,
      @NonNull SpinnerComponentView transactionType, @NonNull CurrencyComponentView upperLimit) {
    this.rootView = rootView;
    this.buttonbar = buttonbar;
    this.creditCardTransactionTypeSelectorHolder = creditCardTransactionTypeSelectorHolder;
    this.fromDateComponent = fromDateComponent;
    this.header = header;
    this.keyword = keyword;
    this.keywordSearchContainer = keywordSearchContainer;
    this.lowerLimit = lowerLimit;
    this.search = search;
    this.searchInlineHint = searchInlineHint;
    this.searchScrollView = searchScrollView;
    this.toDateComponent = toDateComponent;
    this.transactionMethod = transactionMethod;
    this.transactionType = transactionType;
    this.upperLimit = upperLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsSearchTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsSearchTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; a true
    // attachToParent then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_accounts_details_search_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsSearchTransactionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of field name, and that order decides which id is reported
    // when several views are missing; with both header and upper_limit absent, the break happens
    // at header and upper_limit is never searched.
    missingId: {
      id = R.id.buttonbar;
      ButtonBarComponent buttonbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonbar == null) {
        break missingId;
      }

      id = R.id.credit_card_transaction_type_selector_holder;
      LinearLayout creditCardTransactionTypeSelectorHolder = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTransactionTypeSelectorHolder == null) {
        break missingId;
      }

      id = R.id.from_date_component;
      DateComponentView fromDateComponent = ViewBindings.findChildViewById(rootView, id);
      if (fromDateComponent == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.keyword;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.keyword_search_container;
      LinearLayout keywordSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchContainer == null) {
        break missingId;
      }

      id = R.id.lower_limit;
      CurrencyComponentView lowerLimit = ViewBindings.findChildViewById(rootView, id);
      if (lowerLimit == null) {
        break missingId;
      }

      id = R.id.search;
      SimpleComponentView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_inline_hint;
      TextView searchInlineHint = ViewBindings.findChildViewById(rootView, id);
      if (searchInlineHint == null) {
        break missingId;
      }

      id = R.id.search_scrollView;
      ScrollView searchScrollView = ViewBindings.findChildViewById(rootView, id);
      if (searchScrollView == null) {
        break missingId;
      }

      id = R.id.to_date_component;
      DateComponentView toDateComponent = ViewBindings.findChildViewById(rootView, id);
      if (toDateComponent == null) {
        break missingId;
      }

      // transactionMethod and transactionType are both SpinnerComponentView, so the compiler
      // cannot catch them being swapped in the constructor call; their positions here and in the
      // constructor must match.
      id = R.id.transaction_method;
      SpinnerComponentView transactionMethod = ViewBindings.findChildViewById(rootView, id);
      if (transactionMethod == null) {
        break missingId;
      }

      id = R.id.transaction_type;
      SpinnerComponentView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.upper_limit;
      CurrencyComponentView upperLimit = ViewBindings.findChildViewById(rootView, id);
      if (upperLimit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen lookups succeed, so a root of
      // another type raises ClassCastException rather than the missing-view message.
      return new FragmentAccountsDetailsSearchTransactionsBinding((LinearLayout) rootView, buttonbar,
          creditCardTransactionTypeSelectorHolder, fromDateComponent, header, keyword,
          keywordSearchContainer, lowerLimit, search, searchInlineHint, searchScrollView,
          toDateComponent, transactionMethod, transactionType, upperLimit);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName expands it
    // to the full resource name, so a missing search view yields a message ending in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
