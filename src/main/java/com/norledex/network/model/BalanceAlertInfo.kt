/*
 * Holds one balance alert row: an optional title and content description, the on/off status, and
 * the account's number, nullable product category and account type.
 */
package com.norledex.network.model

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory
import com.norledex.ebanking.types.AccountType

data class BalanceAlertInfo(
    val balanceAlertRowTitle: String? = null,
    val balanceAlertRowTitleContentDesc: String? = null,
    val isStatusOn: Boolean,
    val productCategory: AlertSubscriptionProductCategory?,
    val accountType: AccountType?,
    val accountNumber: String
)
