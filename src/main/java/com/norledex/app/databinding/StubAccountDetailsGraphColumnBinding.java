/*
 * Wraps a graph column layout whose five children are all required: three plain views, a BarView
 * and a TextView. inflate produces the root and passes it to bind. bind fetches each child by ID
 * in field order and constructs the immutable holder only when none is missing. Callers then reach
 * the children through the final fields and getRoot.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.controllers.bargraph.BarView;

public final class StubAccountDetailsGraphColumnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final BarView barView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView number;

  @NonNull
  public final View todayHighlight;

  @NonNull
  public static StubAccountDetailsGraphColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubAccountDetailsGraphColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the column root. Attaching happens separately
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stub_account_details_graph_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private StubAccountDetailsGraphColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull View background, @NonNull BarView barView, @NonNull View divider,
      @NonNull TextView number, @NonNull View todayHighlight) {
    this.rootView = rootView;
    this.background = background;
    this.barView = barView;
    this.divider = divider;
    this.number = number;
    this.todayHighlight = todayHighlight;
  }

  @NonNull
  public static StubAccountDetailsGraphColumnBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order: background, bar_view, divider, number, today_highlight. When
      // several children are missing, only the first in this order is named in the exception.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bar_view;
      // The assignment casts to BarView, so a child carrying this ID but of another class throws
      // ClassCastException rather than the missing-view error.
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.today_highlight;
      View todayHighlight = ViewBindings.findChildViewById(rootView, id);
      if (todayHighlight == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. getRoot then returns it already typed, so
      // callers need no cast.
      return new StubAccountDetailsGraphColumnBinding((RelativeLayout) rootView, background,
          barView, divider, number, todayHighlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
