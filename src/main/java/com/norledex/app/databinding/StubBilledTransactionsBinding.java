/*
 * Gives typed access to R.layout.stub_billed_transactions, whose root is a LinearLayout. inflate
 * builds the tree and passes the root to bind. bind requires two header text views, an info
 * ImageView and transactions_13_20_value, throwing on the first one missing. The remaining text
 * views are looked up without checks and may be null. The root is cast only in the final
 * constructor call.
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

import com.norledex.android.mobi.R;

public final class StubBilledTransactionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cibcSmartHeader1;

  @NonNull
  public final TextView cibcSmartHeader2;

  /**
   * Required: bind fails if icon_billable_info is absent.
   */
  @NonNull
  public final ImageView iconBillableInfo;

  /**
   * Null whenever the bound tree has no transaction_fee_title view, because bind stores the lookup
   * result unchecked.
   */
  @Nullable
  public final TextView transactionFeeTitle;

  @Nullable
  public final TextView transactionFeeTitle1;

  /**
   * Optional, and null if transactions_13_20 is absent, unlike transactions1320Value, which is
   * required.
   */
  @Nullable
  public final TextView transactions1320;

  @NonNull
  public final TextView transactions1320Value;

  /**
   * Null when transactions_unlimited is absent.
   */
  @Nullable
  public final TextView transactionsUnlimited;

  /**
   * Null when transactions_upto_12 is absent.
   */
  @Nullable
  public final TextView transactionsUpto12;

  private StubBilledTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cibcSmartHeader1, @NonNull TextView cibcSmartHeader2,
      @NonNull ImageView iconBillableInfo, @Nullable TextView transactionFeeTitle,
      @Nullable TextView transactionFeeTitle1, @Nullable TextView transactions1320,
      @NonNull TextView transactions1320Value, @Nullable TextView transactionsUnlimited,
      @Nullable TextView transactionsUpto12) {
    this.rootView = rootView;
    this.cibcSmartHeader1 = cibcSmartHeader1;
    this.cibcSmartHeader2 = cibcSmartHeader2;
    this.iconBillableInfo = iconBillableInfo;
    this.transactionFeeTitle = transactionFeeTitle;
    this.transactionFeeTitle1 = transactionFeeTitle1;
    this.transactions1320 = transactions1320;
    this.transactions1320Value = transactions1320Value;
    this.transactionsUnlimited = transactionsUnlimited;
    this.transactionsUpto12 = transactionsUpto12;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubBilledTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubBilledTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params when present; the root is attached only by the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.stub_billed_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubBilledTransactionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The three required lookups here come first. If icon_billable_info is missing, id holds
      // R.id.icon_billable_info at the break, and none of the later views are searched.
      id = R.id.cibc_smart_header_1;
      TextView cibcSmartHeader1 = rootView.findViewById(id);
      if (cibcSmartHeader1 == null) {
        break missingId;
      }

      id = R.id.cibc_smart_header_2;
      TextView cibcSmartHeader2 = rootView.findViewById(id);
      if (cibcSmartHeader2 == null) {
        break missingId;
      }

      id = R.id.icon_billable_info;
      ImageView iconBillableInfo = rootView.findViewById(id);
      if (iconBillableInfo == null) {
        break missingId;
      }

      // Optional lookups pass the id constant directly, so they leave id unchanged and never
      // break.
      TextView transactionFeeTitle = rootView.findViewById(R.id.transaction_fee_title);

      TextView transactionFeeTitle1 = rootView.findViewById(R.id.transaction_fee_title);

      TextView transactions1320 = rootView.findViewById(R.id.transactions_13_20);

      // A required check placed after the optional lookups. On a miss, id names
      // transactions_13_20_value, whatever the optional lookups returned.
      id = R.id.transactions_13_20_value;
      TextView transactions1320Value = rootView.findViewById(id);
      if (transactions1320Value == null) {
        break missingId;
      }

      TextView transactionsUnlimited = rootView.findViewById(R.id.transactions_unlimited);

      TextView transactionsUpto12 = rootView.findViewById(R.id.transactions_upto_12);

      // A root that is not a LinearLayout throws ClassCastException here, and only after every
      // required view was found.
      return new StubBilledTransactionsBinding((LinearLayout) rootView, cibcSmartHeader1,
          cibcSmartHeader2, iconBillableInfo, transactionFeeTitle, transactionFeeTitle1,
          transactions1320, transactions1320Value, transactionsUnlimited, transactionsUpto12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the exception message carries the resource name of the
    // first required view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
