/*
 * Gives typed access to the eight views of the onboarding welcome layout. A subclass builds the
 * binding and passes the views to the constructor, which stores them in final fields. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a root view that is already inflated. The overloads that take no component fill
 * in DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads that do
 * take one. The layout declares no variables, so callers use the binding only to reach views, not
 * to push data into them.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.component.button.TransparentButtonComponent;
import com.norledex.component.masthead.BrandingMastheadComponent;
import com.norledex.welcome.R;

public abstract class FragmentOnboardingWelcomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final SecondaryButtonComponent alreadyClientButton;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final LinearLayout nearestBranchContainer;

  @NonNull
  public final LinearLayout onboardingWelcomeScreenFooter;

  @NonNull
  public final LinearLayout onboardingWelcomeScreenHeader;

  @NonNull
  public final ImageButton onboardingWelcomeScreenTourApp;

  @NonNull
  public final TransparentButtonComponent registerButton;

  @NonNull
  public final BrandingMastheadComponent welcomeMasthead;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. The shown
   * implementation passes 0 because nothing in this layout is observed.
   */
  public FragmentOnboardingWelcomeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SecondaryButtonComponent alreadyClientButton,
      ImageView backgroundImageView, LinearLayout nearestBranchContainer,
      LinearLayout onboardingWelcomeScreenFooter, LinearLayout onboardingWelcomeScreenHeader,
      ImageButton onboardingWelcomeScreenTourApp, TransparentButtonComponent registerButton,
      BrandingMastheadComponent welcomeMasthead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyClientButton = alreadyClientButton;
    this.backgroundImageView = backgroundImageView;
    this.nearestBranchContainer = nearestBranchContainer;
    this.onboardingWelcomeScreenFooter = onboardingWelcomeScreenFooter;
    this.onboardingWelcomeScreenHeader = onboardingWelcomeScreenHeader;
    this.onboardingWelcomeScreenTourApp = onboardingWelcomeScreenTourApp;
    this.registerButton = registerButton;
    this.welcomeMasthead = welcomeMasthead;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, which is the usual choice for fragment views whose container
   * attaches them later.
   */
  @NonNull
  public static FragmentOnboardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingWelcomeScreenBinding>inflateInternal(inflater, R.layout.fragment_onboarding_welcome_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and no
    // layout parameters taken from one.
    return ViewDataBinding.<FragmentOnboardingWelcomeScreenBinding>inflateInternal(inflater, R.layout.fragment_onboarding_welcome_screen, null, false, component);
  }

  /**
   * The view must be the root of fragment_onboarding_welcome_screen, because bind looks up the
   * binding class by that layout id and casts the result to this type.
   */
  public static FragmentOnboardingWelcomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingWelcomeScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnboardingWelcomeScreenBinding)bind(component, view, R.layout.fragment_onboarding_welcome_screen);
  }
}
