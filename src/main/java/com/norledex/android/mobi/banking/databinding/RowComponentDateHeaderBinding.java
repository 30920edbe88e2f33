package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

/**
 * A view binding class for the layout resource R.layout.row_component_date_header.
 */
@SuppressWarnings("all")
public final class RowComponentDateHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required: if no view with this ID exists, bind fails and names it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  /**
   * Refers to the root view itself, so it is not an independent child.
   */
  @NonNull
  public final RelativeLayout upcomingTransactionGroup;

  /**
   * Inflates a new instance of this class from the R.layout.row_component_date_header layout
   * resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @return a new instance of this class
   */
  @NonNull
  public static RowComponentDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the R.layout.row_component_date_header layout
   * resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @param parent optional parent ViewGroup that a newly inflated layout will be added to
   * @param attachToParent whether the newly inflated layout should be attached to the parent
   * ViewGroup or not
   * @return a new instance of this class
   */
  @NonNull
  public static RowComponentDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching is done separately only when requested.
    View root = inflater.inflate(R.layout.row_component_date_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private RowComponentDateHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView title, @NonNull RelativeLayout upcomingTransactionGroup) {
    this.rootView = rootView;
    this.divider = divider;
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
  public static RowComponentDateHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Only divider and title are searched; the group comes from the root.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The transaction group is the root, so this field and getRoot() return the same
      // RelativeLayout.
      RelativeLayout upcomingTransactionGroup = (RelativeLayout) rootView;

      return new RowComponentDateHeaderBinding((RelativeLayout) rootView, divider, title,
          upcomingTransactionGroup);
    }
    // Reports divider or title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
