/*
 * Binds the mortgage summary layout: a FrameLayout root containing a ComposeView and a
 * RecyclerView, both required. inflate builds the tree unattached and optionally adds it to a
 * parent. bind then checks the two IDs in order before building the object, so a returned instance
 * never holds a null view.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FragmentAccountDetailsMortgageSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView dialogComposeView;

  /**
   * This is not the view getRoot returns: this field is the RecyclerView with ID root, while
   * getRoot returns the outer FrameLayout.
   */
  @NonNull
  public final RecyclerView root;

  private FragmentAccountDetailsMortgageSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView dialogComposeView, @NonNull RecyclerView root) {
    this.rootView = rootView;
    this.dialogComposeView = dialogComposeView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsMortgageSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsMortgageSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the new root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_account_details_mortgage_summary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsMortgageSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_compose_view;
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      // If dialog_compose_view was found but this lookup returns null, the exception names root.
      id = R.id.root;
      RecyclerView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentAccountDetailsMortgageSummaryBinding((FrameLayout) rootView,
          dialogComposeView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
