package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import androidx.lifecycle.Observer;

import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSummaryPresenter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;

/**
 * Observer for the summary screen; action 0 receives the mapping, 1 the subscriptions, any other
 * value the insights registration flag.
 */
public final class SummaryDataObserver implements Observer
{
    public final int action;
    public final ManageAlertSubscriptionsSummaryFragment summaryFragment;

    public SummaryDataObserver(ManageAlertSubscriptionsSummaryFragment summaryFragment, int action)
    {
        this.action = action;
        this.summaryFragment = summaryFragment;
    }

    @Override
    public void onChanged(Object obj)
    {
        switch (this.action) {
            case 0:
                AlertSubscriptionsMapping alertSubscriptionsMapping = (AlertSubscriptionsMapping) obj;
                ManageAlertSubscriptionsSummaryFragment fragment = this.summaryFragment;
                ManageAlertSubscriptionsSummaryPresenter manageAlertSubscriptionsSummaryPresenter = fragment.presenter;
                // With no presenter yet, the new value is not passed on; the presenter is created
                // instead and is expected to read the current data itself.
                if (manageAlertSubscriptionsSummaryPresenter != null) {
                    manageAlertSubscriptionsSummaryPresenter.setAlertSubscriptionsMapping(alertSubscriptionsMapping);
                    return;
                } else {
                    fragment.initializePresenter();
                    return;
                }

            case 1:
                AlertSubscriptions alertSubscriptions = (AlertSubscriptions) obj;
                ManageAlertSubscriptionsSummaryFragment fragment2 = this.summaryFragment;
                ManageAlertSubscriptionsSummaryPresenter manageAlertSubscriptionsSummaryPresenter2 = fragment2.presenter;
                if (manageAlertSubscriptionsSummaryPresenter2 != null) {
                    manageAlertSubscriptionsSummaryPresenter2.setAlertSubscriptions(alertSubscriptions);
                    return;
                } else {
                    fragment2.initializePresenter();
                    return;
                }

            default:
                Boolean isMmiRegistered = (Boolean) obj;
                ManageAlertSubscriptionsSummaryFragment fragment3 = this.summaryFragment;
                ManageAlertSubscriptionsSummaryPresenter manageAlertSubscriptionsSummaryPresenter3 = fragment3.presenter;
                // The flag is a boxed Boolean and is passed on unchanged, so a null value reaches
                // the presenter as null.
                if (manageAlertSubscriptionsSummaryPresenter3 != null) {
                    manageAlertSubscriptionsSummaryPresenter3.setRegisteredForWelviLia(isMmiRegistered);
                    return;
                } else {
                    fragment3.initializePresenter();
                    return;
                }
        }
    }
}
