/*
 * Gives typed access to an app bar layout: an AppBarLayout root that contains a navigation title
 * TextView and a Toolbar. inflate builds the view tree and hands it to bind. bind looks up the
 * title first and then the toolbar, and throws with the resource name of whichever view is missing
 * first.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.otvc.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutOtvcIdentifyVerificationAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final Toolbar toolbar;

  private LayoutOtvcIdentifyVerificationAppbarBinding(@NonNull AppBarLayout rootView,
      @NonNull TextView navigationTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navigationTitle = navigationTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtvcIdentifyVerificationAppbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtvcIdentifyVerificationAppbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the next step adds it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_otvc_identify_verification_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtvcIdentifyVerificationAppbarBinding bind(@NonNull View rootView) {
    int id;
    // If the title is found but the toolbar is missing, the lookup breaks out with id set to
    // R.id.toolbar.
    missingId: {
      id = R.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed, and the root must be an AppBarLayout.
      return new LayoutOtvcIdentifyVerificationAppbarBinding((AppBarLayout) rootView, navigationTitle,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
