/*
 * Declares the views of the alert-subscription list layout together with the single bound value, a
 * ManageAlertSubscriptionsCategoryListViewModel held in mModel. Two fields are bindings of
 * included layouts rather than plain views, one for the empty-list message and one for the opt-in
 * banner, so their inner views are reached through those objects. The constructor only stores
 * references supplied by a subclass, and setModel is left to that subclass. The static inflate and
 * bind overloads all route to ViewDataBinding with the fragment_manage_alert_subscriptions_list
 * layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsCategoryListViewModel;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.framework.views.component.SwitchComponentView;

public abstract class FragmentManageAlertSubscriptionsListBinding extends ViewDataBinding {
  /**
   * An included layout's binding, not a View; its own views are reached through that binding's
   * fields.
   */
  @NonNull
  public final StubManagealertsubscriptionsEmptylistBinding alertSubscriptionsEmptyListMessage;

  @NonNull
  public final RecyclerView alertSubscriptionsList;

  @NonNull
  public final SwitchComponentView alertSubscriptionsMasterSwitch;

  @NonNull
  public final TextView alertSubscriptionsMasterSwitchDescription;

  /**
   * Also an included layout's binding, so the banner's views live one level down.
   */
  @NonNull
  public final StubManageAlertSubscriptionsOptinBinding alertSubscriptionsNotOptInBanner;

  @NonNull
  public final SubtitleComponentView alertsLowBalance;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout lowBalanceContainer;

  @NonNull
  public final TextView lowBalanceTitle;

  /**
   * Protected so that the subclass's setModel can store it; getModel returns null until then.
   */
  @Bindable
  protected ManageAlertSubscriptionsCategoryListViewModel mModel;

  public FragmentManageAlertSubscriptionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StubManagealertsubscriptionsEmptylistBinding alertSubscriptionsEmptyListMessage,
      RecyclerView alertSubscriptionsList, SwitchComponentView alertSubscriptionsMasterSwitch,
      TextView alertSubscriptionsMasterSwitchDescription,
      StubManageAlertSubscriptionsOptinBinding alertSubscriptionsNotOptInBanner,
      SubtitleComponentView alertsLowBalance, LinearLayout layoutContainer,
      LinearLayout lowBalanceContainer, TextView lowBalanceTitle) {
    // _localFieldCount sizes the base class's observed-field table; the nine references, both
    // views and included bindings, are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertSubscriptionsEmptyListMessage = alertSubscriptionsEmptyListMessage;
    this.alertSubscriptionsList = alertSubscriptionsList;
    this.alertSubscriptionsMasterSwitch = alertSubscriptionsMasterSwitch;
    this.alertSubscriptionsMasterSwitchDescription = alertSubscriptionsMasterSwitchDescription;
    this.alertSubscriptionsNotOptInBanner = alertSubscriptionsNotOptInBanner;
    this.alertsLowBalance = alertsLowBalance;
    this.layoutContainer = layoutContainer;
    this.lowBalanceContainer = lowBalanceContainer;
    this.lowBalanceTitle = lowBalanceTitle;
  }

  public abstract void setModel(@Nullable ManageAlertSubscriptionsCategoryListViewModel model);

  @Nullable
  public ManageAlertSubscriptionsCategoryListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentManageAlertSubscriptionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null if none was set for the app, before
    // delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManageAlertSubscriptionsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageAlertSubscriptionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageAlertSubscriptionsListBinding>inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentManageAlertSubscriptionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed as this class through
    // the type argument.
    return ViewDataBinding.<FragmentManageAlertSubscriptionsListBinding>inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_list, root, attachToRoot, component);
  }

  public static FragmentManageAlertSubscriptionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageAlertSubscriptionsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (FragmentManageAlertSubscriptionsListBinding)bind(component, view, R.layout.fragment_manage_alert_subscriptions_list);
  }
}
