/*
 * Routes one of three kinds of LiveData update into ManageAlertSubscriptionsActivationFragment,
 * choosing the branch from the integer type fixed at construction. Type 0 hands a User to the
 * fragment's contact-methods presenter and rebuilds the contact switches. Type 1 hands the
 * selected spend categories to the activation presenter and refreshes the manage-categories
 * subtitle. Any other type treats the data as an AlertSubscription and rebinds it, keeping the
 * amount already typed into its input field. The observer reads the fragment's public fields
 * directly, so those fields must be set before data arrives.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import androidx.lifecycle.Observer;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.framework.views.component.SubtitleComponentView;

import java.math.BigDecimal;

public final class ManageAlertSubscriptionsActivationObserver implements Observer {

    /**
     * Type codes for the switch; a type other than 0 or 1 falls through to the AlertSubscription
     * branch.
     */
    private static final int USER_UPDATED = 0;
    private static final int SPEND_CATEGORIES_UPDATED = 1;

    public final int type;
    public final ManageAlertSubscriptionsActivationFragment fragment;

    public ManageAlertSubscriptionsActivationObserver(ManageAlertSubscriptionsActivationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        switch (type) {
            case USER_UPDATED: {
                User user = (User) data;
                AlertContactMethodsPresenter presenter = fragment.contactMethodsPresenter;
                // With no contact-methods presenter yet, the user update is dropped rather than
                // queued.
                if (presenter != null) {
                    presenter.updateUser(fragment.getContext(), user);
                    fragment.setupContactMethodSwitches();
                }
                break;
            }
            case SPEND_CATEGORIES_UPDATED: {
                AlertSubscriptionSelectedSpendCategory[] spendCategories = (AlertSubscriptionSelectedSpendCategory[]) data;
                ManageAlertSubscriptionsActivationPresenter presenter = fragment.activationPresenter;
                if (presenter != null) {
                    presenter.setSelectedSpendCategories(spendCategories);
                    // The manage-categories component is looked up in the fragment's current view;
                    // if it is absent, the presenter is still updated but no subtitle is set.
                    SubtitleComponentView manageCategories = fragment.getView().findViewById(R.id.component_manage_categories);
                    if (manageCategories != null) {
                        manageCategories.setSubtitle(fragment.activationPresenter.getManageSpendCategoriesSubtitle(fragment.getContext()));
                    }
                }
                break;
            }
            default: {
                AlertSubscription alertSubscription = (AlertSubscription) data;
                // Keeps the value from the currently bound subscription's input field, if there is
                // one. For example, if 50.00 was entered and a new subscription arrives, the new
                // subscription's input field is set back to 50.00 instead of showing the incoming
                // value.
                BigDecimal prevValue = (fragment.fragmentBinding.getAlertSubscription() == null
                        || fragment.fragmentBinding.getAlertSubscription().getInputField() == null
                        || fragment.fragmentBinding.getAlertSubscription().getInputField().getValue() == null)
                        ? null
                        : fragment.fragmentBinding.getAlertSubscription().getInputField().getValue();
                fragment.fragmentBinding.setAlertSubscription(alertSubscription);
                if (prevValue != null) {
                    fragment.fragmentBinding.getAlertSubscription().getInputField().setValue(prevValue);
                }
                // Passes the new subscription's purpose code to the spend category view model so
                // later category lookups match this subscription.
                fragment.spendCategoryViewModel.setPurposeCode(alertSubscription.getPurposeCode());
                break;
            }
        }
    }
}
