/*
 * Binds the credit-card bar graph layout to typed view references. inflate turns the layout
 * resource into views and hands the root to bind. bind looks up the graph container, the
 * selected-column highlight, the value axis and the zero bar by id, then wraps them together with
 * the root. If any id cannot be found, bind throws a NullPointerException naming the first missing
 * id, so a returned binding always holds all four views.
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

public final class FragmentAccountsDetailsTransactionsBargraphCreditcardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barGraphContainer;

  @NonNull
  public final LinearLayout selectedColumnHighlight;

  @NonNull
  public final BarGraphYAxis valueAxisLabels;

  @NonNull
  public final View zeroBar;

  private FragmentAccountsDetailsTransactionsBargraphCreditcardBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout barGraphContainer,
      @NonNull LinearLayout selectedColumnHighlight, @NonNull BarGraphYAxis valueAxisLabels,
      @NonNull View zeroBar) {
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
  public static FragmentAccountsDetailsTransactionsBargraphCreditcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root's layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsBargraphCreditcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_accounts_details_transactions_bargraph_creditcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsBargraphCreditcardBinding bind(
      @NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the view that was not found. If the root is not a RelativeLayout, the cast in the return
    // throws instead.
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

      return new FragmentAccountsDetailsTransactionsBargraphCreditcardBinding((RelativeLayout) rootView,
          barGraphContainer, selectedColumnHighlight, valueAxisLabels, zeroBar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
