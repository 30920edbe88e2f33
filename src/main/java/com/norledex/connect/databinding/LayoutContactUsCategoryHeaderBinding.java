/*
 * Declares the data-binding contract for a category header layout: two bindable string properties
 * with getters, abstract setters left to a subclass, and static factories. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * then call the base class to inflate or bind against R.layout.layout_contact_us_category_header.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.connect.R;

public abstract class LayoutContactUsCategoryHeaderBinding extends ViewDataBinding {
  /**
   * Protected so that subclass setters can write these fields directly before they schedule a
   * rebind; the getters return whatever was set last, including null.
   */
  @Bindable
  protected String mHeader;

  @Bindable
  protected String mHeaderContentDescription;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes zero.
   */
  public LayoutContactUsCategoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  /**
   * Abstract because setting a value must also mark it dirty and request a rebind, not just store
   * it.
   */
  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeaderContentDescription() {
    return mHeaderContentDescription;
  }

  public abstract void setHeaderContentDescription(@Nullable String headerContentDescription);

  @NonNull
  public static LayoutContactUsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContactUsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContactUsCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactUsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and creates the binding instance tied to it; passing root
    // with attachToRoot false gives the parent's layout params without attaching.
    return ViewDataBinding.<LayoutContactUsCategoryHeaderBinding>inflateInternal(inflater, R.layout.layout_contact_us_category_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutContactUsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContactUsCategoryHeaderBinding>inflateInternal(inflater, R.layout.layout_contact_us_category_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutContactUsCategoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base return type and holds only for a view inflated from this layout.
    return (LayoutContactUsCategoryHeaderBinding)bind(component, view, R.layout.layout_contact_us_category_header);
  }
}
