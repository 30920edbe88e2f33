/*
 * Declares the data-binding type for a blank container layout whose only bound view is the root
 * FrameLayout, exposed as pageContainer. Its static inflate and bind overloads go through
 * ViewDataBinding and DataBindingUtil with R.layout.layout_container_blank, and they use the
 * default binding component when none is passed.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class LayoutContainerBlankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout pageContainer;

  /**
   * The subclass supplies the root FrameLayout already found by mapBindings, along with its
   * observable field count.
   */
  public LayoutContainerBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageContainer = pageContainer;
  }

  @NonNull
  public static LayoutContainerBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContainerBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root takes no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutContainerBlankBinding>inflateInternal(inflater, R.layout.layout_container_blank, null, false, component);
  }

  @NonNull
  public static LayoutContainerBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContainerBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutContainerBlankBinding>inflateInternal(inflater, R.layout.layout_container_blank, parent, attachToParent, component);
  }

  public static LayoutContainerBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContainerBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects this layout's binding class, and that choice is what the
    // cast relies on.
    return (LayoutContainerBlankBinding)bind(component, view, R.layout.layout_container_blank);
  }
}
