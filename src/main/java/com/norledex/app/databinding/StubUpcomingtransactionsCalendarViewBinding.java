/*
 * Inflates or binds a layout whose ViewFlipper root holds two BaseMonthlyCalendarView children.
 * The inflate overloads feed into bind. bind finds first_calendar and then second_calendar, and
 * throws a NullPointerException naming the first one missing. The viewFlipper field and the
 * private root refer to the same ViewFlipper, so callers flip between the two calendars through
 * it.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.views.calendar.BaseMonthlyCalendarView;

public final class StubUpcomingtransactionsCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final BaseMonthlyCalendarView firstCalendar;

  @NonNull
  public final BaseMonthlyCalendarView secondCalendar;

  @NonNull
  public final ViewFlipper viewFlipper;

  private StubUpcomingtransactionsCalendarViewBinding(@NonNull ViewFlipper rootView,
      @NonNull BaseMonthlyCalendarView firstCalendar,
      @NonNull BaseMonthlyCalendarView secondCalendar, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.firstCalendar = firstCalendar;
    this.secondCalendar = secondCalendar;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static StubUpcomingtransactionsCalendarViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubUpcomingtransactionsCalendarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent only supplies layout params until the optional
    // addView below, and a null parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.stub_upcomingtransactions_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubUpcomingtransactionsCalendarViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.first_calendar;
      BaseMonthlyCalendarView firstCalendar = ViewBindings.findChildViewById(rootView, id);
      if (firstCalendar == null) {
        break missingId;
      }

      id = R.id.second_calendar;
      BaseMonthlyCalendarView secondCalendar = ViewBindings.findChildViewById(rootView, id);
      if (secondCalendar == null) {
        break missingId;
      }

      // The flipper is the root itself, so it cannot be missing. A root of any other type fails
      // with ClassCastException rather than the missing-view error.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      return new StubUpcomingtransactionsCalendarViewBinding((ViewFlipper) rootView, firstCalendar,
          secondCalendar, viewFlipper);
    }
    // Reached only by a break, so id names the calendar that was absent. For example, it is
    // second_calendar when only first_calendar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
