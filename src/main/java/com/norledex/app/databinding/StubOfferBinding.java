/*
 * Binds a LinearLayout-rooted layout whose only required child is an OfferTeaser. inflate creates
 * the tree unattached, optionally adds it to the parent, and passes it to bind, which either finds
 * the teaser by id or throws.
 */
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

public final class StubOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferTeaser mtoOfferTeaser;

  private StubOfferBinding(@NonNull LinearLayout rootView, @NonNull OfferTeaser mtoOfferTeaser) {
    this.rootView = rootView;
    this.mtoOfferTeaser = mtoOfferTeaser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind receives the layout's own LinearLayout. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.stub_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubOfferBinding bind(@NonNull View rootView) {
    // The lookup is typed by assignment, so a view with this id that is not an OfferTeaser fails
    // with a ClassCastException rather than returning null.
    OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, R.id.mto_offer_teaser);
    if (mtoOfferTeaser == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.mto_offer_teaser)));
    }

    return new StubOfferBinding((LinearLayout) rootView, mtoOfferTeaser);
  }
}
