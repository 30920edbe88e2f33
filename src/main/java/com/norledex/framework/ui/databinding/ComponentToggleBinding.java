/*
 * Base class for the toggle layout's binding: it holds the switch and its container, supplied by
 * the implementation from the mapped view array, plus the model that setModel stores and getModel
 * returns. The inflate overloads inflate component_toggle through inflateInternal, optionally into
 * a parent. bind wraps a view already inflated from that layout, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.toggle.ToggleComponentBindingModel;
import com.norledex.framework.ui.R;

/**
 * Binding for the component_toggle layout; holds its container, the switch and the model, and
 * leaves change tracking to the implementation.
 */
public abstract class ComponentToggleBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final LinearLayout toggleContainer;

  @Bindable
  protected ToggleComponentBindingModel mModel;

  /**
   * _localFieldCount is the number of observable slots the implementation watches;
   * ComponentToggleBindingImpl passes 2, one for the model and one for its enabled LiveData.
   */
  public ComponentToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchView, LinearLayout toggleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.toggleContainer = toggleContainer;
  }

  public abstract void setModel(@Nullable ToggleComponentBindingModel model);

  public @Nullable ToggleComponentBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ComponentToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentToggleBinding>inflateInternal(inflater, R.layout.component_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater ignores the root element's layout parameters, so the view only
    // gets layout parameters once a caller adds it to a parent.
    return ViewDataBinding.<ComponentToggleBinding>inflateInternal(inflater, R.layout.component_toggle, null, false, component);
  }

  public static ComponentToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from component_toggle, because the cast fails if the binding found for it
    // is of another type.
    return (ComponentToggleBinding)bind(component, view, R.layout.component_toggle);
  }
}
