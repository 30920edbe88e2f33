/*
 * Binds the views of the fragment_profile_phone layout to typed fields, with the same shape as the
 * other-address binding except that content wraps the phone sub-layout. The inflate overloads
 * create the tree and call bind, which finds every id once under the given root, wraps the button
 * bar, content and loader includes in their own bindings and builds the instance. A missing
 * include makes bind throw a NullPointerException naming it, while the app bar, toolbar and three
 * title text views may be absent and are then null.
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

public final class FragmentProfilePhoneBinding implements ViewBinding {
  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutProfileButtonbarBinding buttons;

  @NonNull
  public final LayoutProfilePhoneBinding content;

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

  /**
   * Private so instances come only from bind, which has already checked the non-null arguments.
   */
  private FragmentProfilePhoneBinding(@NonNull View rootView, @Nullable AppBarLayout appBarLayout,
      @NonNull LayoutProfileButtonbarBinding buttons, @NonNull LayoutProfilePhoneBinding content,
      @Nullable TextView descriptionTitle, @NonNull LayoutLoaderBinding loadingView,
      @Nullable TextView navigationTitle, @Nullable TextView title, @Nullable Toolbar toolbar) {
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

  @NonNull
  private final View rootView;

  @NonNull
  public static FragmentProfilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Looked up before buttons but never checked, so its absence does not stop binding.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      LayoutProfileButtonbarBinding buttons_ = LayoutProfileButtonbarBinding.bind(buttons);
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs only after content was found; the phone-specific binding is what the content field
      // exposes.
      LayoutProfilePhoneBinding content_ = LayoutProfilePhoneBinding.bind(content);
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

      // Receives the unwrapped root, so getRoot returns exactly the view bind was called with.
      return new FragmentProfilePhoneBinding(rootView, appBarLayout, buttons_,
          content_, descriptionTitle, loadingView_, navigationTitle, title, toolbar);
    }
    // getResourceName gives the package-qualified name, so a missing loader yields a message
    // ending in id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
