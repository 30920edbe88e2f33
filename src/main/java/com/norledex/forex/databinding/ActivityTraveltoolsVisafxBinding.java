/*
 * Holds typed references to the views of the activity_traveltools_visafx layout, so callers reach
 * them without repeated lookups. Both inflate variants build the view tree and hand it to bind,
 * which looks up each required child by id and passes them all to the private constructor. The
 * root must be a CoordinatorLayout. A lookup that finds nothing aborts the bind with a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.norledex.forex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.forex.R;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * All fields are final and set once by the private constructor, so the held view references never
 * change after bind returns.
 */
public final class ActivityTraveltoolsVisafxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bankFeeInfo;

  @NonNull
  public final TextView bankFeeText1;

  @NonNull
  public final LinearLayout container;

  /**
   * Same object as the root: bind takes it from rootView itself rather than through a child
   * lookup, so this field and getRoot return one instance.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final ImageView currencyDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fromCurrency;

  @NonNull
  public final EditText fromText;

  @NonNull
  public final SimpleComponentView helpAndTips;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final TextView rateUpdateInquiry;

  @NonNull
  public final TextView resultCurrency;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final Button updateRates;

  @NonNull
  public final SimpleComponentView whyUseVisaAbroad;

  /**
   * Private, so instances come only from bind, which has already rejected every missing view; the
   * references are stored as given, without further checks.
   */
  private ActivityTraveltoolsVisafxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bankFeeInfo, @NonNull TextView bankFeeText1,
      @NonNull LinearLayout container, @NonNull CoordinatorLayout coordinateLayout,
      @NonNull ImageView currencyDivider, @NonNull View divider, @NonNull TextView fromCurrency,
      @NonNull EditText fromText, @NonNull SimpleComponentView helpAndTips,
      @NonNull TextView lastUpdated, @NonNull TextView rateUpdateInquiry,
      @NonNull TextView resultCurrency, @NonNull TextView resultText, @NonNull Button updateRates,
      @NonNull SimpleComponentView whyUseVisaAbroad) {
    this.rootView = rootView;
    this.bankFeeInfo = bankFeeInfo;
    this.bankFeeText1 = bankFeeText1;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
    this.currencyDivider = currencyDivider;
    this.divider = divider;
    this.fromCurrency = fromCurrency;
    this.fromText = fromText;
    this.helpAndTips = helpAndTips;
    this.lastUpdated = lastUpdated;
    this.rateUpdateInquiry = rateUpdateInquiry;
    this.resultCurrency = resultCurrency;
    this.resultText = resultText;
    this.updateRates = updateRates;
    this.whyUseVisaAbroad = whyUseVisaAbroad;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, which is the top of the tree the fields
    // point into.
    return rootView;
  }

  @NonNull
  public static ActivityTraveltoolsVisafxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes from the XML are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraveltoolsVisafxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, not
    // parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_traveltools_visafx, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view inside rootView by id and returns a binding only if every one is
   * found; otherwise it throws NullPointerException naming the first id that failed.
   */
  @NonNull
  public static ActivityTraveltoolsVisafxBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the id of the failed
    // lookup.
    int id;
    missingId: {
      id = R.id.bank_fee_info;
      TextView bankFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankFeeInfo == null) {
        break missingId;
      }

      id = R.id.bank_fee_text1;
      TextView bankFeeText1 = ViewBindings.findChildViewById(rootView, id);
      if (bankFeeText1 == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root cannot be found by id; it is
      // cast directly instead, and a root of any other type fails here with ClassCastException.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.currency_divider;
      ImageView currencyDivider = ViewBindings.findChildViewById(rootView, id);
      if (currencyDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.from_currency;
      TextView fromCurrency = ViewBindings.findChildViewById(rootView, id);
      if (fromCurrency == null) {
        break missingId;
      }

      id = R.id.from_text;
      EditText fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.help_and_tips;
      SimpleComponentView helpAndTips = ViewBindings.findChildViewById(rootView, id);
      if (helpAndTips == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.rate_update_inquiry;
      TextView rateUpdateInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rateUpdateInquiry == null) {
        break missingId;
      }

      id = R.id.result_currency;
      TextView resultCurrency = ViewBindings.findChildViewById(rootView, id);
      if (resultCurrency == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.update_rates;
      Button updateRates = ViewBindings.findChildViewById(rootView, id);
      if (updateRates == null) {
        break missingId;
      }

      id = R.id.why_use_visa_abroad;
      SimpleComponentView whyUseVisaAbroad = ViewBindings.findChildViewById(rootView, id);
      if (whyUseVisaAbroad == null) {
        break missingId;
      }

      return new ActivityTraveltoolsVisafxBinding((CoordinatorLayout) rootView, bankFeeInfo,
          bankFeeText1, container, coordinateLayout, currencyDivider, divider, fromCurrency,
          fromText, helpAndTips, lastUpdated, rateUpdateInquiry, resultCurrency, resultText,
          updateRates, whyUseVisaAbroad);
    }
    // getResourceName converts the numeric id into its full package:type/entry name so the message
    // is readable; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
