/*
 * Gives typed access to a filter-options layout whose root is a LinearLayout holding eight
 * checkboxes. Both inflate overloads load the layout and pass its root to bind. bind looks each
 * checkbox up by id in a fixed order and builds the binding only when all eight are found;
 * otherwise it throws a NullPointerException naming the first id it could not find. The root is
 * held twice, in rootView for getRoot and in filterPavilionsLinearLayout, and both refer to the
 * same object.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

public final class StubFindusFilterOptionsPavilionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox applyBorrowingProduct;

  @NonNull
  public final CheckBox applyCreditCard;

  @NonNull
  public final CheckBox applyMortgage;

  @NonNull
  public final LinearLayout filterPavilionsLinearLayout;

  @NonNull
  public final CheckBox filterPavilionsSelectAll;

  @NonNull
  public final CheckBox openBankAccount;

  @NonNull
  public final CheckBox openInvestmentProduct;

  @NonNull
  public final CheckBox openMutualFundAccount;

  @NonNull
  public final CheckBox replaceBankCard;

  private StubFindusFilterOptionsPavilionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox applyBorrowingProduct, @NonNull CheckBox applyCreditCard,
      @NonNull CheckBox applyMortgage, @NonNull LinearLayout filterPavilionsLinearLayout,
      @NonNull CheckBox filterPavilionsSelectAll, @NonNull CheckBox openBankAccount,
      @NonNull CheckBox openInvestmentProduct, @NonNull CheckBox openMutualFundAccount,
      @NonNull CheckBox replaceBankCard) {
    this.rootView = rootView;
    this.applyBorrowingProduct = applyBorrowingProduct;
    this.applyCreditCard = applyCreditCard;
    this.applyMortgage = applyMortgage;
    this.filterPavilionsLinearLayout = filterPavilionsLinearLayout;
    this.filterPavilionsSelectAll = filterPavilionsSelectAll;
    this.openBankAccount = openBankAccount;
    this.openInvestmentProduct = openInvestmentProduct;
    this.openMutualFundAccount = openMutualFundAccount;
    this.replaceBankCard = replaceBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubFindusFilterOptionsPavilionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout attributes from the XML are not applied and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubFindusFilterOptionsPavilionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params of the
    // parent's type without adding the view, and the adding is done by hand below. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.stub_findus_filter_options_pavilion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubFindusFilterOptionsPavilionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id, which skips the return and reaches the throw below. For example, if apply_mortgage is
    // absent, the two checkboxes already found are dropped, the message names apply_mortgage, and
    // later ids are never checked.
    missingId: {
      id = R.id.apply_borrowing_product;
      CheckBox applyBorrowingProduct = ViewBindings.findChildViewById(rootView, id);
      if (applyBorrowingProduct == null) {
        break missingId;
      }

      id = R.id.apply_credit_card;
      CheckBox applyCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (applyCreditCard == null) {
        break missingId;
      }

      id = R.id.apply_mortgage;
      CheckBox applyMortgage = ViewBindings.findChildViewById(rootView, id);
      if (applyMortgage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is handed a root that is not a LinearLayout,
      // and it does so before the remaining checkboxes are looked up.
      LinearLayout filterPavilionsLinearLayout = (LinearLayout) rootView;

      id = R.id.filter_pavilions_select_all;
      CheckBox filterPavilionsSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (filterPavilionsSelectAll == null) {
        break missingId;
      }

      id = R.id.open_bank_account;
      CheckBox openBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (openBankAccount == null) {
        break missingId;
      }

      id = R.id.open_investment_product;
      CheckBox openInvestmentProduct = ViewBindings.findChildViewById(rootView, id);
      if (openInvestmentProduct == null) {
        break missingId;
      }

      id = R.id.open_mutual_fund_account;
      CheckBox openMutualFundAccount = ViewBindings.findChildViewById(rootView, id);
      if (openMutualFundAccount == null) {
        break missingId;
      }

      id = R.id.replace_bank_card;
      CheckBox replaceBankCard = ViewBindings.findChildViewById(rootView, id);
      if (replaceBankCard == null) {
        break missingId;
      }

      return new StubFindusFilterOptionsPavilionBinding((LinearLayout) rootView,
          applyBorrowingProduct, applyCreditCard, applyMortgage, filterPavilionsLinearLayout,
          filterPavilionsSelectAll, openBankAccount, openInvestmentProduct, openMutualFundAccount,
          replaceBankCard);
    }
    // getResourceName returns a package:type/entry string, so the message reads like
    // com.norledex.connect:id/apply_mortgage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
