/*
 * Binds the fragment_accounts_details_transactions_bargraph layout: a RelativeLayout root holding
 * a bar graph container, a selected column highlight, a BarGraphYAxis for value labels and a
 * zeroBar view. bind requires all four children, checking them in order and throwing a
 * NullPointerException that names the first missing id, so a returned binding has every field set.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphYAxis;

public final class FragmentAccountsDetailsTransactionsBargraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barGraphContainer;

  @NonNull
  public final LinearLayout selectedColumnHighlight;

  /**
   * Typed as BarGraphYAxis, so the view with this id must be that class or a subclass; any other
   * class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final BarGraphYAxis valueAxisLabels;

  /**
   * Held as a plain View, so a view of any class with the zeroBar id is accepted.
   */
  @NonNull
  public final View zeroBar;

  private FragmentAccountsDetailsTransactionsBargraphBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barGraphContainer, @NonNull LinearLayout selectedColumnHighlight,
      @NonNull BarGraphYAxis valueAxisLabels, @NonNull View zeroBar) {
    this.rootView = rootView;
    this.barGraphContainer = barGraphContainer;
    this.selectedColumnHighlight = selectedColumnHighlight;
    this.valueAxisLabels = valueAxisLabels;
    this.zeroBar = zeroBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsBargraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsBargraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accounts_details_transactions_bargraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsBargraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported; if selected_column_highlight and zeroBar are
    // both missing, id still equals R.id.selected_column_highlight at the break and only that name
    // appears in the message.
    missingId: {
      id = R.id.bar_graph_container;
      RelativeLayout barGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (barGraphContainer == null) {
        break missingId;
      }

      id = R.id.selected_column_highlight;
      LinearLayout selectedColumnHighlight = ViewBindings.findChildViewById(rootView, id);
      if (selectedColumnHighlight == null) {
        break missingId;
      }

      id = R.id.value_axis_labels;
      BarGraphYAxis valueAxisLabels = ViewBindings.findChildViewById(rootView, id);
      if (valueAxisLabels == null) {
        break missingId;
      }

      id = R.id.zeroBar;
      View zeroBar = ViewBindings.findChildViewById(rootView, id);
      if (zeroBar == null) {
        break missingId;
      }

      // Casting the root only here means a layout missing a child reports the missing id even when
      // the root is not a RelativeLayout.
      return new FragmentAccountsDetailsTransactionsBargraphBinding((RelativeLayout) rootView,
          barGraphContainer, selectedColumnHighlight, valueAxisLabels, zeroBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
