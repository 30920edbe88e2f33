/*
 * Declares the data-binding base type for the activity_activate_card layout, exposing its fragment
 * container. The inflate and bind overloads all go through ViewDataBinding's static
 * inflateInternal or bind with this layout's ID. The shown ActivityActivateCardBindingImpl extends
 * it and supplies fragmentContainer from its mapped views.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norledex.app.R;

public abstract class ActivityActivateCardBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields the binding
   * tracks; the shown subclass passes 0.
   */
  public ActivityActivateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component, so they differ
    // from the deprecated ones only in that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateCardBinding>inflateInternal(inflater, R.layout.activity_activate_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateCardBinding>inflateInternal(inflater, R.layout.activity_activate_card, null, false, component);
  }

  public static ActivityActivateCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivateCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns a general ViewDataBinding for the given layout ID, so
    // the result is cast to this type.
    return (ActivityActivateCardBinding)bind(component, view, R.layout.activity_activate_card);
  }
}
