/*
 * Declares the two settings rows of the landing settings layout and sends every inflate and bind
 * overload to ViewDataBinding with that layout. Overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.rallaren.R;

/**
 * Data-binding base for the landing settings layout; the concrete subclass comes from
 * DataBindingUtil for R.layout.fragment_rallaren_landing_settings.
 */
public abstract class FragmentRallarenLandingSettingsBinding extends ViewDataBinding {

  @NonNull
  public final DataDisplayRowComponent rallarenLandingPageSettingsAutodeposit;

  @NonNull
  public final DataDisplayRowComponent rallarenLandingPageSettingsProfile;

  /**
   * Stores the two rows passed in by the subclass; _localFieldCount goes to ViewDataBinding as the
   * number of observed local fields.
   */
  public FragmentRallarenLandingSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      DataDisplayRowComponent rallarenLandingPageSettingsAutodeposit,
      DataDisplayRowComponent rallarenLandingPageSettingsProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenLandingPageSettingsAutodeposit = rallarenLandingPageSettingsAutodeposit;
    this.rallarenLandingPageSettingsProfile = rallarenLandingPageSettingsProfile;
  }

  @NonNull
  public static FragmentRallarenLandingSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains to the overload that takes a component, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRallarenLandingSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenLandingSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_rallaren_landing_settings into root, attaching only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentRallarenLandingSettingsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_landing_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenLandingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<FragmentRallarenLandingSettingsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_landing_settings, null, false, component);
  }

  @NonNull
  public static FragmentRallarenLandingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenLandingSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes it is
    // this binding type.
    return (FragmentRallarenLandingSettingsBinding)bind(component, view, R.layout.fragment_rallaren_landing_settings);
  }
}
