/*
 * Binds the fragment_traveltools_visafx_onboarding layout, a ScrollView root with five required
 * child views: a container, an image, a title, an info text and an ok button. Both inflate
 * variants produce the tree and pass it to bind. bind finds the five children by id in a fixed
 * order and builds the binding through the private constructor. The first child not found stops
 * the process with a NullPointerException naming its id.
 */
package com.norledex.forex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.forex.R;

public final class FragmentTraveltoolsVisafxOnboardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button ok;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final TextView onboardingInfoContext;

  @NonNull
  public final TextView onboardingTitle;

  private FragmentTraveltoolsVisafxOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout container, @NonNull Button ok, @NonNull ImageView onboardingImage,
      @NonNull TextView onboardingInfoContext, @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ok = ok;
    this.onboardingImage = onboardingImage;
    this.onboardingInfoContext = onboardingInfoContext;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraveltoolsVisafxOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are ignored and the returned view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraveltoolsVisafxOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent because attachToRoot is false; parent, when
    // given, only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_traveltools_visafx_onboarding, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraveltoolsVisafxOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block to the throw below, skipping the return; id keeps
    // the value of the lookup that failed.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.onboarding_image;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      id = R.id.onboarding_info_context;
      TextView onboardingInfoContext = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInfoContext == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout root must be a ScrollView or a
      // ClassCastException is thrown here.
      return new FragmentTraveltoolsVisafxOnboardingBinding((ScrollView) rootView, container, ok,
          onboardingImage, onboardingInfoContext, onboardingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
