/*
 * Records each stage of fulfilling a Rallaren money request, from landing page to confirmation,
 * and each stage of declining one.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

import com.norledex.ebanking.models.EmtTransferMoneyRequest;

public interface RallarenFulfillMoneyAnalytics {
    void trackRallarenFulfillMoneyRequestLandingPage();

    void trackRallarenFulfillMoneyRequestDetails();

    void trackRallarenFulfillMoneyRequestAddContact();

    void trackRallarenFulfillMoneyRequestVerification();

    /**
     * This is the only method here that is given the request itself, an EmtTransferMoneyRequest.
     */
    void trackRallarenFulfillMoneyRequestConfirmation(EmtTransferMoneyRequest emtTransferMoneyRequest);

    void trackRallarenFulfillMoneyDeclineRequestDetails();

    void trackRallarenFulfillMoneyDeclineRequestVerification();

    void trackRallarenFulfillMoneyDeclineRequestConfirmation();
}
