/*
 * Declares the views of the alert-subscription activation layout and the three values it binds: an
 * AlertSubscription, an AlertContactMethodsPresenter and a
 * ManageAlertSubscriptionsActivationPresenter. The constructor only stores view references handed
 * in by a subclass. The abstract setters leave storing and refreshing to that subclass, and each
 * getter returns whatever the matching field holds, which is null until set. Callers obtain an
 * instance through the static inflate or bind overloads, which all end in
 * ViewDataBinding.inflateInternal or bind with the fragment_manage_alert_subscriptions_activation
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

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter;
import com.norledex.component.toggle.ToggleComponent;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.framework.views.component.SwitchComponentView;

public abstract class FragmentManageAlertSubscriptionsActivationBinding extends ViewDataBinding {
  @NonNull
  public final TextView activateAlertContent;

  @NonNull
  public final ToggleComponent activateAlertSwitch;

  @NonNull
  public final SwitchComponentView channelActivityFeed;

  @NonNull
  public final SwitchComponentView channelBusinessPhone;

  @NonNull
  public final SwitchComponentView channelEmail;

  @NonNull
  public final SwitchComponentView channelHomePhone;

  @NonNull
  public final SwitchComponentView channelPush;

  @NonNull
  public final SwitchComponentView channelSms;

  @NonNull
  public final SubtitleComponentView componentManageCategories;

  @NonNull
  public final CurrencyComponentView currencyComponent;

  @NonNull
  public final LinearLayout editMethodsGroup;

  @Bindable
  protected AlertSubscription mAlertSubscription;

  /**
   * Filled only by the subclass's setContactMethodsPresenter, so getContactMethodsPresenter
   * returns null before that call.
   */
  @Bindable
  protected AlertContactMethodsPresenter mContactMethodsPresenter;

  /**
   * Filled only by the subclass's setPresenter, so getPresenter returns null before that call.
   */
  @Bindable
  protected ManageAlertSubscriptionsActivationPresenter mPresenter;

  public FragmentManageAlertSubscriptionsActivationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView activateAlertContent, ToggleComponent activateAlertSwitch,
      SwitchComponentView channelActivityFeed, SwitchComponentView channelBusinessPhone,
      SwitchComponentView channelEmail, SwitchComponentView channelHomePhone,
      SwitchComponentView channelPush, SwitchComponentView channelSms,
      SubtitleComponentView componentManageCategories, CurrencyComponentView currencyComponent,
      LinearLayout editMethodsGroup) {
    // _localFieldCount sizes the base class's table of observed fields; the view arguments are
    // stored without checks, so a null passed in stays null despite @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateAlertContent = activateAlertContent;
    this.activateAlertSwitch = activateAlertSwitch;
    this.channelActivityFeed = channelActivityFeed;
    this.channelBusinessPhone = channelBusinessPhone;
    this.channelEmail = channelEmail;
    this.channelHomePhone = channelHomePhone;
    this.channelPush = channelPush;
    this.channelSms = channelSms;
    this.componentManageCategories = componentManageCategories;
    this.currencyComponent = currencyComponent;
    this.editMethodsGroup = editMethodsGroup;
  }

  /**
   * Only a subclass implements this, and getAlertSubscription returns null until that
   * implementation stores a value in mAlertSubscription.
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
  public static FragmentManageAlertSubscriptionsActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null when none was set for the app, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManageAlertSubscriptionsActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageAlertSubscriptionsActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageAlertSubscriptionsActivationBinding>inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_activation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentManageAlertSubscriptionsActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path meets here: inflateInternal inflates the layout id and returns its
    // binding, typed as this class through the type argument.
    return ViewDataBinding.<FragmentManageAlertSubscriptionsActivationBinding>inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_activation, root, attachToRoot, component);
  }

  public static FragmentManageAlertSubscriptionsActivationBinding bind(@NonNull View view) {
    // Uses the default component and relies on the view having been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageAlertSubscriptionsActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (FragmentManageAlertSubscriptionsActivationBinding)bind(component, view, R.layout.fragment_manage_alert_subscriptions_activation);
  }
}
