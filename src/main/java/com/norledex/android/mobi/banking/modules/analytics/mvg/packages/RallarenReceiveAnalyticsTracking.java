/*
 * Records analytics for receiving an e-transfer. The constructor and resetGlobalTrackStateData
 * load RallaRenReceiveAnalyticsData from its raw resource. Most screens pass their loaded entry to
 * addStandardStateDataToMap. The landing screen adds only page data and calls trackState. The
 * confirmation screen fills the entry's transaction from the transfer before calling trackState.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.TransactionAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RallaRenReceiveAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallaRenReceiveAnalyticsData;
import com.norledex.ebanking.models.EmtTransfer;

import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;

public class RallarenReceiveAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements RallaRenReceiveAnalytics {

    public RallaRenReceiveAnalyticsData receiveAnalyticsData;

    public RallarenReceiveAnalyticsTracking() {
        receiveAnalyticsData = createAnalyticsData(R.raw.analytics_etransfers_receive, RallaRenReceiveAnalyticsData.class);
    }

    @Override
    public void resetGlobalTrackStateData(String appVersion, int offlineSchedulingNumber, String filePath) {
        super.resetGlobalTrackStateData(appVersion, offlineSchedulingNumber, filePath);
        receiveAnalyticsData = createAnalyticsData(R.raw.analytics_etransfers_receive, RallaRenReceiveAnalyticsData.class);
    }

    /**
     * Builds the confirmation part by part instead of using addStandardStateDataToMap, because the
     * transaction has to be filled from the transfer first. Page, events and form go in as loaded.
     * Then the id, destination account type and amount are set on the entry's transaction, which
     * is added before trackState.
     */
    @Override
    public void trackRallarenReceiveConfirmationState(@NotNull EmtTransfer emtTransfer) {
        addPageDataToMap(receiveAnalyticsData.receiveMoneyConfirmation.getPage());
        addEventsDataToMap(receiveAnalyticsData.receiveMoneyConfirmation.getEvents());
        addFormDataToMap(receiveAnalyticsData.receiveMoneyConfirmation.getForm());
        TransactionAnalyticsData transactionAnalyticsData = receiveAnalyticsData.receiveMoneyConfirmation.getTransaction();
        // The transfer id is lower-cased with the default locale, and the account type code is
        // passed through getFormattedAnalyticsString.
        transactionAnalyticsData.setId(emtTransfer.getId().toLowerCase());
        transactionAnalyticsData.setTo(getFormattedAnalyticsString(emtTransfer.getAccount().getType().code));
        // Rounds to two decimals toward positive infinity and then converts to double: 12.341
        // becomes 12.35, 12.34 stays 12.34, and -12.341 becomes -12.34.
        transactionAnalyticsData.setAmount(emtTransfer.getAmount().getAmount().setScale(2, RoundingMode.CEILING).doubleValue());
        addTransactionDataToMap(transactionAnalyticsData);
        trackState();
    }

    @Override
    public void trackRallarenReceiveDeclineConfirmationState(@NotNull EmtTransfer emtTransfer) {
        // The transfer argument is not read; only the loaded decline confirmation entry is added.
        addStandardStateDataToMap(receiveAnalyticsData.receiveMoneyDeclineConfirmation);
    }

    @Override
    public void trackRallarenReceiveDeclineDetailsState() {
        addStandardStateDataToMap(receiveAnalyticsData.receiveMoneyDeclineMessage);
    }


    @Override
    public void trackRallarenReceiveDeclineVerificationState() {
        addStandardStateDataToMap(receiveAnalyticsData.receiveMoneyDeclineVerification);
    }

    @Override
    public void trackRallarenReceiveDetailsState() {
        addStandardStateDataToMap(receiveAnalyticsData.receiveMoneyDetails);
    }

    @Override
    public void trackRallarenReceiveLandingState() {
        // Only the page part of the landing entry is added before trackState, whereas the other
        // screens pass their whole entry.
        addPageDataToMap(receiveAnalyticsData.receiveMoneyLandingPage.getPage());
        trackState();
    }

    @Override
    public void trackRallarenReceiveVerificationState() {
        addStandardStateDataToMap(receiveAnalyticsData.receiveMoneyVerification);
    }
}
