/*
 * Binds a layout with a RelativeLayout root that holds an OfferTeaser view. The inflate overloads
 * inflate unattached, attach on request and delegate to bind. bind requires the teaser child and
 * reports its resource name if it is absent.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.app.R;

public final class StubAccountsDetailsHeaderTeaserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OfferTeaser mtoOfferTeaser;

  private StubAccountsDetailsHeaderTeaserBinding(@NonNull RelativeLayout rootView,
      @NonNull OfferTeaser mtoOfferTeaser) {
    this.rootView = rootView;
    this.mtoOfferTeaser = mtoOfferTeaser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubAccountsDetailsHeaderTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubAccountsDetailsHeaderTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with parent.addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.stub_accounts_details_header_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubAccountsDetailsHeaderTeaserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // With one required child, the block has a single exit to the error path, and id is then
    // always R.id.mto_offer_teaser.
    missingId: {
      id = R.id.mto_offer_teaser;
      OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, id);
      if (mtoOfferTeaser == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even when the teaser
      // was found.
      return new StubAccountsDetailsHeaderTeaserBinding((RelativeLayout) rootView, mtoOfferTeaser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
