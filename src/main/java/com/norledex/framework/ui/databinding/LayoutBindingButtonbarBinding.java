/*
 * Declares the data binding type for the layout_binding_buttonbar layout. It exposes a ButtonBar,
 * a FrameLayout container and one bindable variable, model, of type BindingDialogHeaderModel.
 * Static bind and inflate entry points fill in the default component when none is given and
 * forward to ViewDataBinding with this layout id, casting the result to this type. Setting the
 * model is left to subclasses, and getModel reads back mModel.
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

public abstract class LayoutBindingButtonbarBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBar buttonbar;

  @NonNull
  public final FrameLayout container;

  @Bindable
  protected BindingDialogHeaderModel mModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may watch at
   * once.
   */
  public LayoutBindingButtonbarBinding(Object _bindingComponent, View _root,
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

  public static LayoutBindingButtonbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingButtonbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingButtonbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from layout_binding_buttonbar.
    return (LayoutBindingButtonbarBinding)bind(component, view, R.layout.layout_binding_buttonbar);
  }

  @Deprecated
  @NonNull
  public static LayoutBindingButtonbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBindingButtonbarBinding)inflateInternal(inflater, R.layout.layout_binding_buttonbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingButtonbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingButtonbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutBindingButtonbarBinding)inflateInternal(inflater, R.layout.layout_binding_buttonbar, null, false, component);
  }
}
