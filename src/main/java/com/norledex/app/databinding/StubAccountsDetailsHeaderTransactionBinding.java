/*
 * Binds the transaction header layout: a LinearLayout root with a collapsible header, a group
 * divider, and three buttons for searching transactions, a glossary and e-statements. The glossary
 * and e-statement buttons each come with their own divider and inner and outer containers. Callers
 * use an inflate overload or bind an existing view. Either way, bind looks up all eleven children
 * in a fixed order and builds the holder only when every one is present. The fields are final and
 * set once in the private constructor, so a holder always refers to views of the single root it
 * was bound from.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubAccountsDetailsHeaderTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout animatedCollapsibleHeader;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup; no narrower cast is
   * applied, unlike the Button and RelativeLayout fields.
   */
  @NonNull
  public final View groupDivider;

  @NonNull
  public final Button searchTransactions;

  @NonNull
  public final Button transactionGlossary;

  @NonNull
  public final View transactionGlossaryDivider;

  @NonNull
  public final RelativeLayout transactionGlossaryInnerContainer;

  @NonNull
  public final RelativeLayout transactionGlossaryOuterContainer;

  @NonNull
  public final Button viewEstatements;

  @NonNull
  public final View viewEstatementsDivider;

  @NonNull
  public final RelativeLayout viewEstatementsInnerContainer;

  @NonNull
  public final RelativeLayout viewEstatementsOuterContainer;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private StubAccountsDetailsHeaderTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout animatedCollapsibleHeader, @NonNull View groupDivider,
      @NonNull Button searchTransactions, @NonNull Button transactionGlossary,
      @NonNull View transactionGlossaryDivider,
      @NonNull RelativeLayout transactionGlossaryInnerContainer,
      @NonNull RelativeLayout transactionGlossaryOuterContainer, @NonNull Button viewEstatements,
      @NonNull View viewEstatementsDivider,
      @NonNull RelativeLayout viewEstatementsInnerContainer,
      @NonNull RelativeLayout viewEstatementsOuterContainer) {
    this.rootView = rootView;
    this.animatedCollapsibleHeader = animatedCollapsibleHeader;
    this.groupDivider = groupDivider;
    this.searchTransactions = searchTransactions;
    this.transactionGlossary = transactionGlossary;
    this.transactionGlossaryDivider = transactionGlossaryDivider;
    this.transactionGlossaryInnerContainer = transactionGlossaryInnerContainer;
    this.transactionGlossaryOuterContainer = transactionGlossaryOuterContainer;
    this.viewEstatements = viewEstatements;
    this.viewEstatementsDivider = viewEstatementsDivider;
    this.viewEstatementsInnerContainer = viewEstatementsInnerContainer;
    this.viewEstatementsOuterContainer = viewEstatementsOuterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubAccountsDetailsHeaderTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubAccountsDetailsHeaderTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the caller decides attachment. parent may be null only when
    // attachToParent is false, because addView is called on it directly.
    View root = inflater.inflate(R.layout.stub_accounts_details_header_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubAccountsDetailsHeaderTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first failure, so later ids are never checked.
    // For example, with both search_transactions and view_estatements missing, id ends as
    // R.id.search_transactions and only that name is reported.
    missingId: {
      id = R.id.animated_collapsible_header;
      // A found view of the wrong class fails with ClassCastException at this assignment, through
      // the generic return, rather than through the missing-id path.
      RelativeLayout animatedCollapsibleHeader = ViewBindings.findChildViewById(rootView, id);
      if (animatedCollapsibleHeader == null) {
        break missingId;
      }

      id = R.id.group_divider;
      View groupDivider = ViewBindings.findChildViewById(rootView, id);
      if (groupDivider == null) {
        break missingId;
      }

      id = R.id.search_transactions;
      Button searchTransactions = ViewBindings.findChildViewById(rootView, id);
      if (searchTransactions == null) {
        break missingId;
      }

      id = R.id.transaction_glossary;
      Button transactionGlossary = ViewBindings.findChildViewById(rootView, id);
      if (transactionGlossary == null) {
        break missingId;
      }

      id = R.id.transaction_glossary_divider;
      View transactionGlossaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionGlossaryDivider == null) {
        break missingId;
      }

      id = R.id.transaction_glossary_inner_container;
      RelativeLayout transactionGlossaryInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionGlossaryInnerContainer == null) {
        break missingId;
      }

      id = R.id.transaction_glossary_outer_container;
      RelativeLayout transactionGlossaryOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionGlossaryOuterContainer == null) {
        break missingId;
      }

      id = R.id.view_estatements;
      Button viewEstatements = ViewBindings.findChildViewById(rootView, id);
      if (viewEstatements == null) {
        break missingId;
      }

      id = R.id.view_estatements_divider;
      View viewEstatementsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEstatementsDivider == null) {
        break missingId;
      }

      id = R.id.view_estatements_inner_container;
      RelativeLayout viewEstatementsInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEstatementsInnerContainer == null) {
        break missingId;
      }

      id = R.id.view_estatements_outer_container;
      RelativeLayout viewEstatementsOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEstatementsOuterContainer == null) {
        break missingId;
      }

      // Reaching this line means all eleven children were found. The root cast still assumes a
      // LinearLayout and throws ClassCastException otherwise.
      return new StubAccountsDetailsHeaderTransactionBinding((LinearLayout) rootView,
          animatedCollapsibleHeader, groupDivider, searchTransactions, transactionGlossary,
          transactionGlossaryDivider, transactionGlossaryInnerContainer,
          transactionGlossaryOuterContainer, viewEstatements, viewEstatementsDivider,
          viewEstatementsInnerContainer, viewEstatementsOuterContainer);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message reads
    // like Missing required view with ID: <package>:id/search_transactions. An id the resources
    // cannot name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
