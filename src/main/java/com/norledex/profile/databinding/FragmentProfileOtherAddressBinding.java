/*
 * Binds the views of the fragment_profile_other_address layout to typed fields. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up each id once, wraps the
 * three included sub-layouts (buttons, content, loadingView) in their own bindings and passes
 * everything to the private constructor. Those three must exist or bind throws, naming the first
 * one missing. The app bar, toolbar and three title text views are optional, so their fields are
 * null when absent.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.databinding.LayoutLoaderBinding;
import com.norledex.profile.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentProfileOtherAddressBinding implements ViewBinding {
  /**
   * Stays null when the tree has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutProfileButtonbarBinding buttons;

  @NonNull
  public final LayoutProfileOtherAddressBinding content;

  @Nullable
  public final TextView descriptionTitle;

  @NonNull
  public final LayoutLoaderBinding loadingView;

  @Nullable
  public final TextView navigationTitle;

  @Nullable
  public final TextView title;

  @Nullable
  public final Toolbar toolbar;

  private FragmentProfileOtherAddressBinding(@NonNull View rootView,
      @Nullable AppBarLayout appBarLayout, @NonNull LayoutProfileButtonbarBinding buttons,
      @NonNull LayoutProfileOtherAddressBinding content, @Nullable TextView descriptionTitle,
      @NonNull LayoutLoaderBinding loadingView, @Nullable TextView navigationTitle,
      @Nullable TextView title, @Nullable Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttons = buttons;
    this.content = content;
    this.descriptionTitle = descriptionTitle;
    this.loadingView = loadingView;
    this.navigationTitle = navigationTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Kept as a plain View, so bind stores whatever root it is given without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public static FragmentProfileOtherAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOtherAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater create layout params suited to the
    // parent, while attaching is left to the next lines.
    View root = inflater.inflate(R.layout.fragment_profile_other_address, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOtherAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // No null check here: a missing app bar is stored as null and the lookups continue.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      LayoutProfileButtonbarBinding buttons_ = LayoutProfileButtonbarBinding.bind(buttons);
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      // With buttons found but content missing, id still holds R.id.content at the break, so the
      // message names the content view and the later lookups never run.
      if (content == null) {
        break missingId;
      }
      LayoutProfileOtherAddressBinding content_ = LayoutProfileOtherAddressBinding.bind(content);
      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutLoaderBinding loadingView_ = LayoutLoaderBinding.bind(loadingView);
      id = R.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      return new FragmentProfileOtherAddressBinding(rootView, appBarLayout, buttons_,
          content_, descriptionTitle, loadingView_, navigationTitle, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
