/*
 * Holds the views of the fragment_manage_preferences layout as final, non-null fields: three
 * switches, each paired with its section, two primary buttons, a branding masthead and the scroll
 * view. Every inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with that
 * layout resource, then casts the result to this type. The overloads that take no component pass
 * DataBindingUtil's default component. A subclass finds the views and hands them to the
 * constructor, which stores each one once.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.masthead.BrandingMastheadComponent;
import com.norledex.welcome.R;

public abstract class FragmentManagePreferencesBinding extends ViewDataBinding {
  @NonNull
  public final PrimaryButtonComponent acceptAllButton;

  @NonNull
  public final LinearLayout advertisingSection;

  @NonNull
  public final SwitchCompat advertisingSwitch;

  @NonNull
  public final PrimaryButtonComponent confirmChoicesButton;

  @NonNull
  public final LinearLayout functionalitySection;

  @NonNull
  public final SwitchCompat functionalitySwitch;

  @NonNull
  public final BrandingMastheadComponent managePreferencesMasthead;

  @NonNull
  public final ScrollView managePreferencesScroll;

  @NonNull
  public final LinearLayout performanceSection;

  @NonNull
  public final SwitchCompat performanceSwitch;

  /**
   * Views arrive already located and cast by the subclass, in this parameter order rather than
   * layout order. _localFieldCount goes to ViewDataKBinding unchanged; the Impl passes 0.
   */
  public FragmentManagePreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButtonComponent acceptAllButton, LinearLayout advertisingSection,
      SwitchCompat advertisingSwitch, PrimaryButtonComponent confirmChoicesButton,
      LinearLayout functionalitySection, SwitchCompat functionalitySwitch,
      BrandingMastheadComponent managePreferencesMasthead, ScrollView managePreferencesScroll,
      LinearLayout performanceSection, SwitchCompat performanceSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAllButton = acceptAllButton;
    this.advertisingSection = advertisingSection;
    this.advertisingSwitch = advertisingSwitch;
    this.confirmChoicesButton = confirmChoicesButton;
    this.functionalitySection = functionalitySection;
    this.functionalitySwitch = functionalitySwitch;
    this.managePreferencesMasthead = managePreferencesMasthead;
    this.managePreferencesScroll = managePreferencesScroll;
    this.performanceSection = performanceSection;
    this.performanceSwitch = performanceSwitch;
  }

  @NonNull
  public static FragmentManagePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the layout params on the layout's root element are
    // not resolved against any parent. The caller must add the returned root view to a container
    // itself. If the layout does not map to this binding type, the cast throws ClassCastException.
    return (FragmentManagePreferencesBinding)inflateInternal(inflater, R.layout.fragment_manage_preferences, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentManagePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the default component is filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given, it supplies layout params for the inflated root. When attachToRoot is
    // also true, the inflated root is added to root as well.
    return (FragmentManagePreferencesBinding)inflateInternal(inflater, R.layout.fragment_manage_preferences, root, attachToRoot, bindingComponent);
  }

  public static FragmentManagePreferencesBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagePreferencesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of a hierarchy inflated from
    // fragment_manage_preferences, because the result is cast to this type.
    return (FragmentManagePreferencesBinding)bind(bindingComponent, view, R.layout.fragment_manage_preferences);
  }
}
