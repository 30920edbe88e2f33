/*
 * Handles two taps on the alert activation screen, chosen by the action code. Action 0 saves the
 * in-progress subscription into the activation view model and moves on to spend categories. Any
 * other value leaves the screen, either by going back or, when a deep-link purpose code is set, by
 * finishing the activity.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.view.View;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;

public final class ManageAlertActivationClickListener implements View.OnClickListener
{
    public final int action;
    public final ManageAlertSubscriptionsActivationFragment activationFragment;

    public ManageAlertActivationClickListener(ManageAlertSubscriptionsActivationFragment activationFragment, int action)
    {
        this.action = action;
        this.activationFragment = activationFragment;
    }

    @Override
    public void onClick(View v)
    {
        switch (this.action) {
            case 0:
                ManageAlertSubscriptionsActivationFragment activationFragment = this.activationFragment;
                activationFragment.getClass();
                Utils.hideKeyboard(v);
                CurrencyComponentView currencyView = activationFragment.fragmentBinding.currencyComponent;
                // The currency component may be absent from the binding, so focus is only cleared
                // when it exists.
                if (currencyView != null) {
                    currencyView.getCurrencyTextView().clearFocus();
                }
                // The status is set to active on the progress copy only when the presenter reports
                // activation; otherwise the subscription keeps its current status when copied into
                // the activation view model.
                if (activationFragment.activationPresenter.isAlertActivated()) {
                    activationFragment.activationProgressViewModel.getAlertSubscription().setStatus(AlertSubscriptionStatus.ACTIVE_STATUS.getStatus());
                }
                activationFragment.activationViewModel.setAlertSubscription(activationFragment.activationProgressViewModel.getAlertSubscription());
                activationFragment.listener.onManageSpendCategoriesClicked();
                return;

            default:
                ManageAlertSubscriptionsActivationFragment fragment = this.activationFragment;
                if (StringUtils.isEmpty(fragment.categoryListViewModel.getDeeplinkAlertPurposeCode())) {
                    Utils.hideKeyboard(v);
                    fragment.onSystemBackKeyPressed();
                } else {
                    fragment.getActivity().finish();
                }
                // The purpose code is cleared after either exit, so later reads of the shared
                // category list view model no longer see it.
                fragment.categoryListViewModel.setDeeplinkAlertPurposeCode(null);
                return;
        }
    }
}
