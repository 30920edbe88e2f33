/*
 * Declares the thin divider binding, a layout without variables, so only a constructor and the
 * inflate and bind factories are needed. Each factory without a component reads the default
 * binding component and forwards to its deprecated twin. That twin asks the data binding library
 * to inflate or bind the thin divider layout, and it returns the concrete subclass the library
 * builds.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.R;

/**
 * Binding base for the thin divider between remittance sections (layout_component_remittance_info_thin_divider).
 */
public abstract class LayoutComponentRemittanceInfoThinDividerBinding extends ViewDataBinding {

  /**
   * The concrete subclass passes zero local fields, since nothing in this layout is observed.
   */
  public LayoutComponentRemittanceInfoThinDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutComponentRemittanceInfoThinDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentRemittanceInfoThinDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go straight to the inflater; with attachToRoot true, the
    // divider is added to root at once.
    return ViewDataBinding.<LayoutComponentRemittanceInfoThinDividerBinding>inflateInternal(inflater, R.layout.layout_component_remittance_info_thin_divider, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComponentRemittanceInfoThinDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentRemittanceInfoThinDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and a false attach flag, the caller adds the returned view wherever the
    // divider belongs.
    return ViewDataBinding.<LayoutComponentRemittanceInfoThinDividerBinding>inflateInternal(inflater, R.layout.layout_component_remittance_info_thin_divider, null, false, component);
  }

  /**
   * The view must be the root of this layout or the cast fails.
   */
  public static LayoutComponentRemittanceInfoThinDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComponentRemittanceInfoThinDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given root view and casts it to this type.
    return (LayoutComponentRemittanceInfoThinDividerBinding)bind(component, view, R.layout.layout_component_remittance_info_thin_divider);
  }
}
