/*
 * Records the verification, details and confirmation states of deleting an upcoming transaction.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface DeleteTransactionAnalytics {
    void trackDeleteTransactionVerificationState();

    void trackDeleteTransactionDetailsState();

    void trackDeleteTransactionConfirmationState();
}
