/*
 * Declares the data binding class for the layout_otvc_register_push_registered_device_row layout:
 * typed references to seven row views plus three bindable strings, message, infoContentDescription
 * and title. The class is abstract; the setters are left to a concrete subclass, while the getters
 * here just return the protected m-prefixed fields. Inflation and binding go through
 * ViewDataBinding's static helpers, and the overloads not marked deprecated supply
 * DataBindingUtil's default component.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.otvc.R;

public abstract class LayoutOtvcRegisterPushRegisteredDeviceRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout layoutTitleSubtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton titleInfoButton;

  @NonNull
  public final TextView value;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mInfoContentDescription;

  @Bindable
  protected String mTitle;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding and stores the
   * remaining arguments as the row's views; because the class is abstract, it is only ever
   * constructed through a subclass.
   */
  public LayoutOtvcRegisterPushRegisteredDeviceRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentGroup, ImageView deleteButton, View dividerBottom,
      LinearLayout layoutTitleSubtitle, TextView title, ImageButton titleInfoButton, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.deleteButton = deleteButton;
    this.dividerBottom = dividerBottom;
    this.layoutTitleSubtitle = layoutTitleSubtitle;
    this.title = title;
    this.titleInfoButton = titleInfoButton;
    this.value = value;
  }

  /**
   * Abstract, so a subclass decides how a new value is stored in mMessage and applied to the
   * views; getMessage only reads the field.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setInfoContentDescription(@Nullable String infoContentDescription);

  @Nullable
  public String getInfoContentDescription() {
    return mInfoContentDescription;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent so callers need not pass a component; with no parent,
   * the row is inflated detached.
   */
  @NonNull
  public static LayoutOtvcRegisterPushRegisteredDeviceRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the component-taking overload, passing the default component.
   */
  @NonNull
  public static LayoutOtvcRegisterPushRegisteredDeviceRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOtvcRegisterPushRegisteredDeviceRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the row layout with the given parent and attach flag and returns
    // its binding, typed by the explicit type argument.
    return ViewDataBinding.<LayoutOtvcRegisterPushRegisteredDeviceRowBinding>inflateInternal(inflater, R.layout.layout_otvc_register_push_registered_device_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOtvcRegisterPushRegisteredDeviceRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above but with no parent and attachToRoot false, so the returned
    // binding's root is detached.
    return ViewDataBinding.<LayoutOtvcRegisterPushRegisteredDeviceRowBinding>inflateInternal(inflater, R.layout.layout_otvc_register_push_registered_device_row, null, false, component);
  }

  /**
   * Binds an already inflated row view using the default component.
   */
  public static LayoutOtvcRegisterPushRegisteredDeviceRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtvcRegisterPushRegisteredDeviceRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout ID, hence the cast;
    // the cast assumes the view was inflated from this row layout.
    return (LayoutOtvcRegisterPushRegisteredDeviceRowBinding)bind(component, view, R.layout.layout_otvc_register_push_registered_device_row);
  }
}
