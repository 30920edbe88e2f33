/*
 * Inflates or binds the phone header layout. Its RelativeLayout root carries a collapsible header,
 * a chevron ImageView, two divider Views, an AnimatedCollapsibleLayout for the calendar and an
 * included empty-list layout. bind resolves the six children in a fixed order and throws a
 * NullPointerException naming the first id not found. The no_upcoming_transactions child is not
 * kept as a plain View. It is wrapped in its own StubUpcomingtransactionsEmptylistBinding, so that
 * layout's inner children are checked as part of this bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.views.AnimatedCollapsibleLayout;

public final class StubUpcomingtransactionsHeaderPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animatedCollapsibleHeader;

  @NonNull
  public final View calendarDivider;

  @NonNull
  public final ImageView chevronIndicator;

  @NonNull
  public final AnimatedCollapsibleLayout collapsibleLayoutForCalendar;

  /**
   * Holds a nested binding, not a View. Reach the included layout's root through its getRoot() and
   * its children through its own fields.
   */
  @NonNull
  public final StubUpcomingtransactionsEmptylistBinding noUpcomingTransactions;

  @NonNull
  public final View transactionDivider;

  private StubUpcomingtransactionsHeaderPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animatedCollapsibleHeader, @NonNull View calendarDivider,
      @NonNull ImageView chevronIndicator,
      @NonNull AnimatedCollapsibleLayout collapsibleLayoutForCalendar,
      @NonNull StubUpcomingtransactionsEmptylistBinding noUpcomingTransactions,
      @NonNull View transactionDivider) {
    this.rootView = rootView;
    this.animatedCollapsibleHeader = animatedCollapsibleHeader;
    this.calendarDivider = calendarDivider;
    this.chevronIndicator = chevronIndicator;
    this.collapsibleLayoutForCalendar = collapsibleLayoutForCalendar;
    this.noUpcomingTransactions = noUpcomingTransactions;
    this.transactionDivider = transactionDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubUpcomingtransactionsHeaderPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubUpcomingtransactionsHeaderPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. Attachment happens below
    // only when requested, and a null parent at that point throws at addView.
    View root = inflater.inflate(R.layout.stub_upcomingtransactions_header_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubUpcomingtransactionsHeaderPhoneBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.animated_collapsible_header;
      RelativeLayout animatedCollapsibleHeader = ViewBindings.findChildViewById(rootView, id);
      if (animatedCollapsibleHeader == null) {
        break missingId;
      }

      id = R.id.calendar_divider;
      View calendarDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarDivider == null) {
        break missingId;
      }

      id = R.id.chevron_indicator;
      ImageView chevronIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chevronIndicator == null) {
        break missingId;
      }

      id = R.id.collapsible_layout_for_calendar;
      AnimatedCollapsibleLayout collapsibleLayoutForCalendar = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayoutForCalendar == null) {
        break missingId;
      }

      id = R.id.no_upcoming_transactions;
      View noUpcomingTransactions = ViewBindings.findChildViewById(rootView, id);
      if (noUpcomingTransactions == null) {
        break missingId;
      }
      // The include's inner views are bound immediately. If arrow, message or title is missing
      // inside it, the nested bind throws with that inner id, and transaction_divider is never
      // checked.
      StubUpcomingtransactionsEmptylistBinding binding_noUpcomingTransactions = StubUpcomingtransactionsEmptylistBinding.bind(noUpcomingTransactions);

      // Looked up after the nested bind, so a fault inside the include is reported ahead of a
      // missing divider.
      id = R.id.transaction_divider;
      View transactionDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionDivider == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is always reported before a root of the wrong
      // type could throw ClassCastException.
      return new StubUpcomingtransactionsHeaderPhoneBinding((RelativeLayout) rootView,
          animatedCollapsibleHeader, calendarDivider, chevronIndicator,
          collapsibleLayoutForCalendar, binding_noUpcomingTransactions, transactionDivider);
    }
    // Only reached via a break, with id set to the child that failed. For example, it is
    // chevron_indicator when the header and calendar divider exist but the chevron does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
