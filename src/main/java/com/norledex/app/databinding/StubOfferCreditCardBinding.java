package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.app.R;

/**
 * Binds a LinearLayout-rooted layout for the credit-card offer whose single required child is an
 * OfferTeaser under the same id used by StubOfferBinding. Callers inflate it or bind an existing
 * view, and bind throws when the teaser is missing.
 */
public final class StubOfferCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferTeaser mtoOfferTeaser;

  private StubOfferCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull OfferTeaser mtoOfferTeaser) {
    this.rootView = rootView;
    this.mtoOfferTeaser = mtoOfferTeaser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubOfferCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubOfferCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent, so the
    // LinearLayout cast in bind applies to it. Requesting attachment with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.stub_offer_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubOfferCreditCardBinding bind(@NonNull View rootView) {
    // Only this one child is required, so a single null check replaces the labelled block used by
    // multi-view bindings, and the error names the mto_offer_teaser id.
    OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, R.id.mto_offer_teaser);
    if (mtoOfferTeaser == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.mto_offer_teaser)));
    }

    return new StubOfferCreditCardBinding((LinearLayout) rootView, mtoOfferTeaser);
  }
}
