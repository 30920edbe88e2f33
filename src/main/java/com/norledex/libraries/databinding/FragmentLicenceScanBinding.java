/*
 * Binds the licence-scan layout, a RelativeLayout root holding a ToggleButton and a SurfaceView,
 * to typed fields. Both inflate overloads end in bind, which looks up each child by id and either
 * builds the binding or throws, naming the first id it could not find. Callers then reach the
 * views through the public fields and the root through getRoot.
 */
package com.norledex.libraries.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.libraries.R;

public final class FragmentLicenceScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton lightButton;

  @NonNull
  public final SurfaceView previewView;

  private FragmentLicenceScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton lightButton, @NonNull SurfaceView previewView) {
    this.rootView = rootView;
    this.lightButton = lightButton;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicenceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicenceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind works on the detached root; when attachToParent is
    // true the root is added here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_licence_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicenceScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.lightButton;
      ToggleButton lightButton = ViewBindings.findChildViewById(rootView, id);
      if (lightButton == null) {
        break missingId;
      }

      // Checked only after lightButton is found, so when both views are missing the error names
      // lightButton.
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentLicenceScanBinding((RelativeLayout) rootView, lightButton, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
