/*
 * Declares the data binding type for the layout_binding_buttonbar_fixed layout. Its members match
 * the non-fixed button bar binding: a ButtonBar, a FrameLayout container and a bindable
 * BindingDialogHeaderModel named model. Static bind and inflate entry points supply
 * DataBindingUtil's default component when none is passed and forward to ViewDataBinding with this
 * layout's id, casting the result to this type. Setting the model is left abstract; getModel
 * returns whatever is in mModel, which is null before any model is set.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutBindingButtonbarFixedBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final FrameLayout container;

  @Bindable
  protected BindingDialogHeaderModel mModel;

  public LayoutBindingButtonbarFixedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBar buttonbar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonbar = buttonbar;
    this.container = container;
  }

  public abstract void setModel(@Nullable BindingDialogHeaderModel model);

  @Nullable
  public BindingDialogHeaderModel getModel() {
    return mModel;
  }

  public static LayoutBindingButtonbarFixedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingButtonbarFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingButtonbarFixedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from layout_binding_buttonbar_fixed.
    return (LayoutBindingButtonbarFixedBinding)bind(component, view, R.layout.layout_binding_buttonbar_fixed);
  }

  @Deprecated
  @NonNull
  public static LayoutBindingButtonbarFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBindingButtonbarFixedBinding)inflateInternal(inflater, R.layout.layout_binding_buttonbar_fixed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingButtonbarFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingButtonbarFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree, so the caller must add getRoot() to a
    // parent itself.
    return (LayoutBindingButtonbarFixedBinding)inflateInternal(inflater, R.layout.layout_binding_buttonbar_fixed, null, false, component);
  }
}
