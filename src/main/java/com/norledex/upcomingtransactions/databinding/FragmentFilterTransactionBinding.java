/*
 * Holds typed references to the views of a transaction-type filter layout with all-types, bills,
 * transfers and e-transfers entries, so callers reach them without repeated id lookups. Callers
 * obtain it through either inflate overload, which inflates the layout and hands the root to bind,
 * or by calling bind on an existing root. bind checks nine child ids one after another and throws
 * on the first missing one with its resource name. Only when every lookup succeeds does it
 * construct the holder, and the root is reused as the list field rather than looked up as a child.
 */
package com.norledex.upcomingtransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.upcomingtransactions.R;

public final class FragmentFilterTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTypes;

  @NonNull
  public final TextView bills;

  @NonNull
  public final ImageView bottomSheetDragBar;

  @NonNull
  public final Group bottomSheetMode;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBills;

  @NonNull
  public final View dividerTransfers;

  @NonNull
  public final TextView eTransfers;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout list;

  @NonNull
  public final TextView transfers;

  /**
   * Private, so instances only come from bind, where every argument has been checked non-null.
   */
  private FragmentFilterTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allTypes, @NonNull TextView bills, @NonNull ImageView bottomSheetDragBar,
      @NonNull Group bottomSheetMode, @NonNull View divider, @NonNull View dividerBills,
      @NonNull View dividerTransfers, @NonNull TextView eTransfers, @NonNull ConstraintLayout list,
      @NonNull TextView transfers) {
    this.rootView = rootView;
    this.allTypes = allTypes;
    this.bills = bills;
    this.bottomSheetDragBar = bottomSheetDragBar;
    this.bottomSheetMode = bottomSheetMode;
    this.divider = divider;
    this.dividerBills = dividerBills;
    this.dividerTransfers = dividerTransfers;
    this.eTransfers = eTransfers;
    this.list = list;
    this.transfers = transfers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is kept false in the inflate call so it returns the layout root; attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_filter_transaction, parent, false);
    // A true attachToRoot requires a non-null parent, because addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw after this block, leaving id set to the lookup
    // that failed; for example, if bills and transfers are both absent, the message names bills
    // because it is checked first.
    missingId: {
      id = R.id.all_types;
      TextView allTypes = ViewBindings.findChildViewById(rootView, id);
      if (allTypes == null) {
        break missingId;
      }

      id = R.id.bills;
      TextView bills = ViewBindings.findChildViewById(rootView, id);
      if (bills == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_drag_bar;
      ImageView bottomSheetDragBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragBar == null) {
        break missingId;
      }

      id = R.id.bottomSheetMode;
      Group bottomSheetMode = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMode == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBills;
      View dividerBills = ViewBindings.findChildViewById(rootView, id);
      if (dividerBills == null) {
        break missingId;
      }

      id = R.id.dividerTransfers;
      View dividerTransfers = ViewBindings.findChildViewById(rootView, id);
      if (dividerTransfers == null) {
        break missingId;
      }

      id = R.id.eTransfers;
      TextView eTransfers = ViewBindings.findChildViewById(rootView, id);
      if (eTransfers == null) {
        break missingId;
      }

      // The root is cast here, between the eTransfers and transfers lookups, so a root that is not
      // a ConstraintLayout throws ClassCastException before transfers is checked at all.
      ConstraintLayout list = (ConstraintLayout) rootView;

      id = R.id.transfers;
      TextView transfers = ViewBindings.findChildViewById(rootView, id);
      if (transfers == null) {
        break missingId;
      }

      return new FragmentFilterTransactionBinding((ConstraintLayout) rootView, allTypes, bills,
          bottomSheetDragBar, bottomSheetMode, divider, dividerBills, dividerTransfers, eTransfers,
          list, transfers);
    }
    // Maps the failing id to its resource name, of the form package:id/entry, for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
