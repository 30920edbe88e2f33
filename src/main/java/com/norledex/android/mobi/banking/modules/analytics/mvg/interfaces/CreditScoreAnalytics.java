/*
 * Records credit score injection, consent screen state and consent action events.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface CreditScoreAnalytics {

    void trackCreditScoreInjection();

    void trackCreditScoreConsentState();

    void trackCreditScoreConsentAction();
}
