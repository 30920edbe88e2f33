/*
 * Click handler that passes the alert title, product type and product category it was built with
 * to the notice-of-change fragment's listener to open the info screen. It holds no state beyond
 * those constructor values, so every tap sends the same three values.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.view.View;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;

public final class ProductInfoClickListener implements View.OnClickListener
{
    public final String alertTitle;
    public final ManageAlertSubscriptionsNoticeOfChangeFragment fragment;
    public final AlertSubscriptionProductCategory productCategory;
    public final AlertSubscriptionProductType productType;

    public ProductInfoClickListener(ManageAlertSubscriptionsNoticeOfChangeFragment fragment, String alertTitle, AlertSubscriptionProductType productType, AlertSubscriptionProductCategory productCategory)
    {
        this.fragment = fragment;
        this.alertTitle = alertTitle;
        this.productType = productType;
        this.productCategory = productCategory;
    }

    @Override
    public void onClick(View v)
    {
        this.fragment.listener.launchInfoFragment(this.alertTitle, this.productType, this.productCategory);
    }
}
