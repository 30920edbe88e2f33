/*
 * Mutable holder of what one account group's display needs: its funds, a single conversion rate or
 * keyed rates, and flags for foreign-dollar totals, visibility and message choice.
 */
package com.norledex.app.modules.accounts.holders.models

import com.norledex.ebanking.models.Funds
import java.math.BigDecimal

data class AccountGroupInformationData(
    var funds: Funds?,
    var isForeignDollarsInTotal: Boolean,
    var isForeignDollarExcludedFromTotal: Boolean,
    var shouldDisplay: Boolean,
    var conversionRate: BigDecimal?,
    var conversionRates: HashMap<String, BigDecimal>?,
    var shouldShowNotAuthorizedMessage: Boolean,
    var shouldShowBusinessLoanMessage: Boolean,
    var isCreditAccountGroupType: Boolean
)
