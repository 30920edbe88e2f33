/*
 * Data binding for the alert subscriptions empty-list stub, exposing the list container and its
 * title text view. Each public factory adds DataBindingUtil's default component and forwards to a
 * deprecated overload tied to the stub_managealertsubscriptions_emptylist layout. That overload
 * calls into ViewDataBinding, which inflates or binds the views and returns this binding type.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class StubManagealertsubscriptionsEmptylistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertSubscriptionsEmptyListContainer;

  @NonNull
  public final TextView title;

  /**
   * Receives views already looked up by a subclass and assigns them unchanged; the local field
   * count is passed on so the base class can size its field tracking.
   */
  public StubManagealertsubscriptionsEmptylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alertSubscriptionsEmptyListContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertSubscriptionsEmptyListContainer = alertSubscriptionsEmptyListContainer;
    this.title = title;
  }

  @NonNull
  public static StubManagealertsubscriptionsEmptylistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than stored in this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StubManagealertsubscriptionsEmptylistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach false, so the root stays detached until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StubManagealertsubscriptionsEmptylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StubManagealertsubscriptionsEmptylistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<StubManagealertsubscriptionsEmptylistBinding>inflateInternal(inflater, R.layout.stub_managealertsubscriptions_emptylist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StubManagealertsubscriptionsEmptylistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StubManagealertsubscriptionsEmptylistBinding>inflateInternal(inflater, R.layout.stub_managealertsubscriptions_emptylist, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StubManagealertsubscriptionsEmptylistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this same layout; the general binding returned by the
    // base class is cast to this type.
    return (StubManagealertsubscriptionsEmptylistBinding)bind(component, view, R.layout.stub_managealertsubscriptions_emptylist);
  }
}
