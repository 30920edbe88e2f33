/*
 * Declares the typed handle for the low balance alerts layout: public final fields for the
 * included empty-list binding, the list and the description text, plus the bindable view model
 * field. Static inflate and bind methods cast the result of ViewDataBinding's inflate or bind for
 * this layout to this type. The concrete subclass supplies setViewModel and the binding pass.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsLowBalanceAlertsViewModel;

public abstract class FragmentManageAlertSubscriptionsLowBalanceAlertsBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until set.
     */
    @Bindable
    protected ManageAlertSubscriptionsLowBalanceAlertsViewModel mViewModel;
    // views
    @NonNull
    public final StubManagealertsubscriptionsEmptylistBinding alertSubscriptionsEmptyListMessage;
    @NonNull
    public final RecyclerView alertSubscriptionsList;
    @NonNull
    public final TextView alertSubscriptionsMasterSwitchDescription;

    /**
     * The subclass passes in these view references after casting them out of its mapped array.
     * _localFieldCount tells the base class how many observed fields to track.
     */
    public FragmentManageAlertSubscriptionsLowBalanceAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StubManagealertsubscriptionsEmptylistBinding alertSubscriptionsEmptyListMessage
        , RecyclerView alertSubscriptionsList
        , TextView alertSubscriptionsMasterSwitchDescription
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertSubscriptionsEmptyListMessage = alertSubscriptionsEmptyListMessage;
        this.alertSubscriptionsList = alertSubscriptionsList;
        this.alertSubscriptionsMasterSwitchDescription = alertSubscriptionsMasterSwitchDescription;
    }
    /**
     * The concrete binding implements this and stores the value in mViewModel.
     */
    public abstract void setViewModel(@Nullable ManageAlertSubscriptionsLowBalanceAlertsViewModel viewModel);
    @Nullable
    public ManageAlertSubscriptionsLowBalanceAlertsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentManageAlertSubscriptionsLowBalanceAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentManageAlertSubscriptionsLowBalanceAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (FragmentManageAlertSubscriptionsLowBalanceAlertsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_low_balance_alerts, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentManageAlertSubscriptionsLowBalanceAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentManageAlertSubscriptionsLowBalanceAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the returned root gets no layout parameters from
        // a parent.
        return (FragmentManageAlertSubscriptionsLowBalanceAlertsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_low_balance_alerts, null, false, component);
    }
    public static FragmentManageAlertSubscriptionsLowBalanceAlertsBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentManageAlertSubscriptionsLowBalanceAlertsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from this layout for the returned binding to
        // have this type.
        return (FragmentManageAlertSubscriptionsLowBalanceAlertsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_manage_alert_subscriptions_low_balance_alerts);
    }
}
