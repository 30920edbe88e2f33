/*
 * Abstract data-binding type for the activity_on_demand_redemption_landing layout, exposing the
 * included loader binding as loadingView. Each inflate overload narrows to the four-argument form,
 * which passes the layout id to ViewDataBinding.inflateInternal. Both bind overloads funnel into
 * the inherited bind with the same layout id, so the binding library picks the concrete subclass.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.banking.databinding.LayoutLoaderBinding;
import com.norledex.app.R;

public abstract class ActivityOnDemandRedemptionLandingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLoaderBinding loadingView;

  public ActivityOnDemandRedemptionLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutLoaderBinding loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @NonNull
  public static ActivityOnDemandRedemptionLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnDemandRedemptionLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityOnDemandRedemptionLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnDemandRedemptionLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnDemandRedemptionLandingBinding>inflateInternal(inflater, R.layout.activity_on_demand_redemption_landing, parent, attachToParent, component);
  }

  public static ActivityOnDemandRedemptionLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnDemandRedemptionLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library returning a binding of this type for this layout id;
    // otherwise it throws ClassCastException.
    return (ActivityOnDemandRedemptionLandingBinding)bind(component, view, R.layout.activity_on_demand_redemption_landing);
  }
}
