package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

/**
 * A view binding class for the layout resource R.layout.row_component_date_header_divider_padded.
 */
@SuppressWarnings("all")
public final class RowComponentDateHeaderDividerPaddedBinding implements ViewBinding {
  /**
   * Unlike the plain date header, the root here is a FrameLayout and the group is a child that
   * must be found by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upcomingTransactionGroup;

  /**
   * Inflates a new instance of this class from the
   * R.layout.row_component_date_header_divider_padded layout resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @return a new instance of this class
   */
  @NonNull
  public static RowComponentDateHeaderDividerPaddedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params cannot be generated against a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the
   * R.layout.row_component_date_header_divider_padded layout resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @param parent optional parent ViewGroup that a newly inflated layout will be added to
   * @param attachToParent whether the newly inflated layout should be attached to the parent
   * ViewGroup or not
   * @return a new instance of this class
   */
  @NonNull
  public static RowComponentDateHeaderDividerPaddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the flag below decides attachment.
    View root = inflater.inflate(R.layout.row_component_date_header_divider_padded, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private RowComponentDateHeaderDividerPaddedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView title, @NonNull RelativeLayout upcomingTransactionGroup) {
    this.rootView = rootView;
    this.title = title;
    this.upcomingTransactionGroup = upcomingTransactionGroup;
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
  public static RowComponentDateHeaderDividerPaddedBinding bind(@NonNull View rootView) {
    int id;
    // Title is checked before the group, so when both are missing, title is the one reported.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The group is a real child here, so it is looked up by ID rather than taken from the root.
      id = R.id.upcoming_transaction_group;
      RelativeLayout upcomingTransactionGroup = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTransactionGroup == null) {
        break missingId;
      }

      return new RowComponentDateHeaderDividerPaddedBinding((FrameLayout) rootView, title,
          upcomingTransactionGroup);
    }
    // id holds the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
