/*
 * Abstract data binding for the component_advert layout: it holds the four views the layout
 * exposes and the AdvertBindingModel variable, and leaves setModel to a concrete subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.component_advert, and
 * bind works on a view already inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.advert.AdvertBindingModel;
import com.norledex.framework.ui.R;

public abstract class ComponentAdvertBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout offerContainer;

  @NonNull
  public final TextView text;

  @Bindable
  protected AdvertBindingModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  public ComponentAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, TextView label, LinearLayout offerContainer, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.label = label;
    this.offerContainer = offerContainer;
    this.text = text;
  }

  @Nullable
  public AdvertBindingModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable AdvertBindingModel model);

  @NonNull
  public static ComponentAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root.
    return ViewDataBinding.<ComponentAdvertBinding>inflateInternal(inflater, R.layout.component_advert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentAdvertBinding>inflateInternal(inflater, R.layout.component_advert, null, false, component);
  }

  public static ComponentAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentAdvertBinding)bind(component, view, R.layout.component_advert);
  }
}
