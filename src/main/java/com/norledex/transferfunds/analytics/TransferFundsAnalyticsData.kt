package com.norledex.transferfunds.analytics

import androidx.annotation.Keep
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.FormAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Analytics Data class containing all relevant Analytic data models for Transfer Funds
 *
 * @property TransferFundsActionData All Transfer Funds actions (for recording events)
 * @property TransferFundsStateData All Transfer Funds States (for recording page views)
 * @property TransferFundsTransactionAnalyticsData - Transfer Fund transaction analytics data
 *
 */
@Keep
class TransferFundsAnalyticsData {

    /**
     * Action Analytic data for TransferFunds.
     * @property interaction required [InteractionAnalyticsData] for all transferFunds events
     */
    data class TransferFundsActionData(
        @SerializedName("interaction")
        val interaction: InteractionAnalyticsData
    ) : Serializable

    /**
     * Cash Advance Fee Download analytics data for Transfer Funds.
     *
     * @property download contains filename and filetype of downloaded file
     * @property events contains events analytics data for the download
     * @property interaction required [InteractionAnalyticsData] for all transferFunds cash advance fee events.
     */
    data class TransferFundsCashAdvanceFeeDownloadActionData(
        @SerializedName("events")
        val events: EventsAnalyticsData,
        @SerializedName("interaction")
        val interaction: InteractionAnalyticsData,
        @SerializedName("download")
        val download: TransferFundsDownloadAnalyticsData
    ) : Serializable

    /**
     * State Analytic data for Transfer Funds
     *
     * @property page required [PageAnalyticsData] for transfer funds page.
     */
    data class TransferFundsStateData(
        @SerializedName("page")
        val page: PageAnalyticsData,
    ) : Serializable

    /**
     * Verification State Analytic data for Transfer Funds
     *
     * @property page required [PageAnalyticsData] for transfer funds page.
     */
    data class TransferFundsDetailsVerificationStateData(
        @SerializedName("events")
        val events: EventsAnalyticsData,
        @SerializedName("form")
        val form: FormAnalyticsData,
        @SerializedName("page")
        val page: PageAnalyticsData
    ) : Serializable

    /**
     * New Transfer Confirmation State Analytic data for Transfer Funds
     *
     * @property page required [PageAnalyticsData] for transfer funds page.
     * @property transaction analytics data of the confirmed transfer
     */
    data class TransferFundsNewTransferConfirmationStateData(
        @SerializedName("events")
        val events: EventsAnalyticsData,
        @SerializedName("form")
        val form: FormAnalyticsData,
        @SerializedName("page")
        val page: PageAnalyticsData,
        @SerializedName("transaction")
        val transaction: TransferFundsTransactionAnalyticsData
    ) : Serializable

    /**
     * Transaction Analytic data for Transfer Funds
     *
     * @property id id of the transaction
     * @property from name of account from which money send
     * @property fromCategory category of account from which money send
     * @property fromDomicile domicile of account from which money send
     * @property fromCurrency currency type of account from which money send
     * @property to name of account to which money send
     * @property toCategory category of account to which money send
     * @property toDomicile domicile of account to which money send
     * @property toCurrency currency type of account to which money send
     * @property servicefee service fee of the transaction
     * @property amount amount of the transaction
     * @property units number of transactions recurrent
     * @property frequency type of transaction recurrence
     * @property isexternal set to true if the transaction is external
     */
    data class TransferFundsTransactionAnalyticsData(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("from")
        val from: String? = null,
        @SerializedName("fromCategory")
        val fromCategory: String? = null,
        @SerializedName("fromDomicile")
        val fromDomicile: String? = null,
        @SerializedName("fromCurrency")
        val fromCurrency: String? = null,
        @SerializedName("to")
        val to: String? = null,
        @SerializedName("toCategory")
        val toCategory: String? = null,
        @SerializedName("toDomicile")
        val toDomicile: String? = null,
        @SerializedName("toCurrency")
        val toCurrency: String? = null,
        @SerializedName("servicefee")
        val servicefee: Double? = null,
        @SerializedName("amount")
        val amount: Double? = null,
        @SerializedName("units")
        val units: Int? = null,
        @SerializedName("frequency")
        val frequency: String? = null,
        @SerializedName("isexternal")
        val isexternal: Boolean? = null
    ) : Serializable

    /**
     * Cash Advance Fee Default State Analytic data for Transfer Funds
     *
     * @property page required [PageAnalyticsData] for transfer funds page.
     * @property events contains analytics data
     * @property form contains analytics data
     */
    data class TransferFundsCashAdvanceLoadData(
        @SerializedName("page")
        val page: PageAnalyticsData,
        @SerializedName("events")
        val events: EventsAnalyticsData,
        @SerializedName("form")
        val form: FormAnalyticsData,
    ) : Serializable

    /**
     * Download Analytic data for Transfer Funds
     *
     * @property filename name of the downloaded file
     * @property filetype extension of the downloaded file
     */
    data class TransferFundsDownloadAnalyticsData(
        @SerializedName("filename")
        val filename: String,
        @SerializedName("filetype")
        val filetype: String,
    ) : Serializable
}
