/*
 * Declares typed fields for the alert summary layout: five category rows with subtitles, a
 * divider, and one bindable presenter variable. Instances come from inflate or bind, each of which
 * passes this layout's id to ViewDataBinding. setPresenter is abstract and must come from a
 * concrete subclass. getPresenter reads the protected field directly and returns null until that
 * field is assigned.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSummaryPresenter;
import com.norledex.framework.views.component.SubtitleComponentView;

public abstract class FragmentManageAlertSubscriptionsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final SubtitleComponentView alertsFraudPrevention;

  @NonNull
  public final SubtitleComponentView alertsIgnite;

  @NonNull
  public final SubtitleComponentView alertsInsights;

  @NonNull
  public final SubtitleComponentView alertsReminders;

  @NonNull
  public final SubtitleComponentView alertsTransactions;

  @NonNull
  public final View divider;

  @Bindable
  protected ManageAlertSubscriptionsSummaryPresenter mPresenter;

  /**
   * The views arrive in a fixed parameter order that a caller must match; the superclass is set up
   * before any field is assigned.
   */
  public FragmentManageAlertSubscriptionsSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubtitleComponentView alertsFraudPrevention,
      SubtitleComponentView alertsIgnite, SubtitleComponentView alertsInsights,
      SubtitleComponentView alertsReminders, SubtitleComponentView alertsTransactions,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsFraudPrevention = alertsFraudPrevention;
    this.alertsIgnite = alertsIgnite;
    this.alertsInsights = alertsInsights;
    this.alertsReminders = alertsReminders;
    this.alertsTransactions = alertsTransactions;
    this.divider = divider;
  }

  /**
   * Abstract and accepts null; getPresenter returns whatever is in mPresenter.
   */
  public abstract void setPresenter(
      @Nullable ManageAlertSubscriptionsSummaryPresenter presenter);

  @Nullable
  public ManageAlertSubscriptionsSummaryPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentManageAlertSubscriptionsSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and inflates with no parent, so the root is
    // left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageAlertSubscriptionsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageAlertSubscriptionsSummaryBinding>inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_summary, null, false, component);
  }

  @NonNull
  public static FragmentManageAlertSubscriptionsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageAlertSubscriptionsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates by layout id, and attaches to root when attachToRoot is true.
    return ViewDataBinding.<FragmentManageAlertSubscriptionsSummaryBinding>inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_summary, root, attachToRoot, component);
  }

  public static FragmentManageAlertSubscriptionsSummaryBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageAlertSubscriptionsSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which requires the view to come from this layout.
    return (FragmentManageAlertSubscriptionsSummaryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_manage_alert_subscriptions_summary);
  }
}
