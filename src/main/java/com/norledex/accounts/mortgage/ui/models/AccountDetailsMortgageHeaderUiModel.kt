/*
 * Carries the mortgage header's display values: a color resource id, optional balance and payment
 * amounts, and string resources for the as-of date, payment frequency and next payment.
 */
package com.norledex.accounts.mortgage.ui.models

import androidx.annotation.ColorRes
import com.norledex.ebanking.models.Funds
import com.norledex.tools.basic.resources.StringResource

data class AccountDetailsMortgageHeaderUiModel(
        @ColorRes
        val textColor: Int,
        val balanceFunds: Funds?,
        val asOfDate: StringResource,
        val paymentFunds: Funds?,
        val paymentFrequency: StringResource,
        val paymentFrequencyDescription: StringResource,
        val nextPaymentDate: StringResource
)
