/*
 * Binds the profile other-address layout, a LinearLayout with TextInputLayout fields for street,
 * city and postal code and a SpinnerComponent for the province. Inflate creates the view and
 * passes it to bind, which looks the four inputs up by id in the order city, postal code,
 * province, street. Construction happens only after all four are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.views.component.SpinnerComponent;
import com.norledex.profile.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutProfileOtherAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout cityInput;

  @NonNull
  public final TextInputLayout postalCodeInput;

  /**
   * This is the only non-text input; the other three are TextInputLayout fields.
   */
  @NonNull
  public final SpinnerComponent provinceInput;

  @NonNull
  public final TextInputLayout streetInput;

  @NonNull
  public static LayoutProfileOtherAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileOtherAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_other_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutProfileOtherAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout cityInput, @NonNull TextInputLayout postalCodeInput,
      @NonNull SpinnerComponent provinceInput, @NonNull TextInputLayout streetInput) {
    this.rootView = rootView;
    this.cityInput = cityInput;
    this.postalCodeInput = postalCodeInput;
    this.provinceInput = provinceInput;
    this.streetInput = streetInput;
  }

  @NonNull
  public static LayoutProfileOtherAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup first stores its id, so a break from any step leaves the failing id for the
    // message after the block.
    missingId: {
      id = R.id.cityInput;
      TextInputLayout cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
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

      id = R.id.streetInput;
      TextInputLayout streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      // All four inputs were found; the cast to LinearLayout throws ClassCastException if the root
      // has another type.
      return new LayoutProfileOtherAddressBinding((LinearLayout) rootView, cityInput,
          postalCodeInput, provinceInput, streetInput);
    }
    // For example, with streetInput absent but the rest present, three lookups succeed, the fourth
    // breaks, and the message names streetInput's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
