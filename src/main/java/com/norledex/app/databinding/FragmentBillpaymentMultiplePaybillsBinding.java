/*
 * Gives typed access to the views of the fragment_billpayment_multiple_paybills layout, whose root
 * is a RelativeLayout. The inflate overloads create the view tree and hand it to bind. bind
 * resolves eleven child views by id, in alphabetical order of id name, and either constructs the
 * holder or throws, naming the first id not found. The constructor is private and bind checks
 * every lookup for null, so each public field is non-null on any instance.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norledex.android.mobi.R;
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class FragmentBillpaymentMultiplePaybillsBinding {
  /**
   * Returned by getRoot. It is the same View passed to bind, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, as is lineSeparator, so bind applies no cast and any view class under
   * this id is accepted.
   */
  public final View buttonDivider;

  public final View lineSeparator;

  public final Button multiBillAddBill;

  public final Button multiBillAddPayee;

  public final LinearLayout multiBillContainer;

  public final Button multiBillEdit;

  public final ButtonBarComponent multiBillToolbar;

  public final LinearLayout multiplebillBar;

  public final TextView total;

  public final TextView totalBalance;

  public final RelativeLayout totalGroup;

  private FragmentBillpaymentMultiplePaybillsBinding(RelativeLayout rootView, View buttonDivider,
      View lineSeparator, Button multiBillAddBill, Button multiBillAddPayee,
      LinearLayout multiBillContainer, Button multiBillEdit, ButtonBarComponent multiBillToolbar,
      LinearLayout multiplebillBar, TextView total, TextView totalBalance,
      RelativeLayout totalGroup) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.lineSeparator = lineSeparator;
    this.multiBillAddBill = multiBillAddBill;
    this.multiBillAddPayee = multiBillAddPayee;
    this.multiBillContainer = multiBillContainer;
    this.multiBillEdit = multiBillEdit;
    this.multiBillToolbar = multiBillToolbar;
    this.multiplebillBar = multiplebillBar;
    this.total = total;
    this.totalBalance = totalBalance;
    this.totalGroup = totalGroup;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentBillpaymentMultiplePaybillsBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static FragmentBillpaymentMultiplePaybillsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when a parent is given it still supplies layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_billpayment_multiple_paybills, parent, false);
    if (attachToParent) {
      // Reached with a null parent only if attachToParent is true, and then it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillpaymentMultiplePaybillsBinding bind(View rootView) {
    // Reassigned before every lookup so the error path can report exactly which id was absent.
    int id;
    // A break leaves this labeled block and skips the return, falling through to the error below.
    // Completing every lookup is the only way to return normally.
    missingId: {
      id = R.id.button_divider;
      View buttonDivider = rootView.findViewById(id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = rootView.findViewById(id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.multi_bill_add_bill;
      Button multiBillAddBill = (Button) rootView.findViewById(id);
      if (multiBillAddBill == null) {
        break missingId;
      }

      id = R.id.multi_bill_add_payee;
      Button multiBillAddPayee = (Button) rootView.findViewById(id);
      if (multiBillAddPayee == null) {
        break missingId;
      }

      id = R.id.multi_bill_container;
      LinearLayout multiBillContainer = (LinearLayout) rootView.findViewById(id);
      if (multiBillContainer == null) {
        break missingId;
      }

      id = R.id.multi_bill_edit;
      Button multiBillEdit = (Button) rootView.findViewById(id);
      if (multiBillEdit == null) {
        break missingId;
      }

      id = R.id.multi_bill_toolbar;
      // A view of another class under this id throws ClassCastException here rather than reaching
      // the missing-id error.
      ButtonBarComponent multiBillToolbar = (ButtonBarComponent) rootView.findViewById(id);
      if (multiBillToolbar == null) {
        break missingId;
      }

      id = R.id.multiplebill_bar;
      LinearLayout multiplebillBar = (LinearLayout) rootView.findViewById(id);
      if (multiplebillBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_balance;
      TextView totalBalance = (TextView) rootView.findViewById(id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.total_group;
      RelativeLayout totalGroup = (RelativeLayout) rootView.findViewById(id);
      if (totalGroup == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another class throws
      // ClassCastException at this point.
      return new FragmentBillpaymentMultiplePaybillsBinding((RelativeLayout) rootView, buttonDivider,
          lineSeparator, multiBillAddBill, multiBillAddPayee, multiBillContainer, multiBillEdit,
          multiBillToolbar, multiplebillBar, total, totalBalance, totalGroup);
    }
    // For example, if multi_bill_edit is absent, id still holds that value and the message ends in
    // id/multi_bill_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
