/*
 * Binds the time-range selector: a RadioGroup root holding five required RadioButtons. inflate
 * creates the root and hands it to bind. bind treats the root itself as dateRange, then looks up
 * each button by ID and builds the holder only when all five exist. Callers get the group twice,
 * through getRoot and dateRange, which refer to the same object.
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

public final class StubAccountDetailsTimeOptionsBinding implements ViewBinding {
  /**
   * Holds the same instance as dateRange.
   */
  @NonNull
  private final RadioGroup rootView;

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

  @NonNull
  public static StubAccountDetailsTimeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubAccountDetailsTimeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the RadioGroup itself. When attachToParent is
    // true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.stub_account_details_time_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  private StubAccountDetailsTimeOptionsBinding(@NonNull RadioGroup rootView,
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

  @NonNull
  public static StubAccountDetailsTimeOptionsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The root serves as dateRange without a lookup. A root that is not a RadioGroup throws
      // ClassCastException here, before any missing-view check. id is first set by the lookup
      // below, so every break carries a valid ID.
      RadioGroup dateRange = (RadioGroup) rootView;

      // Buttons are checked in this order, which decides which missing button is named. For
      // example, if both range_3_months and range_custom are absent, the message names
      // range_3_months.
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

      // Reached only when all five buttons were found. The root is passed both as rootView and as
      // dateRange, so the two fields hold one RadioGroup.
      return new StubAccountDetailsTimeOptionsBinding((RadioGroup) rootView, dateRange,
          range12Months, range3Months, range4Weeks, range6Months, rangeCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
