/*
 * Defines the data-binding contract for a category link layout: bindable link and
 * linkContentDescription strings with getters, abstract setters for a subclass, and static
 * factories for R.layout.layout_contact_us_category_link. The short inflate and bind forms supply
 * DataBindingUtil's default component and delegate to the deprecated forms, which take an explicit
 * component.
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

public abstract class LayoutContactUsCategoryLinkBinding extends ViewDataBinding {
  /**
   * The implementation's setters assign these protected fields directly; both start null.
   */
  @Bindable
  protected String mLink;

  @Bindable
  protected String mLinkContentDescription;

  /**
   * The local field count passes straight through to the base; the implementation uses zero.
   */
  public LayoutContactUsCategoryLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getLink() {
    return mLink;
  }

  /**
   * Left abstract because a set must also flag the value dirty and schedule a rebind.
   */
  public abstract void setLink(@Nullable String link);

  @Nullable
  public String getLinkContentDescription() {
    return mLinkContentDescription;
  }

  public abstract void setLinkContentDescription(@Nullable String linkContentDescription);

  @NonNull
  public static LayoutContactUsCategoryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContactUsCategoryLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContactUsCategoryLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactUsCategoryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only provides layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<LayoutContactUsCategoryLinkBinding>inflateInternal(inflater, R.layout.layout_contact_us_category_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutContactUsCategoryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContactUsCategoryLinkBinding>inflateInternal(inflater, R.layout.layout_contact_us_category_link, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutContactUsCategoryLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; the layout id passed here selects the binding the base creates for
    // this view.
    return (LayoutContactUsCategoryLinkBinding)bind(component, view, R.layout.layout_contact_us_category_link);
  }
}
