/*
 * Binds the coverages summary layout's title, message and two guidelines to fields, so callers can
 * set the text without looking up ids. Both inflate methods finish in bind, which requires all
 * four views and throws on the first one missing.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountDetailsSummaryCoveragesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGutter;

  @NonNull
  public final TextView message;

  @NonNull
  public final Guideline startGutter;

  @NonNull
  public final TextView title;

  private LayoutAccountDetailsSummaryCoveragesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGutter, @NonNull TextView message, @NonNull Guideline startGutter,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.endGutter = endGutter;
    this.message = message;
    this.startGutter = startGutter;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailsSummaryCoveragesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no layout parameters taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryCoveragesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the return value the layout root, which bind needs.
    // Attaching, if asked for, is done with addView next and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_account_details_summary_coverages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailsSummaryCoveragesBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id held in {@code id}.
    int id;
    // The ids are checked as end_gutter, message, start_gutter, title; if message and title are
    // both missing, the exception names message.
    missingId: {
      id = R.id.end_gutter;
      Guideline endGutter = ViewBindings.findChildViewById(rootView, id);
      if (endGutter == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.start_gutter;
      Guideline startGutter = ViewBindings.findChildViewById(rootView, id);
      if (startGutter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException for any other view type.
      return new LayoutAccountDetailsSummaryCoveragesBinding((ConstraintLayout) rootView, endGutter,
          message, startGutter, title);
    }
    // Builds the message from the id that was current when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
