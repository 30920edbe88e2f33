/*
 * Declares the header cell binding: a stored header string with its getter, an abstract setter,
 * and static factories that inflate or bind the header layout. The three-argument inflate, the
 * one-argument inflate and the one-argument bind pass the default binding component to their
 * deprecated overloads, which hand this layout's id to the data binding library; the concrete
 * subclass that library builds implements the setter and writes mHeader.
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
 * Binding base for the remittance info section header cell (layout_component_remittance_info_header).
 */
public abstract class LayoutComponentRemittanceInfoHeaderBinding extends ViewDataBinding {

  /**
   * Holds the last value passed to setHeader, and stays null until a setter runs.
   */
  @Bindable
  protected String mHeader;

  public LayoutComponentRemittanceInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete subclass can also mark the value dirty and schedule a rebind when it
   * stores it.
   */
  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @NonNull
  public static LayoutComponentRemittanceInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent may return null when no default component was set, and
    // that null is passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentRemittanceInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<LayoutComponentRemittanceInfoHeaderBinding>inflateInternal(inflater, R.layout.layout_component_remittance_info_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComponentRemittanceInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentRemittanceInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<LayoutComponentRemittanceInfoHeaderBinding>inflateInternal(inflater, R.layout.layout_component_remittance_info_header, null, false, component);
  }

  /**
   * The view must be the root of this layout or the cast fails.
   */
  public static LayoutComponentRemittanceInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComponentRemittanceInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutComponentRemittanceInfoHeaderBinding)bind(component, view, R.layout.layout_component_remittance_info_header);
  }
}
