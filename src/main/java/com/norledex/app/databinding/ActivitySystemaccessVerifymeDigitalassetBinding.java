/*
 * Binds the activity_systemaccess_verifyme_digitalasset layout, whose CoordinatorLayout root holds
 * a single required FrameLayout for digital asset content. Both inflate overloads feed the
 * inflated root to bind, which finds that frame by id and returns the holder, or throws a
 * NullPointerException naming the id when it is absent.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class ActivitySystemaccessVerifymeDigitalassetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout digitalAssetContainer;

  private ActivitySystemaccessVerifymeDigitalassetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout digitalAssetContainer) {
    this.rootView = rootView;
    this.digitalAssetContainer = digitalAssetContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemaccessVerifymeDigitalassetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemaccessVerifymeDigitalassetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so parent only lends its layout params; attaching, if requested,
    // happens in the addView below.
    View root = inflater.inflate(R.layout.activity_systemaccess_verifyme_digitalasset, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemaccessVerifymeDigitalassetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.digital_asset_container;
      FrameLayout digitalAssetContainer = ViewBindings.findChildViewById(rootView, id);
      if (digitalAssetContainer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // CoordinatorLayout.
      return new ActivitySystemaccessVerifymeDigitalassetBinding((CoordinatorLayout) rootView,
          digitalAssetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With one required view, any failure here names digital_asset_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
