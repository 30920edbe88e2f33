/*
 * On click, asks the fragment's view model for the certificate PDF in the captured locale, then
 * records a print analytics event. All values are fixed at construction. The view model and
 * tracker are read from the fragment at click time.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CostcoGiftCertificateAnalyticsTracking;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateBarcodeDisplayViewModel;

/**
 * Click listener for the print certificate action
 */
public final class GiftCertificatePrintClickListener implements View.OnClickListener
{
    /**
     * If this is null, the listener does nothing at all.
     */
    public final String certificateId;
    public final GiftCertificateBarcodeDisplayFragment fragment;
    public final String locale;
    public final String analyticsCategory;
    public final String analyticsLabel;
    
    public GiftCertificatePrintClickListener(String certificateId, GiftCertificateBarcodeDisplayFragment fragment, String locale, String analyticsCategory, String analyticsLabel)
    {
        this.certificateId = certificateId;
        this.fragment = fragment;
        this.locale = locale;
        this.analyticsCategory = analyticsCategory;
        this.analyticsLabel = analyticsLabel;
    }
    
    @Override
    public void onClick(View v)
    {
        // With a null id, neither the fetch nor the analytics event happens.
        if(certificateId != null)
        {
            fragment.getViewModel().fetchGiftCertificatePdf(certificateId, locale);
            // Tracked after the fetch request, using the category and label captured when the
            // listener was built.
            fragment.getAnalyticsTracking().trackGiftCertificatePrintAction(analyticsCategory, analyticsLabel);
        }
    }
}
