/*
 * Binds the view_feature_discovery layout, whose root is a FeatureDiscoveryView holding two
 * AppCompatButtons, a LinearLayout and two TextViews. The onionSkin field and getRoot both return
 * the root object itself, while the other five views are resolved by id in bind. Every inflate
 * call ends in bind, so the binding is either returned with all six references set or construction
 * throws naming the first absent child.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;
import com.norledex.framework.controllers.featurediscovery.FeatureDiscoveryView;

public final class ViewFeatureDiscoveryBinding implements ViewBinding {
  @NonNull
  private final FeatureDiscoveryView rootView;

  @NonNull
  public final AppCompatButton gotItButton;

  @NonNull
  public final LinearLayout hintTextHolder;

  @NonNull
  public final AppCompatButton learnMoreButton;

  @NonNull
  public final FeatureDiscoveryView onionSkin;

  @NonNull
  public final TextView onionTextDescription;

  @NonNull
  public final TextView onionTextTitle;

  private ViewFeatureDiscoveryBinding(@NonNull FeatureDiscoveryView rootView,
      @NonNull AppCompatButton gotItButton, @NonNull LinearLayout hintTextHolder,
      @NonNull AppCompatButton learnMoreButton, @NonNull FeatureDiscoveryView onionSkin,
      @NonNull TextView onionTextDescription, @NonNull TextView onionTextTitle) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.hintTextHolder = hintTextHolder;
    this.learnMoreButton = learnMoreButton;
    this.onionSkin = onionSkin;
    this.onionTextDescription = onionTextDescription;
    this.onionTextTitle = onionTextTitle;
  }

  @Override
  @NonNull
  public FeatureDiscoveryView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeatureDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeatureDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; the explicit add follows and
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_feature_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeatureDiscoveryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Children are looked up in the fixed order got_it_button, hint_text_holder,
      // learn_more_button, onion_text_description, onion_text_title, and the first null ends the
      // block.
      id = R.id.got_it_button;
      AppCompatButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.hint_text_holder;
      LinearLayout hintTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (hintTextHolder == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      AppCompatButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of the wrong type throws ClassCastException
      // only after the first three children were found; a missing earlier child is reported first.
      FeatureDiscoveryView onionSkin = (FeatureDiscoveryView) rootView;

      // For example, if only onion_text_title is absent, id passes through onion_text_description
      // successfully and then holds onion_text_title when the block exits, so that name appears in
      // the error.
      id = R.id.onion_text_description;
      TextView onionTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (onionTextDescription == null) {
        break missingId;
      }

      id = R.id.onion_text_title;
      TextView onionTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (onionTextTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as onionSkin, so both fields reference one
      // FeatureDiscoveryView.
      return new ViewFeatureDiscoveryBinding((FeatureDiscoveryView) rootView, gotItButton,
          hintTextHolder, learnMoreButton, onionSkin, onionTextDescription, onionTextTitle);
    }
    // id still holds the failing lookup's id because each assignment happens immediately before
    // its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
