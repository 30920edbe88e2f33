/*
 * Abstract data-binding type for the activity_paypro_offer layout, exposing its
 * FragmentContainerView as fragmentContainer. Every inflate overload ends in the four-argument
 * form, which passes the layout id to ViewDataBinding.inflateInternal. The bind overloads end in
 * the inherited bind with the same id, and variants without a component substitute
 * DataBindingUtil.getDefaultComponent(). The binding library decides which concrete subclass is
 * built.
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

public abstract class ActivityPayproOfferBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityPayproOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityPayproOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayproOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is not in any hierarchy yet.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityPayproOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayproOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayproOfferBinding>inflateInternal(inflater, R.layout.activity_paypro_offer, parent, attachToParent, component);
  }

  public static ActivityPayproOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayproOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (ActivityPayproOfferBinding)bind(component, view, R.layout.activity_paypro_offer);
  }
}
