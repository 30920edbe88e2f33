/*
 * Wraps a layout rooted in a LinearLayout that holds one ImageButton and twenty-one TextViews: ten
 * plain-named and ...Value pairs plus a title. Every child is required. bind checks all twenty-two
 * lookups in turn, so once construction succeeds every field is non-null. Both inflate overloads
 * funnel into bind. bind either returns a complete binding or throws a NullPointerException naming
 * the first ID it could not find.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountMortgagePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton infoButtonPenaltyInterest;

  /**
   * Each of the ten topics has a plain-named TextView and a matching ...Value TextView. Both must
   * exist, and in bind the plain one is always looked up before its value.
   */
  @NonNull
  public final TextView mortgageAdditionalPrinciple;

  @NonNull
  public final TextView mortgageAdditionalPrincipleValue;

  @NonNull
  public final TextView mortgageAmount;

  @NonNull
  public final TextView mortgageAmountValue;

  @NonNull
  public final TextView mortgageCriticalIllness;

  @NonNull
  public final TextView mortgageCriticalIllnessValue;

  @NonNull
  public final TextView mortgageDisabilityInsurance;

  /**
   * This pair sits between mortgageDisabilityInsurance and mortgageDisabilityInsuranceValue
   * because fields, constructor parameters and lookups all follow alphabetical ID order.
   */
  @NonNull
  public final TextView mortgageDisabilityInsurancePlus;

  @NonNull
  public final TextView mortgageDisabilityInsurancePlusValue;

  @NonNull
  public final TextView mortgageDisabilityInsuranceValue;

  @NonNull
  public final TextView mortgageInterest;

  @NonNull
  public final TextView mortgageInterestValue;

  @NonNull
  public final TextView mortgagePaymentsLifeInsurance;

  @NonNull
  public final TextView mortgagePaymentsLifeInsuranceValue;

  @NonNull
  public final TextView mortgagePenaltyInterest;

  @NonNull
  public final TextView mortgagePenaltyInterestValue;

  @NonNull
  public final TextView mortgagePrinciple;

  @NonNull
  public final TextView mortgagePrincipleValue;

  @NonNull
  public final TextView mortgageTaxes;

  @NonNull
  public final TextView mortgageTaxesValue;

  /**
   * The lookup for title is limited to views under rootView, so a view with the same ID elsewhere
   * on screen is not picked up.
   */
  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument
   * after its null check.
   */
  private LayoutAccountMortgagePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton infoButtonPenaltyInterest,
      @NonNull TextView mortgageAdditionalPrinciple,
      @NonNull TextView mortgageAdditionalPrincipleValue, @NonNull TextView mortgageAmount,
      @NonNull TextView mortgageAmountValue, @NonNull TextView mortgageCriticalIllness,
      @NonNull TextView mortgageCriticalIllnessValue,
      @NonNull TextView mortgageDisabilityInsurance,
      @NonNull TextView mortgageDisabilityInsurancePlus,
      @NonNull TextView mortgageDisabilityInsurancePlusValue,
      @NonNull TextView mortgageDisabilityInsuranceValue, @NonNull TextView mortgageInterest,
      @NonNull TextView mortgageInterestValue,
      @NonNull TextView mortgagePaymentsLifeInsurance,
      @NonNull TextView mortgagePaymentsLifeInsuranceValue,
      @NonNull TextView mortgagePenaltyInterest,
      @NonNull TextView mortgagePenaltyInterestValue, @NonNull TextView mortgagePrinciple,
      @NonNull TextView mortgagePrincipleValue, @NonNull TextView mortgageTaxes,
      @NonNull TextView mortgageTaxesValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.infoButtonPenaltyInterest = infoButtonPenaltyInterest;
    this.mortgageAdditionalPrinciple = mortgageAdditionalPrinciple;
    this.mortgageAdditionalPrincipleValue = mortgageAdditionalPrincipleValue;
    this.mortgageAmount = mortgageAmount;
    this.mortgageAmountValue = mortgageAmountValue;
    this.mortgageCriticalIllness = mortgageCriticalIllness;
    this.mortgageCriticalIllnessValue = mortgageCriticalIllnessValue;
    this.mortgageDisabilityInsurance = mortgageDisabilityInsurance;
    this.mortgageDisabilityInsurancePlus = mortgageDisabilityInsurancePlus;
    this.mortgageDisabilityInsurancePlusValue = mortgageDisabilityInsurancePlusValue;
    this.mortgageDisabilityInsuranceValue = mortgageDisabilityInsuranceValue;
    this.mortgageInterest = mortgageInterest;
    this.mortgageInterestValue = mortgageInterestValue;
    this.mortgagePaymentsLifeInsurance = mortgagePaymentsLifeInsurance;
    this.mortgagePaymentsLifeInsuranceValue = mortgagePaymentsLifeInsuranceValue;
    this.mortgagePenaltyInterest = mortgagePenaltyInterest;
    this.mortgagePenaltyInterestValue = mortgagePenaltyInterestValue;
    this.mortgagePrinciple = mortgagePrinciple;
    this.mortgagePrincipleValue = mortgagePrincipleValue;
    this.mortgageTaxes = mortgageTaxes;
    this.mortgageTaxesValue = mortgageTaxesValue;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the root of the inflated layout, not the parent it
    // may have been attached to.
    return rootView;
  }

  @NonNull
  public static LayoutAccountMortgagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountMortgagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from parent without
    // adding the view yet.
    View root = inflater.inflate(R.layout.layout_account_mortgage_payment, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountMortgagePaymentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set. For example, if mortgage_interest is missing, the first eleven lookups pass and break
    // runs with id equal to R.id.mortgage_interest.
    missingId: {
      id = R.id.info_button_penalty_interest;
      // The generic lookup result is cast to ImageButton on assignment, so a view with this ID of
      // another type fails with ClassCastException rather than the missing-view error.
      ImageButton infoButtonPenaltyInterest = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonPenaltyInterest == null) {
        break missingId;
      }

      id = R.id.mortgage_additional_principle;
      TextView mortgageAdditionalPrinciple = ViewBindings.findChildViewById(rootView, id);
      if (mortgageAdditionalPrinciple == null) {
        break missingId;
      }

      id = R.id.mortgage_additional_principle_value;
      TextView mortgageAdditionalPrincipleValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageAdditionalPrincipleValue == null) {
        break missingId;
      }

      id = R.id.mortgage_amount;
      TextView mortgageAmount = ViewBindings.findChildViewById(rootView, id);
      if (mortgageAmount == null) {
        break missingId;
      }

      id = R.id.mortgage_amount_value;
      TextView mortgageAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageAmountValue == null) {
        break missingId;
      }

      id = R.id.mortgage_critical_illness;
      TextView mortgageCriticalIllness = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCriticalIllness == null) {
        break missingId;
      }

      id = R.id.mortgage_critical_illness_value;
      TextView mortgageCriticalIllnessValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCriticalIllnessValue == null) {
        break missingId;
      }

      id = R.id.mortgage_disability_insurance;
      TextView mortgageDisabilityInsurance = ViewBindings.findChildViewById(rootView, id);
      if (mortgageDisabilityInsurance == null) {
        break missingId;
      }

      id = R.id.mortgage_disability_insurance_plus;
      TextView mortgageDisabilityInsurancePlus = ViewBindings.findChildViewById(rootView, id);
      if (mortgageDisabilityInsurancePlus == null) {
        break missingId;
      }

      id = R.id.mortgage_disability_insurance_plus_value;
      TextView mortgageDisabilityInsurancePlusValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageDisabilityInsurancePlusValue == null) {
        break missingId;
      }

      id = R.id.mortgage_disability_insurance_value;
      TextView mortgageDisabilityInsuranceValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageDisabilityInsuranceValue == null) {
        break missingId;
      }

      id = R.id.mortgage_interest;
      TextView mortgageInterest = ViewBindings.findChildViewById(rootView, id);
      if (mortgageInterest == null) {
        break missingId;
      }

      id = R.id.mortgage_interest_value;
      TextView mortgageInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageInterestValue == null) {
        break missingId;
      }

      id = R.id.mortgage_payments_life_insurance;
      TextView mortgagePaymentsLifeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (mortgagePaymentsLifeInsurance == null) {
        break missingId;
      }

      id = R.id.mortgage_payments_life_insurance_value;
      TextView mortgagePaymentsLifeInsuranceValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgagePaymentsLifeInsuranceValue == null) {
        break missingId;
      }

      id = R.id.mortgage_penalty_interest;
      TextView mortgagePenaltyInterest = ViewBindings.findChildViewById(rootView, id);
      if (mortgagePenaltyInterest == null) {
        break missingId;
      }

      id = R.id.mortgage_penalty_interest_value;
      TextView mortgagePenaltyInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgagePenaltyInterestValue == null) {
        break missingId;
      }

      id = R.id.mortgage_principle;
      TextView mortgagePrinciple = ViewBindings.findChildViewById(rootView, id);
      if (mortgagePrinciple == null) {
        break missingId;
      }

      id = R.id.mortgage_principle_value;
      TextView mortgagePrincipleValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgagePrincipleValue == null) {
        break missingId;
      }

      id = R.id.mortgage_taxes;
      TextView mortgageTaxes = ViewBindings.findChildViewById(rootView, id);
      if (mortgageTaxes == null) {
        break missingId;
      }

      id = R.id.mortgage_taxes_value;
      TextView mortgageTaxesValue = ViewBindings.findChildViewById(rootView, id);
      if (mortgageTaxesValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-two children were found; a root of
      // another type throws ClassCastException here.
      return new LayoutAccountMortgagePaymentBinding((LinearLayout) rootView,
          infoButtonPenaltyInterest, mortgageAdditionalPrinciple, mortgageAdditionalPrincipleValue,
          mortgageAmount, mortgageAmountValue, mortgageCriticalIllness, mortgageCriticalIllnessValue,
          mortgageDisabilityInsurance, mortgageDisabilityInsurancePlus,
          mortgageDisabilityInsurancePlusValue, mortgageDisabilityInsuranceValue,
          mortgageInterest, mortgageInterestValue, mortgagePaymentsLifeInsurance,
          mortgagePaymentsLifeInsuranceValue, mortgagePenaltyInterest,
          mortgagePenaltyInterestValue, mortgagePrinciple, mortgagePrincipleValue, mortgageTaxes,
          mortgageTaxesValue, title);
    }
    // Reached only through a break, so id is the one lookup that returned null; getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so callers are not forced to
    // catch it, and bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
