/*
 * Gives typed access to a layout whose root RelativeLayout contains a single AdvertComponent.
 * inflate builds the tree from R.layout.holder_adspot_consolidated and passes the root to bind.
 * bind finds the component by id, throws if it is absent, and otherwise wraps both views.
 * advertContainer and getRoot() return the same root object.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.component.advert.AdvertComponent;

public final class HolderAdspotConsolidatedBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvertComponent advertComponent;

  @NonNull
  public final RelativeLayout advertContainer;

  private HolderAdspotConsolidatedBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvertComponent advertComponent, @NonNull RelativeLayout advertContainer) {
    this.rootView = rootView;
    this.advertComponent = advertComponent;
    this.advertContainer = advertContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAdspotConsolidatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAdspotConsolidatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens solely through addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_adspot_consolidated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAdspotConsolidatedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // This is the only required lookup, so any break means advert_component was not found, and
      // the error message always names that id.
      id = R.id.advert_component;
      AdvertComponent advertComponent = rootView.findViewById(id);
      if (advertComponent == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException before
      // any binding is built.
      RelativeLayout advertContainer = (RelativeLayout) rootView;

      return new HolderAdspotConsolidatedBinding((RelativeLayout) rootView, advertComponent,
          advertContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
