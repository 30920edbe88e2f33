/*
 * Declares the list view, message text and learn-more text of the fragment_pelnodex_merchant_list
 * layout, and exposes static inflate and bind entry points. These entry points hand the work to
 * ViewDataBinding, which produces the concrete subclass. No data variable is declared, so callers
 * fill the views directly.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class FragmentPelnodexMerchantListBinding extends ViewDataBinding {
  @NonNull
  public final ListView pelnoDexMerchantList;

  @NonNull
  public final TextView pelnoDexMerchantListLearnMore;

  @NonNull
  public final TextView pelnoDexMerchantListMessage;

  /**
   * Receives the three views already located by the subclass; _localFieldCount is the number of
   * observed objects and passes through to the base class.
   */
  public FragmentPelnodexMerchantListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView pelnoDexMerchantList,
      TextView pelnoDexMerchantListLearnMore, TextView pelnoDexMerchantListMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pelnoDexMerchantList = pelnoDexMerchantList;
    this.pelnoDexMerchantListLearnMore = pelnoDexMerchantListLearnMore;
    this.pelnoDexMerchantListMessage = pelnoDexMerchantListMessage;
  }

  @NonNull
  public static FragmentPelnodexMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelnodexMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentPelnodexMerchantListBinding>inflateInternal(inflater, R.layout.fragment_pelnodex_merchant_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPelnodexMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelnodexMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<FragmentPelnodexMerchantListBinding>inflateInternal(inflater, R.layout.fragment_pelnodex_merchant_list, null, false, component);
  }

  public static FragmentPelnodexMerchantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPelnodexMerchantListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the bound result is cast to this type.
    return (FragmentPelnodexMerchantListBinding)bind(component, view, R.layout.fragment_pelnodex_merchant_list);
  }
}
