/*
 * Wraps the teaser-offer layout, whose root is a LinearLayout holding one OfferTeaser view.
 * inflate creates the views and always finishes in bind, which resolves the teaser by ID and
 * throws when it is missing.
 */
package com.norledex.billpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.billpayment.R;

public final class TeaserOfferComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferTeaser mtoOfferTeaser;

  private TeaserOfferComponentBinding(@NonNull LinearLayout rootView,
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
  public static TeaserOfferComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeaserOfferComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater. Calling
    // this with a null parent and true throws a NullPointerException.
    View root = inflater.inflate(R.layout.teaser_offer_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeaserOfferComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mto_offer_teaser;
      OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, id);
      if (mtoOfferTeaser == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new TeaserOfferComponentBinding((LinearLayout) rootView, mtoOfferTeaser);
    }
    // The message ends with the full resource name of the missing ID in Android's
    // package:type/entry form, for example one ending in id/mto_offer_teaser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
