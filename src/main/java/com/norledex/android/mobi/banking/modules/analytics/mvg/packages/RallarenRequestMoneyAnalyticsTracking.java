/*
 * Records analytics for the request-money flow. The constructor and resetGlobalTrackStateData load
 * RallarenRequestMoneyAnalyticsData from its raw resource. The details, verification and
 * exit-popup states go through addStandardStateDataToMap, and the exit action goes through
 * addStandardActionDataToMap. The confirmation screen adds events, form and page, then fills the
 * transaction from the request before calling trackState.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.TransactionAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RallarenRequestMoneyAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenRequestMoneyAnalyticsData;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;

import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;

public class RallarenRequestMoneyAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements RallarenRequestMoneyAnalytics {

    public RallarenRequestMoneyAnalyticsData requestMoneyAnalyticsData;

    public RallarenRequestMoneyAnalyticsTracking() {
        requestMoneyAnalyticsData = createAnalyticsData(R.raw.analytics_etransfers_requests, RallarenRequestMoneyAnalyticsData.class);
    }

    @Override
    public void resetGlobalTrackStateData(String appVersion, int offlineSchedulingNumber, String filePath) {
        super.resetGlobalTrackStateData(appVersion, offlineSchedulingNumber, filePath);
        requestMoneyAnalyticsData = createAnalyticsData(R.raw.analytics_etransfers_requests, RallarenRequestMoneyAnalyticsData.class);
    }

    @Override
    public void trackRallarenRequestMoneyConfirmationState(@NotNull EmtRequestMoneyTransfer emtRequestMoneyTransfer) {
        // The getter is called again for each part rather than kept in a local. A null
        // confirmation entry skips everything, including trackState.
        if (requestMoneyAnalyticsData.getRallarenRequestMoneyConfirmationState() != null) {
            addEventsDataToMap(requestMoneyAnalyticsData.getRallarenRequestMoneyConfirmationState().getEvents());
            addFormDataToMap(requestMoneyAnalyticsData.getRallarenRequestMoneyConfirmationState().getForm());
            addPageDataToMap(requestMoneyAnalyticsData.getRallarenRequestMoneyConfirmationState().getPage());
            TransactionAnalyticsData transactionAnalyticsData = requestMoneyAnalyticsData.getRallarenRequestMoneyConfirmationState().getTransaction();
            // The request id is lower-cased with the default locale, and the account type code
            // goes through getFormattedAnalyticsString.
            transactionAnalyticsData.setId(emtRequestMoneyTransfer.getId().toLowerCase());
            transactionAnalyticsData.setTo(getFormattedAnalyticsString(emtRequestMoneyTransfer.getAccount().getType().code));
            // Rounds up to two decimals toward positive infinity before converting to double:
            // 25.001 becomes 25.01, and -25.001 becomes -25.00.
            transactionAnalyticsData.setAmount(emtRequestMoneyTransfer.getAmount().getAmount().setScale(2, RoundingMode.CEILING).doubleValue());
            addTransactionDataToMap(transactionAnalyticsData);
            trackState();
        }
    }

    @Override
    public void trackRallarenRequestMoneyDetailsState() {
        addStandardStateDataToMap(requestMoneyAnalyticsData.getRallarenRequestMoneyDetailsState());
    }

    @Override
    public void trackRallarenRequestMoneyExitAction() {
        // The only action in this class; the exit popup it comes from is recorded separately by
        // trackRallarenRequestMoneyExitPopupState.
        addStandardActionDataToMap(requestMoneyAnalyticsData.getRallarenRequestMoneyExitAction());
    }

    @Override
    public void trackRallarenRequestMoneyExitPopupState() {
        addStandardStateDataToMap(requestMoneyAnalyticsData.getRallarenRequestMoneyExitPopupState());
    }

    @Override
    public void trackRallarenRequestMoneyVerificationState() {
        addStandardStateDataToMap(requestMoneyAnalyticsData.getRallarenRequestMoneyVerificarionState());
    }
}
