/*
 * Inflates or adopts the activity_rdc_summary view tree, rooted at a CoordinatorLayout, and
 * exposes eighteen child views as typed fields. Nine are required and annotated @NonNull, among
 * them accountsSpinner, amount, both ChequeView fields, info and a ButtonBarComponent held in the
 * field named toolbar. The other nine are @Nullable and stored as whatever findViewById returned.
 * bind interleaves required checks with optional lookups, and the private constructor only ever
 * receives a tree in which every required view was found.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.app.modules.movemoney.talvolor.views.ChequeView;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.CurrencyComponentView;

/**
 * Wrapper class for a view tree that is bound to a layout.
 *
 * <p>To use with {@link LayoutInflater}:
 *
 * <pre><code>
 * ActivityRdcSummaryBinding viewTree = ActivityRdcSummaryBinding.inflate(layoutInflater);
 * setContentView(viewTree.getRoot());
 * </code></pre>
 */
public final class ActivityRdcSummaryBinding {

  /**
   * Root of the inflated tree; bind casts the given view to CoordinatorLayout, so a different root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ReceiverComponentView accountsSpinner;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final CurrencyComponentView amount;

  @NonNull
  public final ChequeView backChequeView;

  @Nullable
  public final TextView chequeTitle;

  @Nullable
  public final View chequeTitleDivider;

  @Nullable
  public final ImageView chequeTopShadow;

  @Nullable
  public final LinearLayout cheques;

  @NonNull
  public final View container;

  @Nullable
  public final ScrollView currencyScroll;

  @Nullable
  public final RelativeLayout details;

  @NonNull
  public final ChequeView frontChequeView;

  @Nullable
  public final TextView header;

  @NonNull
  public final ImageButton info;

  @Nullable
  public final View lineSeparator;

  @Nullable
  public final TextView textView;

  @NonNull
  public final ButtonBarComponent toolbar;

  /**
   * Receives required views already checked by bind and optional views exactly as found, null
   * included.
   */
  private ActivityRdcSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ReceiverComponentView accountsSpinner, @NonNull Toolbar actionbar,
      @NonNull RelativeLayout actionbarDescription, @NonNull CurrencyComponentView amount,
      @NonNull ChequeView backChequeView, @Nullable TextView chequeTitle,
      @Nullable View chequeTitleDivider, @Nullable ImageView chequeTopShadow,
      @Nullable LinearLayout cheques, @NonNull View container,
      @Nullable ScrollView currencyScroll, @Nullable RelativeLayout details,
      @NonNull ChequeView frontChequeView, @Nullable TextView header, @NonNull ImageButton info,
      @Nullable View lineSeparator, @Nullable TextView textView,
      @NonNull ButtonBarComponent toolbar) {
    this.rootView = rootView;
    this.accountsSpinner = accountsSpinner;
    this.actionbar = actionbar;
    this.actionbarDescription = actionbarDescription;
    this.amount = amount;
    this.backChequeView = backChequeView;
    this.chequeTitle = chequeTitle;
    this.chequeTitleDivider = chequeTitleDivider;
    this.chequeTopShadow = chequeTopShadow;
    this.cheques = cheques;
    this.container = container;
    this.currencyScroll = currencyScroll;
    this.details = details;
    this.frontChequeView = frontChequeView;
    this.header = header;
    this.info = info;
    this.lineSeparator = lineSeparator;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

  /**
   * Same instance as getRootView, returned as View.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRdcSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRdcSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when requested, and
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_rdc_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRdcSummaryBinding bind(@NonNull View rootView) {
    // Required views are checked in turn and the first missing one is reported;
    // views that only some layout variants contain may be null.
    int id;
    // Required lookups assign id first so that a break reports the right view.
    missingId: {
      id = R.id.accounts_spinner;
      ReceiverComponentView accountsSpinner = rootView.findViewById(id);
      if (accountsSpinner == null) {
        break missingId;
      }

      id = R.id.actionbar;
      Toolbar actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = rootView.findViewById(id);
      if (actionbarDescription == null) {
        break missingId;
      }

      id = R.id.amount;
      CurrencyComponentView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back_cheque_view;
      ChequeView backChequeView = rootView.findViewById(id);
      if (backChequeView == null) {
        break missingId;
      }

      // Optional lookups pass the resource straight to findViewById and leave id alone, so they
      // never change which view a later failure names; e.g. with both cheque_title and container
      // absent, the exception names container.
      TextView chequeTitle = rootView.findViewById(R.id.cheque_title);

      View chequeTitleDivider = rootView.findViewById(R.id.cheque_title_divider);

      ImageView chequeTopShadow = rootView.findViewById(R.id.cheque_top_shadow);

      LinearLayout cheques = rootView.findViewById(R.id.cheques);

      id = R.id.container;
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      ScrollView currencyScroll = rootView.findViewById(R.id.currency_scroll);

      RelativeLayout details = rootView.findViewById(R.id.details);

      id = R.id.front_cheque_view;
      ChequeView frontChequeView = rootView.findViewById(id);
      if (frontChequeView == null) {
        break missingId;
      }

      TextView header = rootView.findViewById(R.id.header);

      id = R.id.info;
      ImageButton info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      View lineSeparator = rootView.findViewById(R.id.line_separator);

      TextView textView = rootView.findViewById(R.id.textView);

      // The field named toolbar holds a ButtonBarComponent; the Toolbar is in actionbar.
      id = R.id.toolbar;
      ButtonBarComponent toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every required lookup succeeded.
      return new ActivityRdcSummaryBinding((CoordinatorLayout) rootView, accountsSpinner, actionbar,
          actionbarDescription, amount, backChequeView, chequeTitle, chequeTitleDivider,
          chequeTopShadow, cheques, container, currencyScroll, details, frontChequeView, header,
          info, lineSeparator, textView, toolbar);
    }
    // Builds the message from the full resource name of the id left by the last required lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
