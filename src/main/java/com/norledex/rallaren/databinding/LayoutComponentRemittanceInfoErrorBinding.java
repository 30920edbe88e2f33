/*
 * Declares the binding for the remittance info error layout, which carries one bindable variable,
 * a list of State values. It also provides the static entry points to inflate the layout or bind
 * an existing view. The subclass implements setStateList so that setting the list also schedules
 * the view update. getStateList only returns the stored reference.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.R;
import com.norledex.framework.ui.views.state.State;

import java.util.List;

public abstract class LayoutComponentRemittanceInfoErrorBinding extends ViewDataBinding {
  @Bindable
  protected List<State> mStateList;

  public LayoutComponentRemittanceInfoErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the list and request a rebind; a null list is accepted.
   */
  public abstract void setStateList(@Nullable List<State> stateList);

  @Nullable
  public List<State> getStateList() {
    return mStateList;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutComponentRemittanceInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentRemittanceInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComponentRemittanceInfoErrorBinding>inflateInternal(inflater, R.layout.layout_component_remittance_info_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutComponentRemittanceInfoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComponentRemittanceInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutComponentRemittanceInfoErrorBinding>inflateInternal(inflater, R.layout.layout_component_remittance_info_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutComponentRemittanceInfoErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComponentRemittanceInfoErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutComponentRemittanceInfoErrorBinding)bind(component, view, R.layout.layout_component_remittance_info_error);
  }
}
