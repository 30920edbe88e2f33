/*
 * Click handler that sends the alert title and product type it was built with to the
 * notice-of-change fragment's listener to open customer services; the values are fixed at
 * construction and reused for every tap.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.view.View;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;

public final class CustomerServicesClickListener implements View.OnClickListener
{
    public final String alertTitle;
    public final ManageAlertSubscriptionsNoticeOfChangeFragment fragment;
    public final AlertSubscriptionProductType productType;

    public CustomerServicesClickListener(ManageAlertSubscriptionsNoticeOfChangeFragment fragment, String alertTitle, AlertSubscriptionProductType productType)
    {
        this.fragment = fragment;
        this.alertTitle = alertTitle;
        this.productType = productType;
    }

    @Override
    public void onClick(View v)
    {
        this.fragment.listener.launchCustomerServices(this.alertTitle, this.productType);
    }
}
