/*
 * Binds a radio-group layout of five date-range choices to typed fields, so callers reach each
 * button without their own id lookups. Either inflate overload inflates the layout without
 * attaching it, adds it to a parent only on request, and then hands the root to bind. bind checks
 * every required child and builds one holder whose fields never change. The root RadioGroup is
 * exposed twice, as getRoot and as dateRange, because bind uses the root itself for that field.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubAccountDetailsTimeOptionsWrapBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * This is the same object as rootView, since bind assigns the root to both. Listeners set here
   * therefore act on the whole inflated layout.
   */
  @NonNull
  public final RadioGroup dateRange;

  @NonNull
  public final RadioButton range12Months;

  @NonNull
  public final RadioButton range3Months;

  @NonNull
  public final RadioButton range4Weeks;

  @NonNull
  public final RadioButton range6Months;

  @NonNull
  public final RadioButton rangeCustom;

  private StubAccountDetailsTimeOptionsWrapBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup dateRange, @NonNull RadioButton range12Months,
      @NonNull RadioButton range3Months, @NonNull RadioButton range4Weeks,
      @NonNull RadioButton range6Months, @NonNull RadioButton rangeCustom) {
    this.rootView = rootView;
    this.dateRange = dateRange;
    this.range12Months = range12Months;
    this.range3Months = range3Months;
    this.range4Weeks = range4Weeks;
    this.range6Months = range6Months;
    this.rangeCustom = rangeCustom;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static StubAccountDetailsTimeOptionsWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubAccountDetailsTimeOptionsWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout parameters and attaching
    // depends on attachToParent alone. With attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.stub_account_details_time_options_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubAccountDetailsTimeOptionsWrapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the group, so no lookup is needed. A root that is not a RadioGroup
      // throws ClassCastException here, before any child is checked.
      RadioGroup dateRange = (RadioGroup) rootView;

      id = R.id.range_12_months;
      RadioButton range12Months = ViewBindings.findChildViewById(rootView, id);
      if (range12Months == null) {
        break missingId;
      }

      id = R.id.range_3_months;
      RadioButton range3Months = ViewBindings.findChildViewById(rootView, id);
      if (range3Months == null) {
        break missingId;
      }

      id = R.id.range_4_weeks;
      RadioButton range4Weeks = ViewBindings.findChildViewById(rootView, id);
      if (range4Weeks == null) {
        break missingId;
      }

      id = R.id.range_6_months;
      RadioButton range6Months = ViewBindings.findChildViewById(rootView, id);
      if (range6Months == null) {
        break missingId;
      }

      id = R.id.range_custom;
      RadioButton rangeCustom = ViewBindings.findChildViewById(rootView, id);
      if (rangeCustom == null) {
        break missingId;
      }

      return new StubAccountDetailsTimeOptionsWrapBinding((RadioGroup) rootView, dateRange,
          range12Months, range3Months, range4Weeks, range6Months, rangeCustom);
    }
    // Reached only through a break, with id holding the first view that was not found. For
    // example, when range_12_months is found but range_3_months is not, id is R.id.range_3_months
    // and getResourceName gives a name of the form package:id/range_3_months.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
