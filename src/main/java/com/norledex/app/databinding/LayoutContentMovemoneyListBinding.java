/*
 * Abstract data-binding type for the layout_content_movemoney_list resource that exposes no view
 * fields or variables, only static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that resource id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class LayoutContentMovemoneyListBinding extends ViewDataBinding {
  /**
   * localFieldCount is the number of observable slots the subclass tracks; the shown
   * implementations pass 0.
   */
  public LayoutContentMovemoneyListBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static LayoutContentMovemoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContentMovemoneyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentMovemoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass returned is the one the data-binding mapper associates with this
    // layout id.
    return ViewDataBinding.<LayoutContentMovemoneyListBinding>inflateInternal(inflater, R.layout.layout_content_movemoney_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutContentMovemoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<LayoutContentMovemoneyListBinding>inflateInternal(inflater, R.layout.layout_content_movemoney_list, null, false, component);
  }

  public static LayoutContentMovemoneyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentMovemoneyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so its mapped binding is of this
    // type.
    return (LayoutContentMovemoneyListBinding)bind(component, view, R.layout.layout_content_movemoney_list);
  }
}
