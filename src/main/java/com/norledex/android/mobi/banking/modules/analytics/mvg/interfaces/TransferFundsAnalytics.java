/*
 * Declares the transfer-funds analytics events, covering the details, verify, confirmation and
 * exchange-rate states plus fee, declined-rate, rate-expiry and error events. Only the
 * confirmation event receives the whole Transfer model; the fee event gets its amount as a string.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

import com.norledex.ebanking.models.Transfer;

public interface TransferFundsAnalytics {

    void trackTransferFundsDetailsState();

    void trackTransferFundsVerifyState();

    void trackTransferFundsConfirmationState(Transfer transfer);

    void trackTransferFundsExchangeRateState();

    void trackTransferFundCashAdvanceFeeAction(String amount);

    void trackTransferFundsDeclineFxRate();

    void trackExchangeRateExpiry();

    void trackBillPayments();

    void trackInteracRallaRen();

    void trackLinkAnotherAccount();

    void trackError();

}
