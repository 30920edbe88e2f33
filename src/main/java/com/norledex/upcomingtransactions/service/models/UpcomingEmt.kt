package com.norledex.upcomingtransactions.service.models

import androidx.annotation.Keep
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.ebanking.models.UpcomingTransaction
import com.norledex.ebanking.models.interfaces.Receiver
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.models.ValueGetter
import java.math.BigDecimal
import java.util.Date

/**
 * Maps service data onto the shared UpcomingTransaction interface; the private local fields back
 * the interface getters, and category is always EMT.
 */
@Keep
data class UpcomingEmt(
        private val localId: String,
        private val localReferenceNumber: String?,
        private val amount: BigDecimal,
        private val localStartDate: Date,
        private val localEndDate: Date?,
        private val localCount: Int?,
        private val localFrequency: Frequency?,
        private val localSender: Account?,
        private val localReceiver: Receiver,
        private val localStopCondition: StopCondition?,
        val message: String?
) : UpcomingTransaction {
    override fun getId(): String = localId
    override fun getReferenceNumber(): String? = localReferenceNumber
    override fun getCategory(): TransactionCategory = TransactionCategory.EMT
    /**
     * Headings always group by the start date, never the end date.
     */
    override fun getDateInfo(): ValueGetter.DateHeading = ValueGetter.DateGetterImpl(startDate)
    override fun getEndDate(): Date? = localEndDate
    override fun getTransfersCount(): Int? = localCount
    override fun getStartDate(): Date = localStartDate
    override fun getStopCondition() = localStopCondition
    override fun getFrequencyType() = localFrequency
    override fun getFormattedAmount(): CharSequence? = CurrencyUtils.formatCurrency(amount)
    /**
     * Only a sender account in USD gets an explicit USD code; a null sender or any other currency
     * falls back to the plain formatted amount.
     */
    override fun getFormattedAmountWithCode(): CharSequence? =
            if (fromAccount?.currencyCode == "USD") {
                CurrencyUtils.formatCurrency(amount, "USD")
            } else {
                formattedAmount
            }

    /**
     * Mirrors the USD rule above, but builds the spoken cross-border text for accessibility
     * instead of the visual amount.
     */
    override fun getAmountDescription(): CharSequence? =
            if (fromAccount?.currencyCode == "USD") {
                CurrencyUtils.formatCurrencyForCrossBorderAccessibility(amount, "USD")
            } else {
                formattedAmount
            }

    override fun getFromAccount(): Account? = localSender
    override fun getToReceiver(): Receiver = localReceiver
}
