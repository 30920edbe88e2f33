/*
 * Holds the views of the fragment_pre_welcome layout as final, non-null fields: a close image
 * button, the logo, title and body text, a primary accept-all button and a secondary
 * manage-preferences button. The static inflate and bind factories pass that layout resource to
 * ViewDataBinding's inflateInternal or bind and cast the result. The overloads that take no
 * component fall back to DataBindingUtil's default component.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.welcome.R;

public abstract class FragmentPreWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final PrimaryButtonComponent acceptAllButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final SecondaryButtonComponent managePreferencesButton;

  @NonNull
  public final TextView preWelcomeBody;

  @NonNull
  public final TextView preWelcomeTitle;

  @NonNull
  public final ImageView welcomeLogo;

  /**
   * The subclass supplies the views already cast, in this parameter order; the fields are set once
   * here and never reassigned.
   */
  public FragmentPreWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButtonComponent acceptAllButton, ImageButton closeButton,
      SecondaryButtonComponent managePreferencesButton, TextView preWelcomeBody,
      TextView preWelcomeTitle, ImageView welcomeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAllButton = acceptAllButton;
    this.closeButton = closeButton;
    this.managePreferencesButton = managePreferencesButton;
    this.preWelcomeBody = preWelcomeBody;
    this.preWelcomeTitle = preWelcomeTitle;
    this.welcomeLogo = welcomeLogo;
  }

  @NonNull
  public static FragmentPreWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root means the root element's layout params are not applied against a parent, and the
    // caller attaches the view itself. A mismatched layout fails at the cast.
    return (FragmentPreWelcomeBinding)inflateInternal(inflater, R.layout.fragment_pre_welcome, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPreWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and fills in the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root and not only measured against
    // it.
    return (FragmentPreWelcomeBinding)inflateInternal(inflater, R.layout.fragment_pre_welcome, root, attachToRoot, bindingComponent);
  }

  public static FragmentPreWelcomeBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy rather than inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreWelcomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_pre_welcome hierarchy for the cast to this type to
    // succeed.
    return (FragmentPreWelcomeBinding)bind(bindingComponent, view, R.layout.fragment_pre_welcome);
  }
}
