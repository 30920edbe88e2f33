/*
 * Binds an address section rooted in a LinearLayout with three TextViews: the main address line, a
 * secondary line and the postal code. inflate creates the tree unattached, optionally attaches it,
 * and hands it to bind. bind looks the three up in order and builds the binding only when every
 * one is found.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubSystemaccessProfileAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressSecondary;

  @NonNull
  public final TextView postalCode;

  private StubSystemaccessProfileAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView addressSecondary,
      @NonNull TextView postalCode) {
    this.rootView = rootView;
    this.address = address;
    this.addressSecondary = addressSecondary;
    this.postalCode = postalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubSystemaccessProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubSystemaccessProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's LinearLayout, and parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stub_systemaccess_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubSystemaccessProfileAddressBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order address, address_secondary, postal_code. If the secondary line
    // is missing, id still holds R.id.address_secondary at the break, so the error names it and
    // postal_code is never searched.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_secondary;
      TextView addressSecondary = ViewBindings.findChildViewById(rootView, id);
      if (addressSecondary == null) {
        break missingId;
      }

      id = R.id.postal_code;
      TextView postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      return new StubSystemaccessProfileAddressBinding((LinearLayout) rootView, address,
          addressSecondary, postalCode);
    }
    // The resource name in package:type/name form tells which of the three ids the inflated layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
