/*
 * Declares the binding for the component_date layout, holding its calendar icon button and its
 * date and title text views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.component_date. The overloads without a
 * component pass DataBindingUtil's default component, and the result is cast to this type.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;

public abstract class ComponentDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton calendarIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already resolved from the layout and are stored as non-null final fields.
   */
  public ComponentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton calendarIcon, TextView date, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarIcon = calendarIcon;
    this.date = date;
    this.title = title;
  }

  @NonNull
  public static ComponentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDateBinding>inflateInternal(inflater, R.layout.component_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentDateBinding>inflateInternal(inflater, R.layout.component_date, null, false, component);
  }

  public static ComponentDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from a component_date layout.
    return (ComponentDateBinding)bind(component, view, R.layout.component_date);
  }
}
