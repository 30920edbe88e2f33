/*
 * Holds typed references to the views of a two-option filter layout, a failed filter and a
 * cancelled filter plus an all-filters entry, so callers reach them without repeated id lookups.
 * An instance comes from either inflate overload, which inflates the layout and passes its root to
 * bind, or from calling bind on a root the caller already has. bind checks seven child ids in a
 * fixed order and throws on the first one absent, naming it. When every id is found it builds a
 * holder whose final fields all point into that one tree, with the root also standing in as list.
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

public final class FragmentFilterFailedCancelledTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allFilters;

  @NonNull
  public final ImageView bottomSheetDragBar;

  @NonNull
  public final Group bottomSheetMode;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerFailedFilter;

  @NonNull
  public final TextView filterCancelled;

  @NonNull
  public final TextView filterFailed;

  /**
   * Same object as rootView: bind casts the root and passes it twice, so this is not a separate
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout list;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentFilterFailedCancelledTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allFilters, @NonNull ImageView bottomSheetDragBar,
      @NonNull Group bottomSheetMode, @NonNull View divider, @NonNull View dividerFailedFilter,
      @NonNull TextView filterCancelled, @NonNull TextView filterFailed,
      @NonNull ConstraintLayout list) {
    this.rootView = rootView;
    this.allFilters = allFilters;
    this.bottomSheetDragBar = bottomSheetDragBar;
    this.bottomSheetMode = bottomSheetMode;
    this.divider = divider;
    this.dividerFailedFilter = dividerFailedFilter;
    this.filterCancelled = filterCancelled;
    this.filterFailed = filterFailed;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterFailedCancelledTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // they are left to whoever attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterFailedCancelledTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates with attachToRoot false so parent only supplies layout params; attaching is
    // done explicitly below, so the returned root is the layout itself and never the parent.
    View root = inflater.inflate(R.layout.fragment_filter_failed_cancelled_transactions, parent, false);
    // Here parent must be non-null, since it is dereferenced directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterFailedCancelledTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed; reaching the return means all seven children were found.
    missingId: {
      id = R.id.all_filters;
      TextView allFilters = ViewBindings.findChildViewById(rootView, id);
      if (allFilters == null) {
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

      id = R.id.divider_failed_filter;
      View dividerFailedFilter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFailedFilter == null) {
        break missingId;
      }

      id = R.id.filter_cancelled;
      TextView filterCancelled = ViewBindings.findChildViewById(rootView, id);
      if (filterCancelled == null) {
        break missingId;
      }

      id = R.id.filter_failed;
      TextView filterFailed = ViewBindings.findChildViewById(rootView, id);
      if (filterFailed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; that
      // case does not take the missing-view path.
      ConstraintLayout list = (ConstraintLayout) rootView;

      return new FragmentFilterFailedCancelledTransactionsBinding((ConstraintLayout) rootView,
          allFilters, bottomSheetDragBar, bottomSheetMode, divider, dividerFailedFilter,
          filterCancelled, filterFailed, list);
    }
    // Turns the failing id back into its full resource name, of the form package:id/entry, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
