/*
 * Lets callers reach the inflated teaser layout's root LinearLayout and its OfferTeaser child
 * without repeated lookups. Both inflate overloads lead into bind. bind looks up the required
 * child by id and either builds the binding or throws.
 */
package com.norledex.transferfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.transferfunds.R;

/**
 * A view binding for layout teaser_offer_component.xml
 */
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
    // Inflates with attachToParent false and adds the root afterwards, so the parent still
    // supplies layout parameters during inflation while attachment stays under this method's
    // control.
    View root = inflater.inflate(R.layout.teaser_offer_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeaserOfferComponentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the code below, which turns the id into a
    // readable resource name for the exception message.
    missingId: {
      id = R.id.mto_offer_teaser;
      OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, id);
      if (mtoOfferTeaser == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new TeaserOfferComponentBinding((LinearLayout) rootView, mtoOfferTeaser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
