/*
 * Models the rows of a mortgage account summary as a closed set of variants, each carrying an id
 * plus the payload its row kind needs, so consumers can branch exhaustively with when.
 */
package com.norledex.accounts.mortgage.ui.adapters.models

import androidx.annotation.DrawableRes
import com.norledex.tools.basic.resources.StringResource

/**
 * The id is open, so each subclass redeclares it as an override in its constructor and passes it
 * back to the base.
 */
sealed class AccountMortgageSummaryData(open val id: Int) {

    data class Error(override val id: Int, val errorText: String) : AccountMortgageSummaryData(id = id)

    data class Dual(
        override val id: Int,
        val title: StringResource,
        val first: DataGroup? = null,
        val second: DataGroup? = null
    ) : AccountMortgageSummaryData(id = id)

    /**
     * Every group and the image default to null, so a row may fill any subset of its slots.
     */
    data class Quad(
        override val id: Int,
        val title: StringResource,
        @DrawableRes
        val image: Int? = null,
        val first: DataGroup? = null,
        val second: DataGroup? = null,
        val third: DataGroup? = null,
        val fourth: DataGroup? = null
    ) : AccountMortgageSummaryData(id = id)

    /**
     * Unlike Dual and Quad, all five groups are required and non-null.
     */
    data class Annual(
        override val id: Int,
        val title: StringResource,
        val principlePaid: DataGroup,
        val extraPrinciplePaid: DataGroup,
        val interestPaid: DataGroup,
        val penaltyInterestPaid: DataGroup,
        val taxPaid: DataGroup,
    ) : AccountMortgageSummaryData(id = id)

    data class Coverages(
        override val id: Int,
        val title: StringResource,
        val coverages: List<StringResource>
    ) : AccountMortgageSummaryData(id = id)

    /**
     * Carries nothing but its id.
     */
    data class ContactUs(override val id: Int) : AccountMortgageSummaryData(id = id)
}
