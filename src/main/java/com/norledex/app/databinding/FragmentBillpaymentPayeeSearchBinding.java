/*
 * Gives typed access to the views of the fragment_billpayment_payee_search layout, whose root is a
 * LinearLayout. inflate hands the tree to bind, which resolves seven child views by id. It then
 * finds the view under toolTipContents and wraps it in a nested
 * StubBillpaymentPayeeSearchTooltipContentsBinding, which is stored in place of the raw view. Any
 * id that is absent makes bind throw before a holder is built, so every field of an instance is
 * non-null.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.ClearableEditText;

public final class FragmentBillpaymentPayeeSearchBinding {
  private final LinearLayout rootView;

  public final TextView crossborderExternalLink;

  public final View divider;

  public final ImageView searchButton;

  public final LinearLayout searchGroup;

  public final TextView searchResultView;

  public final View searchUnderline;

  public final ClearableEditText searchView;

  /**
   * Holds the nested binding built from the toolTipContents view, not the view itself.
   */
  public final StubBillpaymentPayeeSearchTooltipContentsBinding toolTipContents;

  private FragmentBillpaymentPayeeSearchBinding(LinearLayout rootView,
      TextView crossborderExternalLink, View divider, ImageView searchButton,
      LinearLayout searchGroup, TextView searchResultView, View searchUnderline,
      ClearableEditText searchView,
      StubBillpaymentPayeeSearchTooltipContentsBinding toolTipContents) {
    this.rootView = rootView;
    this.crossborderExternalLink = crossborderExternalLink;
    this.divider = divider;
    this.searchButton = searchButton;
    this.searchGroup = searchGroup;
    this.searchResultView = searchResultView;
    this.searchUnderline = searchUnderline;
    this.searchView = searchView;
    this.toolTipContents = toolTipContents;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBillpaymentPayeeSearchBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  public static FragmentBillpaymentPayeeSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand only if asked; a null parent with a true flag
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_billpayment_payee_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillpaymentPayeeSearchBinding bind(View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, and any break skips both the nested bind and
    // the constructor call.
    missingId: {
      id = R.id.crossborder_external_link;
      TextView crossborderExternalLink = (TextView) rootView.findViewById(id);
      if (crossborderExternalLink == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View, as is searchUnderline, so no cast is applied and only absence can
      // fail this lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = (ImageView) rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_group;
      LinearLayout searchGroup = (LinearLayout) rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.search_result_view;
      TextView searchResultView = (TextView) rootView.findViewById(id);
      if (searchResultView == null) {
        break missingId;
      }

      id = R.id.search_underline;
      View searchUnderline = rootView.findViewById(id);
      if (searchUnderline == null) {
        break missingId;
      }

      id = R.id.search_view;
      // A view of another class under search_view throws ClassCastException here.
      ClearableEditText searchView = (ClearableEditText) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolTipContents;
      // Checked for null here so a missing view gets the usual missing-id message before the
      // nested bind is called.
      View toolTipContents = rootView.findViewById(id);
      if (toolTipContents == null) {
        break missingId;
      }
      // Runs only after every direct lookup has succeeded. Any exception from the nested bind
      // propagates uncaught and bypasses the message below.
      StubBillpaymentPayeeSearchTooltipContentsBinding toolTipContentsBinding = StubBillpaymentPayeeSearchTooltipContentsBinding.bind(toolTipContents);

      // The root cast requires a LinearLayout. The nested binding is passed in where the other
      // fields take views.
      return new FragmentBillpaymentPayeeSearchBinding((LinearLayout) rootView,
          crossborderExternalLink, divider, searchButton, searchGroup, searchResultView,
          searchUnderline, searchView, toolTipContentsBinding);
    }
    // If toolTipContents is absent, for example, id still holds that value and the message ends in
    // id/toolTipContents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
