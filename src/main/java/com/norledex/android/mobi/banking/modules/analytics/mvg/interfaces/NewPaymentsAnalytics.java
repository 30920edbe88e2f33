/*
 * Declares four void tracking calls for new payment screens; only the confirmation state receives
 * data.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

import com.norledex.ebanking.models.Payment;

public interface NewPaymentsAnalytics {

    void trackNewPaymentsDetailsState();

    void trackNewPaymentsSelectPayeeState();

    /**
     * Receives the whole Payment array rather than a single payment.
     */
    void trackNewPaymentsConfirmationState(Payment[] payments);

    void trackNewPaymentsVerificationState();
}
