/*
 * Binds the address form layout to typed fields: three text input layouts, two date and two
 * spinner components, and the temporary-address checkbox with its label, divider and disclaimer.
 * Inflate builds the tree under a LinearLayout root and bind looks up all eleven ids in
 * alphabetical order of their names, stopping at the first one that is missing. Every view is
 * required, so a bound instance has no null fields; nothing else is computed, and reading or
 * changing values is left to callers through these fields.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.views.component.DateComponent;
import com.norledex.framework.views.component.SpinnerComponent;
import com.norledex.profile.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutProfileAddressBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so the layout root must be a LinearLayout or bind fails at the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout cityInput;

  @NonNull
  public final DateComponent endDateInput;

  @NonNull
  public final TextInputLayout postalCodeInput;

  @NonNull
  public final SpinnerComponent provinceInput;

  @NonNull
  public final SpinnerComponent residentialStatusSpinner;

  @NonNull
  public final DateComponent startDateInput;

  @NonNull
  public final TextInputLayout streetInput;

  /**
   * Typed as a plain View, so only its presence is checked and no widget methods are assumed.
   */
  @NonNull
  public final View temporaryAddressChangeEndDivider;

  @NonNull
  public final TextView temporaryAddressChangeEndLabel;

  @NonNull
  public final CheckBox temporaryAddressCheckbox;

  @NonNull
  public final TextView temporaryAddressDisclaimer;

  /**
   * Takes the eleven views in bind's lookup order; bind has already checked each for null.
   */
  private LayoutProfileAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout cityInput, @NonNull DateComponent endDateInput,
      @NonNull TextInputLayout postalCodeInput, @NonNull SpinnerComponent provinceInput,
      @NonNull SpinnerComponent residentialStatusSpinner, @NonNull DateComponent startDateInput,
      @NonNull TextInputLayout streetInput, @NonNull View temporaryAddressChangeEndDivider,
      @NonNull TextView temporaryAddressChangeEndLabel, @NonNull CheckBox temporaryAddressCheckbox,
      @NonNull TextView temporaryAddressDisclaimer) {
    this.rootView = rootView;
    this.cityInput = cityInput;
    this.endDateInput = endDateInput;
    this.postalCodeInput = postalCodeInput;
    this.provinceInput = provinceInput;
    this.residentialStatusSpinner = residentialStatusSpinner;
    this.startDateInput = startDateInput;
    this.streetInput = streetInput;
    this.temporaryAddressChangeEndDivider = temporaryAddressChangeEndDivider;
    this.temporaryAddressChangeEndLabel = temporaryAddressChangeEndLabel;
    this.temporaryAddressCheckbox = temporaryAddressCheckbox;
    this.temporaryAddressDisclaimer = temporaryAddressDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the explicit addView below does the attaching
    // when requested.
    View root = inflater.inflate(R.layout.layout_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.cityInput;
      // Checked first, so if the whole form is missing the message names cityInput rather than any
      // later view.
      TextInputLayout cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.endDateInput;
      // findChildViewById returns the view typed by the declared local, so a view of another class
      // under this id fails here with a ClassCastException rather than reaching the null check.
      DateComponent endDateInput = ViewBindings.findChildViewById(rootView, id);
      if (endDateInput == null) {
        break missingId;
      }

      id = R.id.postalCodeInput;
      TextInputLayout postalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }

      id = R.id.provinceInput;
      SpinnerComponent provinceInput = ViewBindings.findChildViewById(rootView, id);
      if (provinceInput == null) {
        break missingId;
      }

      id = R.id.residentialStatusSpinner;
      SpinnerComponent residentialStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (residentialStatusSpinner == null) {
        break missingId;
      }

      id = R.id.startDateInput;
      DateComponent startDateInput = ViewBindings.findChildViewById(rootView, id);
      if (startDateInput == null) {
        break missingId;
      }

      id = R.id.streetInput;
      TextInputLayout streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      id = R.id.temporaryAddressChangeEndDivider;
      View temporaryAddressChangeEndDivider = ViewBindings.findChildViewById(rootView, id);
      if (temporaryAddressChangeEndDivider == null) {
        break missingId;
      }

      id = R.id.temporaryAddressChangeEndLabel;
      TextView temporaryAddressChangeEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (temporaryAddressChangeEndLabel == null) {
        break missingId;
      }

      id = R.id.temporaryAddressCheckbox;
      // If both the checkbox and the disclaimer are absent, id is R.id.temporaryAddressCheckbox
      // when the break happens, since the lookup stops there.
      CheckBox temporaryAddressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (temporaryAddressCheckbox == null) {
        break missingId;
      }

      id = R.id.temporaryAddressDisclaimer;
      TextView temporaryAddressDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (temporaryAddressDisclaimer == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass, so every field of the new binding is non-null.
      return new LayoutProfileAddressBinding((LinearLayout) rootView, cityInput, endDateInput,
          postalCodeInput, provinceInput, residentialStatusSpinner, startDateInput, streetInput,
          temporaryAddressChangeEndDivider, temporaryAddressChangeEndLabel, temporaryAddressCheckbox,
          temporaryAddressDisclaimer);
    }
    // Resolves id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
