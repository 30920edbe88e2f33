/*
 * Rebinds the alert summary screen whenever one of its observed values changes. The action code
 * fixed at construction says which value is expected: 0 an AlertSubscriptionsMapping, 1
 * AlertSubscriptions, and any other code a Boolean. Every branch ends in the fragment's
 * bindPresenter, whether or not the fragment already has a presenter. So each of the three sources
 * leads to the same refresh, and the order in which they arrive does not change which call is
 * made.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import androidx.lifecycle.Observer;

import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSummaryPresenter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;

public final class SummaryDataObserver implements Observer
{
    /**
     * Use 0 for the mapping, 1 for the subscriptions and any other value for the Boolean flag. A
     * value of a different type fails at the cast with ClassCastException.
     */
    public final int action;
    public final ManageAlertSubscriptionsSummaryFragment summaryFragment;

    public SummaryDataObserver(ManageAlertSubscriptionsSummaryFragment summaryFragment, int action)
    {
        this.action = action;
        this.summaryFragment = summaryFragment;
    }

    @Override
    public void onChanged(Object value)
    {
        switch (this.action) {
            case 0:
                // A null value passes this cast, since Java casts of null always succeed, and no
                // check on it is made before binding.
                AlertSubscriptionsMapping alertSubscriptionsMapping = (AlertSubscriptionsMapping) value;
                ManageAlertSubscriptionsSummaryFragment fragment = this.summaryFragment;
                ManageAlertSubscriptionsSummaryPresenter manageAlertSubscriptionsSummaryPresenter = fragment.presenter;
                // The presenter is immutable: it is made again from the view model's current values,
                // which hold the new value.
                if (manageAlertSubscriptionsSummaryPresenter != null) {
                    // Both outcomes of the null check make the same call, so the first delivery
                    // and later ones are handled alike.
                    fragment.bindPresenter();
                    return;
                } else {
                    fragment.bindPresenter();
                    return;
                }

            case 1:
                AlertSubscriptions alertSubscriptions = (AlertSubscriptions) value;
                ManageAlertSubscriptionsSummaryFragment fragment2 = this.summaryFragment;
                ManageAlertSubscriptionsSummaryPresenter manageAlertSubscriptionsSummaryPresenter2 = fragment2.presenter;
                // A change to the subscriptions gets the same handling as a mapping change, with
                // the same call on either side of the null check.
                if (manageAlertSubscriptionsSummaryPresenter2 != null) {
                    fragment2.bindPresenter();
                    return;
                } else {
                    fragment2.bindPresenter();
                    return;
                }

            default:
                // Any action other than 0 and 1 lands here, including negative codes, and a change
                // of the Boolean flag also leads to the same bindPresenter call.
                Boolean isMmiRegistered = (Boolean) value;
                ManageAlertSubscriptionsSummaryFragment fragment3 = this.summaryFragment;
                ManageAlertSubscriptionsSummaryPresenter manageAlertSubscriptionsSummaryPresenter3 = fragment3.presenter;
                if (manageAlertSubscriptionsSummaryPresenter3 != null) {
                    fragment3.bindPresenter();
                    return;
                } else {
                    fragment3.bindPresenter();
                    return;
                }
        }
    }
}
