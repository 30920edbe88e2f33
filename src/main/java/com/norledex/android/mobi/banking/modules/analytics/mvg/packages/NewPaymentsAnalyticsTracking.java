/*
 * Records analytics for the new payment flow: the select payee, details, verification and
 * confirmation screens. Each state method adds the events, form and page of its section from
 * newPaymentsAnalyticsData and then calls trackState. The confirmation method also adds
 * transaction keys, built from the first payment and the section's transaction data, plus
 * conversion data, before trackState. resetGlobalTrackStateData replaces the data object with a
 * new factory result after the base reset.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.constants.AnalyticsTrackingManagerKeys;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.models.generic.TransactionAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.NewPaymentsAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.NewPaymentsAnalyticsData;
import com.norledex.ebanking.models.Payment;
import com.norledex.tools.basic.StringUtils;

import java.math.RoundingMode;

/**
 * @see NewPaymentsAnalytics
 */
public class NewPaymentsAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements NewPaymentsAnalytics {

    public NewPaymentsAnalyticsData newPaymentsAnalyticsData = AnalyticsDataFactory.createNewPaymentsAnalyticsData();

    @Override
    public void resetGlobalTrackStateData(String hierarchy, int activityDepth, String activityName) {
        super.resetGlobalTrackStateData(hierarchy, activityDepth, activityName);
        newPaymentsAnalyticsData = AnalyticsDataFactory.createNewPaymentsAnalyticsData();
    }

    @Override
    public void trackNewPaymentsConfirmationState(Payment[] payments) {
        TrackStateAnalyticsData confirmation = newPaymentsAnalyticsData.getConfirmation();

        addEventsDataToMap(confirmation.getEvents());
        addFormDataToMap(confirmation.getForm());
        addPageDataToMap(confirmation.getPage());

        TransactionAnalyticsData transaction = confirmation.getTransaction();

        // A null array, or a null first element, skips every transaction key but still adds
        // conversion data and calls trackState. An empty array makes payments[0] throw
        // ArrayIndexOutOfBoundsException.
        Payment payment = payments != null ? payments[0] : null;
        if (payment != null) {
            // The transaction id is added only when a reference number is present, and it is
            // lowercased first.
            if (StringUtils.isNotEmpty(payment.getReferenceNumber())) {
                addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_ID_KEY, payment.getReferenceNumber().toLowerCase());
            }
            addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_FROM_KEY, getFormattedAnalyticsString(payment.getFromAccount().getType().code));
            addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_TO_KEY, transaction.getTo());
            addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_SERVICE_FEE_KEY, Double.toString(transaction.getServiceFee()));
            double amount;
            // When there are more payments than the transaction's units, the amount is the sum of
            // every payment, each rounded up to cents, and units is the payment count. Example:
            // amounts 10.001 and 5.50 with units 1 give 10.01 + 5.50 = 15.51, and units "2".
            if (payments.length > transaction.getUnits()) {
                // Sum of all payment amounts, each rounded up to cents
                amount = 0.0;
                for (Payment item : payments) {
                    amount += item.getAmount().setScale(2, RoundingMode.CEILING).doubleValue();
                }

                // The amount key first receives the first payment's rounded amount as a string.
                // The same key is written again below with the total.
                addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_AMOUNT_KEY, payment.getAmount().setScale(2, RoundingMode.CEILING).toString());
                addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_UNITS_KEY, Integer.toString(payments.length));
            } else {
                amount = payment.getAmount().setScale(2, RoundingMode.CEILING).doubleValue();
                addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_UNITS_KEY, Integer.toString(transaction.getUnits()));
            }

            // Adds whichever amount the branch above chose, converted with Double.toString.
            addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_AMOUNT_KEY, Double.toString(amount));
            addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_FREQUENCY_KEY, payment.getFrequencyType().getCode().toLowerCase());
            addBooleanToMap(AnalyticsTrackingManagerKeys.TRANSACTION_IS_EXTERNAL_KEY, transaction.isExternal());
        }

        // Conversion data is added even when no payment was given, and always before trackState.
        addConversionAnalyticsDataToMap(confirmation.getConversion());

        trackState();
    }

    @Override
    public void trackNewPaymentsDetailsState() {
        // The details, select payee and verification screens follow the same order: events, then
        // form, then page, then trackState.
        addEventsDataToMap(newPaymentsAnalyticsData.getDetails().getEvents());
        addFormDataToMap(newPaymentsAnalyticsData.getDetails().getForm());
        addPageDataToMap(newPaymentsAnalyticsData.getDetails().getPage());

        trackState();
    }

    @Override
    public void trackNewPaymentsSelectPayeeState() {
        addEventsDataToMap(newPaymentsAnalyticsData.getSelectPayee().getEvents());
        addFormDataToMap(newPaymentsAnalyticsData.getSelectPayee().getForm());
        addPageDataToMap(newPaymentsAnalyticsData.getSelectPayee().getPage());

        trackState();
    }

    @Override
    public void trackNewPaymentsVerificationState() {
        addEventsDataToMap(newPaymentsAnalyticsData.getVerification().getEvents());
        addFormDataToMap(newPaymentsAnalyticsData.getVerification().getForm());
        addPageDataToMap(newPaymentsAnalyticsData.getVerification().getPage());

        trackState();
    }

}
