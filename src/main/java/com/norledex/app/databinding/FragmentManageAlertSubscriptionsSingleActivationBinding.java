/*
 * Declares the typed view fields and bindable variables for the single-alert activation layout,
 * and leaves the variable setters abstract for a concrete subclass. Callers get an instance
 * through inflate or bind, each of which passes this layout's id to ViewDataBinding. They then
 * supply an AlertSubscription and two presenters through the setters. The getters read the
 * protected fields directly and return null until those fields are assigned.
 */
package com.norledex.app.databinding;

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

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter;
import com.norledex.component.toggle.ToggleComponent;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.framework.views.component.SelectableComponentView;

public abstract class FragmentManageAlertSubscriptionsSingleActivationBinding extends ViewDataBinding {
  @NonNull
  public final TextView activateAlertContent;

  @NonNull
  public final ToggleComponent activateAlertSwitch;

  /**
   * These six SelectableComponentView fields hold one view per contact channel; like the other
   * view fields, each is assigned once in the constructor.
   */
  @NonNull
  public final SelectableComponentView channelActivityFeed;

  @NonNull
  public final SelectableComponentView channelBusinessPhone;

  @NonNull
  public final SelectableComponentView channelEmail;

  @NonNull
  public final SelectableComponentView channelHomePhone;

  @NonNull
  public final SelectableComponentView channelPush;

  @NonNull
  public final SelectableComponentView channelSms;

  @NonNull
  public final LinearLayout editMethodsGroup;

  @Bindable
  protected AlertSubscription mAlertSubscription;

  @Bindable
  protected AlertContactMethodsPresenter mContactMethodsPresenter;

  @Bindable
  protected ManageAlertSubscriptionsActivationPresenter mPresenter;

  /**
   * Receives the views already found in the hierarchy in a fixed order. It hands the binding
   * component, root and local field count to ViewDataBinding before it stores each view.
   */
  public FragmentManageAlertSubscriptionsSingleActivationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView activateAlertContent,
      ToggleComponent activateAlertSwitch, SelectableComponentView channelActivityFeed,
      SelectableComponentView channelBusinessPhone, SelectableComponentView channelEmail,
      SelectableComponentView channelHomePhone, SelectableComponentView channelPush,
      SelectableComponentView channelSms, LinearLayout editMethodsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateAlertContent = activateAlertContent;
    this.activateAlertSwitch = activateAlertSwitch;
    this.channelActivityFeed = channelActivityFeed;
    this.channelBusinessPhone = channelBusinessPhone;
    this.channelEmail = channelEmail;
    this.channelHomePhone = channelHomePhone;
    this.channelPush = channelPush;
    this.channelSms = channelSms;
    this.editMethodsGroup = editMethodsGroup;
  }

  /**
   * Abstract, so a subclass decides how the subscription is stored and bound; null is accepted.
   */
  public abstract void setAlertSubscription(@Nullable AlertSubscription alertSubscription);

  @Nullable
  public AlertSubscription getAlertSubscription() {
    return mAlertSubscription;
  }

  public abstract void setContactMethodsPresenter(
      @Nullable AlertContactMethodsPresenter contactMethodsPresenter);

  @Nullable
  public AlertContactMethodsPresenter getContactMethodsPresenter() {
    return mContactMethodsPresenter;
  }

  public abstract void setPresenter(
      @Nullable ManageAlertSubscriptionsActivationPresenter presenter);

  @Nullable
  public ManageAlertSubscriptionsActivationPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentManageAlertSubscriptionsSingleActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default binding component, then inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageAlertSubscriptionsSingleActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding, typed by the generic
    // argument.
    return ViewDataBinding.<FragmentManageAlertSubscriptionsSingleActivationBinding>inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_single_activation, null, false, component);
  }

  @NonNull
  public static FragmentManageAlertSubscriptionsSingleActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the two-argument form, but the caller supplies a parent for layout params and
    // chooses whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageAlertSubscriptionsSingleActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageAlertSubscriptionsSingleActivationBinding>inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_single_activation, root, attachToRoot, component);
  }

  public static FragmentManageAlertSubscriptionsSingleActivationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageAlertSubscriptionsSingleActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is told which layout the view came from; the cast assumes the view was
    // inflated from this layout.
    return (FragmentManageAlertSubscriptionsSingleActivationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_manage_alert_subscriptions_single_activation);
  }
}
