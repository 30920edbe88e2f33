/*
 * Typed view binding for an installment row layout. It inflates the layout and resolves every
 * required child view once, so callers read fields instead of calling findViewById. inflate passes
 * the inflated root to bind, which looks up each child by id and builds the instance only when all
 * of them exist. The first missing id ends the lookup and is named in a NullPointerException. The
 * RelativeLayout root also serves as the header field.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;

public final class ActiveInstallmentRowViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView dateCreated;

  @NonNull
  public final View dividerBottom;

  /**
   * Same object as rootView: bind casts the root itself instead of searching its children.
   */
  @NonNull
  public final RelativeLayout headerCreditCardDetails;

  @NonNull
  public final TextView installmentStatus;

  @NonNull
  public final LinearLayout layoutTitleSubtitle;

  @NonNull
  public final TextView originalTransactionAmount;

  @NonNull
  public final TextView remainingBalance;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActiveInstallmentRowViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chevron, @NonNull TextView dateCreated, @NonNull View dividerBottom,
      @NonNull RelativeLayout headerCreditCardDetails, @NonNull TextView installmentStatus,
      @NonNull LinearLayout layoutTitleSubtitle, @NonNull TextView originalTransactionAmount,
      @NonNull TextView remainingBalance) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.dateCreated = dateCreated;
    this.dividerBottom = dividerBottom;
    this.headerCreditCardDetails = headerCreditCardDetails;
    this.installmentStatus = installmentStatus;
    this.layoutTitleSubtitle = layoutTitleSubtitle;
    this.originalTransactionAmount = originalTransactionAmount;
    this.remainingBalance = remainingBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveInstallmentRowViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveInstallmentRowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and then added by hand, so the returned View is the layout
    // root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.active_installment_row_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveInstallmentRowViewHolderBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.date_created;
      TextView dateCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // No lookup is made here: the header field is the root, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout headerCreditCardDetails = (RelativeLayout) rootView;

      id = R.id.installment_status;
      TextView installmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (installmentStatus == null) {
        break missingId;
      }

      id = R.id.layout_title_subtitle;
      LinearLayout layoutTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleSubtitle == null) {
        break missingId;
      }

      id = R.id.original_transaction_amount;
      TextView originalTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (originalTransactionAmount == null) {
        break missingId;
      }

      id = R.id.remaining_balance;
      TextView remainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalance == null) {
        break missingId;
      }

      return new ActiveInstallmentRowViewHolderBinding((RelativeLayout) rootView, chevron,
          dateCreated, dividerBottom, headerCreditCardDetails, installmentStatus,
          layoutTitleSubtitle, originalTransactionAmount, remainingBalance);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example ending in id/chevron.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
