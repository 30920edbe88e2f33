/*
 * Inflates or adopts the consolidated_account_row view tree, rooted at a FrameLayout, and exposes
 * six typed fields. Five are child views located by id and checked for null in a fixed order; the
 * sixth, accountRowExternalContainer, is the root itself. Only a tree in which all five lookups
 * succeed reaches the private constructor. Otherwise bind throws a NullPointerException naming the
 * first absent view, so a returned binding has no null fields.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.AccountDataDisplayComponent;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * Wrapper class for a view tree that is bound to a layout.
 *
 * <p>To use with {@link LayoutInflater}:
 *
 * <pre><code>
 * ConsolidatedAccountRowBinding viewTree = ConsolidatedAccountRowBinding.inflate(layoutInflater);
 * setContentView(viewTree.getRoot());
 * </code></pre>
 */
public final class ConsolidatedAccountRowBinding {

  /**
   * Same object as accountRowExternalContainer; both come from the single root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleComponentView accountRowBanner;

  @NonNull
  public final TextView accountRowCurrencyMessage;

  @NonNull
  public final AccountDataDisplayComponent accountRowData;

  /**
   * Filled from the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout accountRowExternalContainer;

  @NonNull
  public final LinearLayout accountRowInternalContainer;

  @NonNull
  public final SimpleComponentView accountRowNotificationBarFooter;

  private ConsolidatedAccountRowBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleComponentView accountRowBanner,
      @NonNull TextView accountRowCurrencyMessage,
      @NonNull AccountDataDisplayComponent accountRowData,
      @NonNull FrameLayout accountRowExternalContainer,
      @NonNull LinearLayout accountRowInternalContainer,
      @NonNull SimpleComponentView accountRowNotificationBarFooter) {
    this.rootView = rootView;
    this.accountRowBanner = accountRowBanner;
    this.accountRowCurrencyMessage = accountRowCurrencyMessage;
    this.accountRowData = accountRowData;
    this.accountRowExternalContainer = accountRowExternalContainer;
    this.accountRowInternalContainer = accountRowInternalContainer;
    this.accountRowNotificationBarFooter = accountRowNotificationBarFooter;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Returns the root as a plain View; getRootView returns it typed as FrameLayout.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsolidatedAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsolidatedAccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the row is attached below only when attachToParent
    // is true, which then requires a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.consolidated_account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsolidatedAccountRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every lookup writes id first, so after a break it names the view that came back null; e.g.
    // if only the notification footer is missing, the first four steps pass and the message names
    // account_row_notification_bar_footer.
    missingId: {
      id = R.id.account_row_banner;
      SimpleComponentView accountRowBanner = rootView.findViewById(id);
      if (accountRowBanner == null) {
        break missingId;
      }

      id = R.id.account_row_currency_message;
      TextView accountRowCurrencyMessage = rootView.findViewById(id);
      if (accountRowCurrencyMessage == null) {
        break missingId;
      }

      id = R.id.account_row_data;
      AccountDataDisplayComponent accountRowData = rootView.findViewById(id);
      if (accountRowData == null) {
        break missingId;
      }

      // The cast runs after the first three lookups, so a root that is not a FrameLayout yields
      // ClassCastException only once the banner, currency message and data views were found; an
      // earlier missing view is reported as a NullPointerException instead.
      FrameLayout accountRowExternalContainer = (FrameLayout) rootView;

      id = R.id.account_row_internal_container;
      LinearLayout accountRowInternalContainer = rootView.findViewById(id);
      if (accountRowInternalContainer == null) {
        break missingId;
      }

      id = R.id.account_row_notification_bar_footer;
      SimpleComponentView accountRowNotificationBarFooter = rootView.findViewById(id);
      if (accountRowNotificationBarFooter == null) {
        break missingId;
      }

      return new ConsolidatedAccountRowBinding((FrameLayout) rootView, accountRowBanner,
          accountRowCurrencyMessage, accountRowData, accountRowExternalContainer,
          accountRowInternalContainer, accountRowNotificationBarFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
