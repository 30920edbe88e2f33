/*
 * Declares the data-binding contract for a category message layout, with bindable message and
 * messageContentDescription strings. Getters read the protected fields and the setters are
 * abstract, so writing a value and scheduling a rebind belong to a subclass. Every factory targets
 * R.layout.layout_contact_us_category_message. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which call the base
 * class.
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

public abstract class LayoutContactUsCategoryMessageBinding extends ViewDataBinding {
  /**
   * Both fields start null, so the getters return null until a setter has run.
   */
  @Bindable
  protected String mMessage;

  @Bindable
  protected String mMessageContentDescription;

  /**
   * Matches the base constructor, so a subclass passes its component, root view and
   * observable-field count straight through.
   */
  public LayoutContactUsCategoryMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  /**
   * Callers use this setter rather than the field so the change is flagged and bound to the view.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessageContentDescription() {
    return mMessageContentDescription;
  }

  public abstract void setMessageContentDescription(@Nullable String messageContentDescription);

  @NonNull
  public static LayoutContactUsCategoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContactUsCategoryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContactUsCategoryMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactUsCategoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContactUsCategoryMessageBinding>inflateInternal(inflater, R.layout.layout_contact_us_category_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutContactUsCategoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContactUsCategoryMessageBinding>inflateInternal(inflater, R.layout.layout_contact_us_category_message, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutContactUsCategoryMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Holds only for a view inflated from this layout; the cast narrows the base return type.
    return (LayoutContactUsCategoryMessageBinding)bind(component, view, R.layout.layout_contact_us_category_message);
  }
}
