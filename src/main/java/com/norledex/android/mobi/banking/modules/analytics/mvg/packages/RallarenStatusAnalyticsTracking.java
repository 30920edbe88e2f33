/*
 * Tracks transfer status, reclaim, readdress, reminder and stop screens. Page hierarchies in the
 * template contain placeholders that each call fills, either through formatTransferHierarchy for
 * the history/stop segment or through a direct replace. The result is formatted with
 * getFormattedAnalyticsString before the page is added and trackState is called. Reclaim and stop
 * confirmations also copy the transfer's id, account type, amount and, for stops, a service fee
 * into a transaction entry. These edits change the template in place, so resetGlobalTrackStateData
 * reloads it from the raw resource analytics_etransfers_status to restore the placeholders.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import androidx.annotation.NonNull;

import com.norledex.analytics.models.generic.PageAnalyticsData;
import com.norledex.analytics.models.generic.TransactionAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RallarenStatusAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenStatusAnalyticsData;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.tools.basic.StringUtils;

import java.math.RoundingMode;

public class RallarenStatusAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements RallarenStatusAnalytics {

    /**
     * Its nested state objects are read as public fields, and several of their page hierarchies
     * are rewritten by the tracking methods.
     */
    public RallarenStatusAnalyticsData analyticsData = createAnalyticsData(R.raw.analytics_etransfers_status, RallarenStatusAnalyticsData.class);

    @Override
    public void resetGlobalTrackStateData(String pageId, int titleId, String productOwnerCode) {
        super.resetGlobalTrackStateData(pageId, titleId, productOwnerCode);
        analyticsData = createAnalyticsData(R.raw.analytics_etransfers_status, RallarenStatusAnalyticsData.class);
    }

    @Override
    public void trackRallarenDetailsState(@NonNull String transferType) {
        PageAnalyticsData page = analyticsData.transferDetailsState.getPage();
        // Relies on a reset between calls. setHierarchy overwrites the template, so the
        // "{transfers type}" placeholder exists only on the first call after a reset.
        page.setHierarchy(getFormattedAnalyticsString(page.getHierarchy().replace("{transfers type}", transferType)));
        addPageDataToMap(page);
        trackState();
    }

    @Override
    public void trackRallarenReaddressConfirmationState() {
        addStandardStateDataToMap(analyticsData.readdressConfirmationState);
    }

    @Override
    public void trackRallarenReaddressTransferDetailsState() {
        addStandardStateDataToMap(analyticsData.readdressDetailsState);
    }

    @Override
    public void trackRallarenReaddressVerificationState() {
        addStandardStateDataToMap(analyticsData.readdressVerificationState);
    }

    @Override
    public void trackRallarenReceivedStatusState() {
        addPageDataToMap(analyticsData.receivedHistoryState.getPage());
        trackState();
    }

    @Override
    public void trackRallarenReclaimConfirmationState(@NonNull EmtTransfer transfer) {
        addEventsDataToMap(analyticsData.reclaimConfirmationState.getEvents());
        addFormDataToMap(analyticsData.reclaimConfirmationState.getForm());
        addPageDataToMap(analyticsData.reclaimConfirmationState.getPage());
        TransactionAnalyticsData transaction = analyticsData.reclaimConfirmationState.getTransaction();
        // Passes false, so no service fee is set. The transaction is filled before it is added so
        // the added entry carries the transfer's values.
        populateTransactionFromTransfer(transfer, transaction, false);
        addTransactionDataToMap(transaction);
        trackState();
    }

    @Override
    public void trackRallarenReclaimTransferDetailsState() {
        addStandardStateDataToMap(analyticsData.reclaimDetailsState);
    }

    @Override
    public void trackRallarenReclaimVerificationState() {
        addStandardStateDataToMap(analyticsData.reclaimVerificationState);
    }

    @Override
    public void trackRallarenRequestStatusState(boolean isStopTransfer) {
        PageAnalyticsData page = analyticsData.requestHistoryState.getPage();
        // formatTransferHierarchy fills the history/stop placeholder. The request-history and
        // transfer-history screens share this step, driven by the same flag.
        page.setHierarchy(formatTransferHierarchy(page.getHierarchy(), isStopTransfer));
        addPageDataToMap(page);
        trackState();
    }

    @Override
    public void trackRallarenSendMoneyReminderSentState(boolean isStopTransfer, @NonNull String rallarenType) {
        PageAnalyticsData page = analyticsData.sendReminderState.getPage();
        // Two placeholders are filled in order: first the history/stop segment, then
        // "#rallaren-type#", and the result is formatted once more.
        page.setHierarchy(getFormattedAnalyticsString(formatTransferHierarchy(page.getHierarchy(), isStopTransfer).replace("#rallaren-type#", rallarenType)));
        addPageDataToMap(page);
        trackState();
    }

    @Override
    public void trackRallarenStatusState(boolean isStopTransfer) {
        PageAnalyticsData page = analyticsData.transferHistoryState.getPage();
        page.setHierarchy(formatTransferHierarchy(page.getHierarchy(), isStopTransfer));
        addPageDataToMap(page);
        trackState();
    }

    @Override
    public void trackRallarenStopRequestConfirmationState() {
        addStandardStateDataToMap(analyticsData.requestMoneyStopConfirmationState);
    }

    @Override
    public void trackRallarenStopRequestVerificationState() {
        addStandardStateDataToMap(analyticsData.requestMoneyStopVerificationState);
    }

    @Override
    public void trackRallarenStopTransferConfirmationState(EmtTransfer transfer) {
        addPageDataToMap(analyticsData.stopConfirmationState.getPage());
        addEventsDataToMap(analyticsData.stopConfirmationState.getEvents());
        addFormDataToMap(analyticsData.stopConfirmationState.getForm());
        TransactionAnalyticsData transaction = analyticsData.reclaimConfirmationState.getTransaction();
        // Passes true, so the stop service fee from AppConfigHelper is set on the transaction.
        populateTransactionFromTransfer(transfer, transaction, true);
        addTransactionDataToMap(transaction);
        trackState();
    }

    @Override
    public void trackRallarenStopTransferSelectAccountState() {
        addStandardStateDataToMap(analyticsData.stopSelectAccountState);
    }

    @Override
    public void trackRallarenStopTransferTermsAndConditionState() {
        addStandardStateDataToMap(analyticsData.stopTermsConditionState);
    }

    @Override
    public void trackRallarenStopTransferVerificationState() {
        addStandardStateDataToMap(analyticsData.stopVerificationState);
    }

    /**
     * The id is lower-cased and the account's type code is formatted. If the template's from value
     * equals "external", ignoring case, that type becomes the destination; otherwise it becomes
     * the source. The template's from value must therefore not be null. The amount is rounded to
     * two decimals with CEILING before it becomes a double, so 10.001 gives 10.01 and -10.009
     * gives -10.00.
     */
    public final void populateTransactionFromTransfer(EmtTransfer transfer, TransactionAnalyticsData transaction, boolean addServiceFee) {
        transaction.setId(transfer.getId().toLowerCase());
        String accountType = getFormattedAnalyticsString(transfer.getAccount().getType().code);
        if (transaction.getFrom().equalsIgnoreCase("external")) {
            transaction.setTo(accountType);
        } else {
            transaction.setFrom(accountType);
        }
        if (addServiceFee) {
            transaction.setServiceFee(AppConfigHelper.getEmtStopServiceFee());
        }
        transaction.setAmount(transfer.getAmount().getAmount().setScale(2, RoundingMode.CEILING).doubleValue());
    }

    /**
     * Replaces "#transaction-history|stop-transaction#" with "stop-transaction" when stopTransfer
     * is true, and with "transaction-history" otherwise. For example,
     * "etransfers:#transaction-history|stop-transaction#" with true becomes
     * "etransfers:stop-transaction" before formatting. A hierarchy that StringUtils.isNotEmpty
     * rejects skips the replace and goes straight to getFormattedAnalyticsString.
     */
    public final String formatTransferHierarchy(String hierarchy, boolean stopTransfer) {
        if (StringUtils.isNotEmpty(hierarchy)) {
            hierarchy = hierarchy.replace("#transaction-history|stop-transaction#", stopTransfer ? "stop-transaction" : "transaction-history");
        }
        return getFormattedAnalyticsString(hierarchy);
    }
}
