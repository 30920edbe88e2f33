/*
 * Declares the data-binding type for the bills and transfers bottom sheet: a LinearLayout holding
 * seven DataDisplayRowComponent rows, each exposed as a public final field. The class is abstract.
 * Its static inflate and bind methods go through ViewDataBinding and DataBindingUtil, which pick
 * the concrete subclass for R.layout.layout_bills_and_transfers_bottom_sheet and fill these
 * fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

public abstract class LayoutBillsAndTransfersBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final DataDisplayRowComponent bottomSheetHubBillPayments;

  @NonNull
  public final DataDisplayRowComponent bottomSheetHubContributeToTaxFreeSavingsAccount;

  @NonNull
  public final DataDisplayRowComponent bottomSheetHubTalvolor;

  @NonNull
  public final DataDisplayRowComponent bottomSheetHubRallaren;

  @NonNull
  public final DataDisplayRowComponent bottomSheetHubGlobalMoneyTransfer;

  @NonNull
  public final DataDisplayRowComponent bottomSheetHubTransferFunds;

  @NonNull
  public final DataDisplayRowComponent bottomSheetHubWithdrawFromTaxFreeSavingsAccount;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  /**
   * The subclass calls this with views it has already found. _localFieldCount is the number of
   * observable fields that subclass tracks, and it is passed straight to ViewDataBinding.
   */
  public LayoutBillsAndTransfersBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataDisplayRowComponent bottomSheetHubBillPayments,
      DataDisplayRowComponent bottomSheetHubContributeToTaxFreeSavingsAccount,
      DataDisplayRowComponent bottomSheetHubTalvolor,
      DataDisplayRowComponent bottomSheetHubRallaren,
      DataDisplayRowComponent bottomSheetHubGlobalMoneyTransfer,
      DataDisplayRowComponent bottomSheetHubTransferFunds,
      DataDisplayRowComponent bottomSheetHubWithdrawFromTaxFreeSavingsAccount,
      LinearLayout bottomSheetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHubBillPayments = bottomSheetHubBillPayments;
    this.bottomSheetHubContributeToTaxFreeSavingsAccount = bottomSheetHubContributeToTaxFreeSavingsAccount;
    this.bottomSheetHubTalvolor = bottomSheetHubTalvolor;
    this.bottomSheetHubRallaren = bottomSheetHubRallaren;
    this.bottomSheetHubGlobalMoneyTransfer = bottomSheetHubGlobalMoneyTransfer;
    this.bottomSheetHubTransferFunds = bottomSheetHubTransferFunds;
    this.bottomSheetHubWithdrawFromTaxFreeSavingsAccount = bottomSheetHubWithdrawFromTaxFreeSavingsAccount;
    this.bottomSheetLayout = bottomSheetLayout;
  }

  @NonNull
  public static LayoutBillsAndTransfersBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component, then follows the same path as the deprecated overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBillsAndTransfersBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutBillsAndTransfersBottomSheetBinding>inflateInternal(inflater, R.layout.layout_bills_and_transfers_bottom_sheet, null, false, component);
  }

  @NonNull
  public static LayoutBillsAndTransfersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBillsAndTransfersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result to this layout's concrete binding.
    // When a parent is given and attachToParent is true, the inflated root is added to it.
    return ViewDataBinding.<LayoutBillsAndTransfersBottomSheetBinding>inflateInternal(inflater, R.layout.layout_bills_and_transfers_bottom_sheet, parent, attachToParent, component);
  }

  public static LayoutBillsAndTransfersBottomSheetBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBillsAndTransfersBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects this layout's binding class, and that choice is what the
    // cast relies on.
    return (LayoutBillsAndTransfersBottomSheetBinding)bind(component, view, R.layout.layout_bills_and_transfers_bottom_sheet);
  }
}
