/*
 * Data binding for the alert subscriptions opt-in stub. It exposes the root message container, an
 * inner container, a preference button and a title row component. Each public factory adds the
 * library's default binding component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding with the stub_manage_alert_subscriptions_optin layout id, and the binding it
 * returns already holds the four views.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

public abstract class StubManageAlertSubscriptionsOptinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertSubscriptionsNotOptInMessageContainer;

  @NonNull
  public final LinearLayout securityHubGuaranteeInternalContainer;

  @NonNull
  public final Button setPreference;

  @NonNull
  public final DataDisplayRowComponent title;

  /**
   * Stores views found by the subclass without looking anything up, so each argument must be the
   * view meant for its field.
   */
  public StubManageAlertSubscriptionsOptinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alertSubscriptionsNotOptInMessageContainer,
      LinearLayout securityHubGuaranteeInternalContainer, Button setPreference,
      DataDisplayRowComponent title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertSubscriptionsNotOptInMessageContainer = alertSubscriptionsNotOptInMessageContainer;
    this.securityHubGuaranteeInternalContainer = securityHubGuaranteeInternalContainer;
    this.setPreference = setPreference;
    this.title = title;
  }

  @NonNull
  public static StubManageAlertSubscriptionsOptinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding, not the view; when attachToRoot is true and root is non-null, the
    // inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StubManageAlertSubscriptionsOptinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StubManageAlertSubscriptionsOptinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StubManageAlertSubscriptionsOptinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating overloads name the same layout resource, so changing it here means changing
    // the other one too.
    return ViewDataBinding.<StubManageAlertSubscriptionsOptinBinding>inflateInternal(inflater, R.layout.stub_manage_alert_subscriptions_optin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StubManageAlertSubscriptionsOptinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StubManageAlertSubscriptionsOptinBinding>inflateInternal(inflater, R.layout.stub_manage_alert_subscriptions_optin, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StubManageAlertSubscriptionsOptinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class returns the general ViewDataBinding type, so the result is cast to this
    // layout's binding.
    return (StubManageAlertSubscriptionsOptinBinding)bind(component, view, R.layout.stub_manage_alert_subscriptions_optin);
  }
}
