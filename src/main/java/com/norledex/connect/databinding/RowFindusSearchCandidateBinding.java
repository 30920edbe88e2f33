/*
 * Binds a search-candidate row and exposes its location text, its commit icon and the row
 * container. Instances come from inflate, which builds the row layout and forwards it to bind, or
 * from bind called directly on an existing view. Only the text and the icon are looked up; the row
 * container is the root view, so getRoot and searchCandidateRow return the same object.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

public final class RowFindusSearchCandidateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView searchCandidateCommitIcon;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout searchCandidateRow;

  private RowFindusSearchCandidateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationText, @NonNull ImageView searchCandidateCommitIcon,
      @NonNull RelativeLayout searchCandidateRow) {
    this.rootView = rootView;
    this.locationText = locationText;
    this.searchCandidateCommitIcon = searchCandidateCommitIcon;
    this.searchCandidateRow = searchCandidateRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFindusSearchCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFindusSearchCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation and only on request. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.row_findus_search_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFindusSearchCandidateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Two lookups guard the block, and a break from either one jumps to the throw with id naming
    // the missing view.
    missingId: {
      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.search_candidate_commit_icon;
      ImageView searchCandidateCommitIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchCandidateCommitIcon == null) {
        break missingId;
      }

      // The root carries the row's own ID, so it is cast directly. A root of any other type throws
      // ClassCastException here, before the binding is built.
      RelativeLayout searchCandidateRow = (RelativeLayout) rootView;

      return new RowFindusSearchCandidateBinding((RelativeLayout) rootView, locationText,
          searchCandidateCommitIcon, searchCandidateRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
