/*
 * Binding type for the fragment_pelnodex_no_merchants layout, which exposes no views and no
 * variables; its static inflate and bind methods route through ViewDataBinding to produce the
 * concrete subclass.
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

public abstract class FragmentPelnodexNoMerchantsBinding extends ViewDataBinding {
  public FragmentPelnodexNoMerchantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount passes unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPelnodexNoMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelnodexNoMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPelnodexNoMerchantsBinding>inflateInternal(inflater, R.layout.fragment_pelnodex_no_merchants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPelnodexNoMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelnodexNoMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<FragmentPelnodexNoMerchantsBinding>inflateInternal(inflater, R.layout.fragment_pelnodex_no_merchants, null, false, component);
  }

  public static FragmentPelnodexNoMerchantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPelnodexNoMerchantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the bound result is cast to this type.
    return (FragmentPelnodexNoMerchantsBinding)bind(component, view, R.layout.fragment_pelnodex_no_merchants);
  }
}
