/*
 * Binds a layout holding a RecyclerView and a subheading text view, under a LinearLayout root, to
 * typed fields; both views are required by bind.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;

public final class LayoutProfileAddressValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView subheading;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private LayoutProfileAddressValidationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressList, @NonNull TextView subheading) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.subheading = subheading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileAddressValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileAddressValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and, when requested, adds the root to parent itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_address_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileAddressValidationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.addressList;
      // The list is looked up first, so with both views missing the message names addressList.
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }
      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }
      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new LayoutProfileAddressValidationBinding((LinearLayout) rootView, addressList,
              subheading);
    }
    // id holds the id of the lookup that broke out, e.g. R.id.subheading when only the text view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
