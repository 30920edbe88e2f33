/*
 * Adapts a scheduled EMT transfer to the UpcomingTransaction interface by exposing its private
 * constructor values through overrides. The category is always EMT, and the date heading is built
 * from the start date. Amounts are formatted through CurrencyUtils. When the sender account's
 * currency code is USD, both the coded amount and its description carry USD. Otherwise, both fall
 * back to the plain formatted amount.
 */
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
    override val id: String get() = localId
    override val referenceNumber: String? get() = localReferenceNumber
    override val category: TransactionCategory get() = TransactionCategory.EMT
    /**
     * The heading comes from startDate, which is non-null, so every item gets a date heading even
     * when endDate or the count is missing.
     */
    override fun getDateInfo(): ValueGetter.DateHeading = ValueGetter.DateGetterImpl(startDate)
    override val endDate: Date? get() = localEndDate
    override val transfersCount: Int? get() = localCount
    override val startDate: Date get() = localStartDate
    override val stopCondition get() = localStopCondition
    override val frequencyType get() = localFrequency
    override val formattedAmount: CharSequence? get() = CurrencyUtils.formatCurrency(amount)
    /**
     * If fromAccount is null, the safe call yields null, which never equals "USD", so the plain
     * formatted amount is returned.
     */
    override val formattedAmountWithCode: CharSequence? get() =
            if (fromAccount?.currencyCode == "USD") {
                CurrencyUtils.formatCurrency(amount, "USD")
            } else {
                formattedAmount
            }

    /**
     * Uses the same USD test as formattedAmountWithCode, but its USD branch calls the cross-border
     * accessibility formatter instead.
     */
    override val amountDescription: CharSequence? get() =
            if (fromAccount?.currencyCode == "USD") {
                CurrencyUtils.formatCurrencyForCrossBorderAccessibility(amount, "USD")
            } else {
                formattedAmount
            }

    override val fromAccount: Account? get() = localSender
    override val toReceiver: Receiver get() = localReceiver
}
