/*
 * Binds the quick-links layout's views to typed fields. inflate builds the view tree from
 * R.layout.stub_consolidated_quick_links and hands its root to bind. bind looks up each required
 * child by ID and either builds the binding or throws a NullPointerException naming the first ID
 * it could not find. The root must be a ConstraintLayout, and that one object serves both as
 * getRoot() and as the container field. Three QuickActionComponent entries, a title and two
 * guidelines are exposed as final fields, set once in the private constructor.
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
import com.norledex.component.quickaction.QuickActionComponent;

public final class StubConsolidatedQuickLinksBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same instance as consolidatedAccountsQuickLinksContainer,
   * so both references reach one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QuickActionComponent consolidatedAccountsQuickLinksBookMeeting;

  @NonNull
  public final ConstraintLayout consolidatedAccountsQuickLinksContainer;

  @NonNull
  public final QuickActionComponent consolidatedAccountsQuickLinksCreditScore;

  @NonNull
  public final TextView consolidatedAccountsQuickLinksTitle;

  @NonNull
  public final QuickActionComponent consolidatedAccountsQuickLinksUpcomingTransactions;

  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so every field of an
   * instance is non-null.
   */
  private StubConsolidatedQuickLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuickActionComponent consolidatedAccountsQuickLinksBookMeeting,
      @NonNull ConstraintLayout consolidatedAccountsQuickLinksContainer,
      @NonNull QuickActionComponent consolidatedAccountsQuickLinksCreditScore,
      @NonNull TextView consolidatedAccountsQuickLinksTitle,
      @NonNull QuickActionComponent consolidatedAccountsQuickLinksUpcomingTransactions,
      @NonNull Guideline verticalGuidelineLeft, @NonNull Guideline verticalGuidelineRight) {
    this.rootView = rootView;
    this.consolidatedAccountsQuickLinksBookMeeting = consolidatedAccountsQuickLinksBookMeeting;
    this.consolidatedAccountsQuickLinksContainer = consolidatedAccountsQuickLinksContainer;
    this.consolidatedAccountsQuickLinksCreditScore = consolidatedAccountsQuickLinksCreditScore;
    this.consolidatedAccountsQuickLinksTitle = consolidatedAccountsQuickLinksTitle;
    this.consolidatedAccountsQuickLinksUpcomingTransactions = consolidatedAccountsQuickLinksUpcomingTransactions;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static StubConsolidatedQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubConsolidatedQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can still use it to build
    // the root's layout params; attaching is done by hand below. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.stub_consolidated_quick_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubConsolidatedQuickLinksBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.consolidated_accounts_quick_links_book_meeting;
      QuickActionComponent consolidatedAccountsQuickLinksBookMeeting = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedAccountsQuickLinksBookMeeting == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it needs no lookup or null check; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout consolidatedAccountsQuickLinksContainer = (ConstraintLayout) rootView;

      id = R.id.consolidated_accounts_quick_links_credit_score;
      QuickActionComponent consolidatedAccountsQuickLinksCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedAccountsQuickLinksCreditScore == null) {
        break missingId;
      }

      id = R.id.consolidated_accounts_quick_links_title;
      TextView consolidatedAccountsQuickLinksTitle = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedAccountsQuickLinksTitle == null) {
        break missingId;
      }

      id = R.id.consolidated_accounts_quick_links_upcoming_transactions;
      QuickActionComponent consolidatedAccountsQuickLinksUpcomingTransactions = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedAccountsQuickLinksUpcomingTransactions == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_left;
      Guideline verticalGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_right;
      Guideline verticalGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineRight == null) {
        break missingId;
      }

      return new StubConsolidatedQuickLinksBinding((ConstraintLayout) rootView,
          consolidatedAccountsQuickLinksBookMeeting, consolidatedAccountsQuickLinksContainer,
          consolidatedAccountsQuickLinksCreditScore, consolidatedAccountsQuickLinksTitle,
          consolidatedAccountsQuickLinksUpcomingTransactions, verticalGuidelineLeft,
          verticalGuidelineRight);
    }
    // Reached only through a break. Example: if the credit-score view is absent, id is still
    // R.id.consolidated_accounts_quick_links_credit_score, and getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
