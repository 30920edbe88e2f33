/*
 * Declares the typed handle for the notice-of-change layout: public final fields for the customer
 * services button, account list, scroll container, header text and included empty-list binding,
 * plus a bindable presenter field. Static inflate and bind methods cast the result for this layout
 * to this type. The concrete subclass implements setPresenter and the binding pass.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsNoticeOfChangePresenter;

public abstract class FragmentManageAlertSubscriptionsNoticeOfChangeBinding extends ViewDataBinding {
    /**
     * Written by setPresenter in the subclass and returned by getPresenter; it is null until set.
     */
    @Bindable
    protected ManageAlertSubscriptionsNoticeOfChangePresenter mPresenter;
    // views
    @NonNull
    public final Button customerServicesButton;
    @NonNull
    public final RecyclerView noticeOfChangeAccountList;
    @NonNull
    public final NestedScrollView noticeOfChangeContainer;
    @NonNull
    public final StubManagealertsubscriptionsEmptylistBinding noticeOfChangeEmptyListMessage;
    @NonNull
    public final TextView noticeOfChangeHeader;

    /**
     * The subclass passes these in from its mapped view array, and the base class sizes its
     * observer list by _localFieldCount.
     */
    public FragmentManageAlertSubscriptionsNoticeOfChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button customerServicesButton
        , RecyclerView noticeOfChangeAccountList
        , NestedScrollView noticeOfChangeContainer
        , StubManagealertsubscriptionsEmptylistBinding noticeOfChangeEmptyListMessage
        , TextView noticeOfChangeHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerServicesButton = customerServicesButton;
        this.noticeOfChangeAccountList = noticeOfChangeAccountList;
        this.noticeOfChangeContainer = noticeOfChangeContainer;
        this.noticeOfChangeEmptyListMessage = noticeOfChangeEmptyListMessage;
        this.noticeOfChangeHeader = noticeOfChangeHeader;
    }
    /**
     * The concrete binding implements this and stores the value in mPresenter.
     */
    public abstract void setPresenter(@Nullable ManageAlertSubscriptionsNoticeOfChangePresenter presenter);
    @Nullable
    public ManageAlertSubscriptionsNoticeOfChangePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentManageAlertSubscriptionsNoticeOfChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentManageAlertSubscriptionsNoticeOfChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree joins root; with false, root only supplies
        // layout parameters.
        return (FragmentManageAlertSubscriptionsNoticeOfChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_notice_of_change, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentManageAlertSubscriptionsNoticeOfChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentManageAlertSubscriptionsNoticeOfChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root has no parent layout parameters.
        return (FragmentManageAlertSubscriptionsNoticeOfChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_alert_subscriptions_notice_of_change, null, false, component);
    }
    public static FragmentManageAlertSubscriptionsNoticeOfChangeBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentManageAlertSubscriptionsNoticeOfChangeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from this layout for the result to have this
        // type.
        return (FragmentManageAlertSubscriptionsNoticeOfChangeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_manage_alert_subscriptions_notice_of_change);
    }
}
