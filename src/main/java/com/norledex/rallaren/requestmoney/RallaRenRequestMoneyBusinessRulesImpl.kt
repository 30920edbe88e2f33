/*
 * Fixes two request-money rules: the due date may be at most 30 days ahead, and a fee is charged.
 */
package com.norledex.rallaren.requestmoney

import com.norledex.android.mobi.banking.integration.rules.RallaRenRequestMoneyBusinessRules

class RallaRenRequestMoneyBusinessRulesImpl : RallaRenRequestMoneyBusinessRules {
    override fun getMaxNumberOfDaysForDueDate() = 30

    override fun hasChargeFee() = true
}
