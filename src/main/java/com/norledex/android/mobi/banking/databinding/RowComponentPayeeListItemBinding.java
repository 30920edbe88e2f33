package com.norledex.android.mobi.banking.databinding;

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

import com.norledex.android.mobi.banking.R;

/**
 * A view binding class for the layout resource R.layout.row_component_payee_list_item.
 */
@SuppressWarnings("all")
public final class RowComponentPayeeListItemBinding implements ViewBinding {
  /**
   * Typed as plain View, so no cast is applied and any root element type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView payeeAccount;

  @NonNull
  public final RelativeLayout payeeGroup;

  @NonNull
  public final TextView payeeName;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final LinearLayout paymentGroup;

  /**
   * Inflates a new instance of this class from the R.layout.row_component_payee_list_item layout
   * resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @return a new instance of this class
   */
  @NonNull
  public static RowComponentPayeeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the R.layout.row_component_payee_list_item layout
   * resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @param parent optional parent ViewGroup that a newly inflated layout will be added to
   * @param attachToParent whether the newly inflated layout should be attached to the parent
   * ViewGroup or not
   * @return a new instance of this class
   */
  @NonNull
  public static RowComponentPayeeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets bind run before the caller chooses to attach.
    View root = inflater.inflate(R.layout.row_component_payee_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All seven children are required; bind constructs the binding only when every lookup succeeds.
   */
  private RowComponentPayeeListItemBinding(@NonNull View rootView, @NonNull ImageView actionIcon,
      @NonNull TextView payeeAccount, @NonNull RelativeLayout payeeGroup,
      @NonNull TextView payeeName, @NonNull TextView paymentAmount, @NonNull TextView paymentDate,
      @NonNull LinearLayout paymentGroup) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.payeeAccount = payeeAccount;
    this.payeeGroup = payeeGroup;
    this.payeeName = payeeName;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentGroup = paymentGroup;
  }

  /**
   * Binds the given {@code View} to a new instance of this class.
   *
   * @param rootView the view returned from {@link #getRoot()}, or a view by which to search
   * for children using {@link ViewBindings#findChildViewById}
   * @return a new instance of this class
   * @throws NullPointerException if a required child view is not found
   */
  @NonNull
  public static RowComponentPayeeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several IDs are missing, only the first one found to
    // be absent is reported.
    missingId: {
      // id is reassigned before each search so the failure path can name the view that was not
      // found.
      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.payee_account;
      TextView payeeAccount = ViewBindings.findChildViewById(rootView, id);
      if (payeeAccount == null) {
        break missingId;
      }

      id = R.id.payee_group;
      RelativeLayout payeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (payeeGroup == null) {
        break missingId;
      }

      id = R.id.payee_name;
      TextView payeeName = ViewBindings.findChildViewById(rootView, id);
      if (payeeName == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_group;
      LinearLayout paymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      // rootView is passed uncast because the field is a plain View, so this line cannot throw
      // ClassCastException.
      return new RowComponentPayeeListItemBinding(rootView, actionIcon, payeeAccount, payeeGroup,
          payeeName, paymentAmount, paymentDate, paymentGroup);
    }
    // Reached only by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
