/*
 * Records analytics for the transfer-funds flow from a TransferFundsAnalyticsData model loaded
 * from the analytics_transfer_funds raw resource and rebuilt after each base reset. The detail,
 * verify and confirmation states add events, form and page data, and then call trackState. The
 * confirmation state also adds per-transaction values read from the Transfer result, such as id,
 * account types, domiciles, amount and frequency. isCrossBorderTransfer compares the two currency
 * codes and decides whether exchange-related keys and the converted amount are used. Some
 * interaction methods call trackAction and others only add their data.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.constants.AnalyticsTrackingManagerKeys;
import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.analytics.models.generic.TransactionAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.TransferFundsAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.TransferFundsAnalyticsData;
import com.norledex.ebanking.models.Transfer;

import java.math.RoundingMode;

public class TransferFundsAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements TransferFundsAnalytics
{
    //==============================================================================================
    // Class Data Members
    //==============================================================================================

    public TransferFundsAnalyticsData transferFundsData;

    //==============================================================================================
    // Constructors
    //==============================================================================================

    public TransferFundsAnalyticsTracking()
    {
        super();

        this.transferFundsData = createAnalyticsData(R.raw.analytics_transfer_funds, TransferFundsAnalyticsData.class);
    }

    //==============================================================================================
    // Overridden Base Class Methods
    //==============================================================================================

    @Override
    public void resetGlobalTrackStateData(String countryCode, int advantageCode, String postalCode)
    {
        super.resetGlobalTrackStateData(countryCode, advantageCode, postalCode);

        // Rebuilt after the base reset, which drops the file name written by
        // trackTransferFundCashAdvanceFeeAction.
        this.transferFundsData = createAnalyticsData(R.raw.analytics_transfer_funds, TransferFundsAnalyticsData.class);
    }

    //==============================================================================================
    // Interface Methods
    //==============================================================================================

    @Override
    public void trackBillPayments()
    {
        // Adds interaction data with true and does not call trackAction itself.
        addInteractionDataToMap(transferFundsData.getBillPayments().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackError()
    {
        addPageDataToMap(transferFundsData.getError().getPage());
        trackState();
    }

    @Override
    public void trackExchangeRateExpiry()
    {
        addInteractionDataToMap(transferFundsData.getActionLinkExpiredExchangeRate().getInteractionAnalyticsData(), false);
    }

    @Override
    public void trackInteracRallaRen()
    {
        addInteractionDataToMap(transferFundsData.getInteracRallaRen().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackLinkAnotherAccount()
    {
        addInteractionDataToMap(transferFundsData.getLinkAnotherAccount().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackTransferFundCashAdvanceFeeAction(String fileName)
    {
        // The caller's file name is written into the model's download data before it is added, and
        // it stays there until the next call or a reset.
        transferFundsData.getActionCashAdvanceFee().getDownload().setFilename(fileName);

        addInteractionDataToMap(transferFundsData.getActionCashAdvanceFee().getInteractionAnalyticsData(), false);

        // The download event and the download data are added after the interaction data and before
        // trackAction.
        addEventsDataToActionMap("download", transferFundsData.getActionCashAdvanceFee().getEventsAnalyticsData());
        addDownloadDataToActionMap(transferFundsData.getActionCashAdvanceFee().getDownload());

        trackAction();
    }

    @Override
    public void trackTransferFundsConfirmationState(Transfer result)
    {
        // result, its id, both parties, their type, group and product codes, amounts and frequency
        // are dereferenced directly, so they must be non-null; only isCrossBorderTransfer
        // tolerates nulls.
        addEventsDataToMap(transferFundsData.getConfirm().getEvents());

        // The currency-exchange flag, as loaded from the resource, is added only when the two
        // currencies differ.
        if(isCrossBorderTransfer(result))
            addBooleanToMap(AnalyticsTrackingManagerKeys.EVENTS_IS_CURRENCY_EX_TRANSACTION_KEY, transferFundsData.getConfirm().getEvents().isCurrencyExTransaction());

        addFormDataToMap(transferFundsData.getConfirm().getForm());
        addPageDataToMap(transferFundsData.getConfirm().getPage());
        TransactionAnalyticsData transaction = transferFundsData.getConfirm().getTransaction();

        // The id and frequency codes are only lowercased, while the account type, group and
        // domicile codes go through getFormattedAnalyticsString.
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_ID_KEY, result.getId().toLowerCase());
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_FROM_KEY, getFormattedAnalyticsString(result.getFromAccount().getType().code));
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_FROM_CATEGORY_KEY, getFormattedAnalyticsString(result.getFromAccount().getGroupType().code));
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_FROM_DOMICILE_KEY, getFormattedAnalyticsString(result.getFromAccount().getProduct().domicile.code));
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_TO_KEY, getFormattedAnalyticsString(result.getToReceiver().getType().code));
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_TO_CATEGORY_KEY, getFormattedAnalyticsString(result.getToReceiver().getGroupType().code));
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_TO_DOMICILE_KEY, getFormattedAnalyticsString(result.getToReceiver().getProduct().domicile.code));

        addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_SERVICE_FEE_KEY, Double.toString(transaction.getServiceFee()));

        // The converted amount is used only when the build-variant boolean resource is false and
        // the currencies differ; otherwise the original amount is reported.
        boolean useConvertedAmount = !(ANALYTICS.getApplicationContext().getResources().getBoolean(R.bool.build_variant_cibc)) && isCrossBorderTransfer(result);

        // setScale(2, CEILING) rounds toward positive infinity: 10.001 gives 10.01, 10.5 gives
        // 10.50 and -3.456 gives -3.45.
        addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_AMOUNT_KEY, useConvertedAmount ? result.getConvertedAmount().setScale(2, RoundingMode.CEILING).toString() : result.getAmount().setScale(2, RoundingMode.CEILING).toString());
        addObjectToMap(AnalyticsTrackingManagerKeys.TRANSACTION_UNITS_KEY, Integer.toString(transaction.getUnits()));
        addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_FREQUENCY_KEY, result.getFrequencyType().getCode().toLowerCase());
        addBooleanToMap(AnalyticsTrackingManagerKeys.TRANSACTION_IS_EXTERNAL_KEY, transaction.isExternal());

        // Currency codes are added raw, without lowercasing or formatting, and only for a
        // cross-border transfer.
        if(isCrossBorderTransfer(result))
        {
            addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_FROM_CURRENCY_KEY, result.getFromAccount().getCurrencyCode());
            addStringToMap(AnalyticsTrackingManagerKeys.TRANSACTION_TO_CURRENCY_KEY, result.getToReceiver().getCurrencyCode());
        }

        trackState();
    }

    @Override
    public void trackTransferFundsDeclineFxRate()
    {
        addInteractionDataToMap(transferFundsData.getActionDeclineFxRate().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackTransferFundsDetailsState()
    {
        addEventsDataToMap(transferFundsData.getDetails().getEvents());
        addFormDataToMap(transferFundsData.getDetails().getForm());
        addPageDataToMap(transferFundsData.getDetails().getPage());
        trackState();
    }

    @Override
    public void trackTransferFundsExchangeRateState()
    {
        addPageDataToMap(transferFundsData.getExchangeRateDetails().getPage());
        trackState();
    }

    @Override
    public void trackTransferFundsVerifyState()
    {
        addEventsDataToMap(transferFundsData.getVerify().getEvents());
        addFormDataToMap(transferFundsData.getVerify().getForm());
        addPageDataToMap(transferFundsData.getVerify().getPage());
        trackState();
    }

    //==============================================================================================
    // Helper Methods
    //==============================================================================================

    public boolean isCrossBorderTransfer(Transfer transfer)
    {
        // Starts false, so a null transfer, sender, receiver or currency code counts as not
        // cross-border.
        boolean isCrossBorderTransfer = false;

        if(transfer != null &&
            transfer.getFromAccount() != null &&
            transfer.getToReceiver() != null &&
            transfer.getFromAccount().getCurrencyCode() != null &&
            transfer.getToReceiver().getCurrencyCode() != null)
        {
            // Compared ignoring case: CAD and cad match and give false, while CAD and USD give
            // true.
            isCrossBorderTransfer = !(transfer.getFromAccount().getCurrencyCode().equalsIgnoreCase(transfer.getToReceiver().getCurrencyCode()));
        }

        return isCrossBorderTransfer;
    }
}
