/*
 * Declares the binding type for the full-screen error message layout, exposing its title and
 * message TextViews as final fields set once by the constructor. Every static inflate and bind
 * method funnels into ViewDataBinding with the fragment_google_push_pay_error_message layout.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.norledex.googlepushpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;

public abstract class FragmentGooglePushPayErrorMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView googlePayFullScreenErrorMessage;

  @NonNull
  public final TextView googlePayFullScreenErrorTitle;

  public FragmentGooglePushPayErrorMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView googlePayFullScreenErrorMessage,
      TextView googlePayFullScreenErrorTitle) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.googlePayFullScreenErrorMessage = googlePayFullScreenErrorMessage;
    this.googlePayFullScreenErrorTitle = googlePayFullScreenErrorTitle;
  }

  @NonNull
  public static FragmentGooglePushPayErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGooglePushPayErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGooglePushPayErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGooglePushPayErrorMessageBinding>inflateInternal(inflater, R.layout.fragment_google_push_pay_error_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGooglePushPayErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false, so the inflated view comes back unattached.
    return ViewDataBinding.<FragmentGooglePushPayErrorMessageBinding>inflateInternal(inflater, R.layout.fragment_google_push_pay_error_message, null, false, component);
  }

  @NonNull
  public static FragmentGooglePushPayErrorMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGooglePushPayErrorMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (FragmentGooglePushPayErrorMessageBinding)bind(component, view, R.layout.fragment_google_push_pay_error_message);
  }
}
