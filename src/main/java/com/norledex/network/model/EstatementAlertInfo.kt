/*
 * Holds optional lists of delivery channels and of statement account items together.
 */
package com.norledex.network.model

data class EstatementAlertInfo(
    val contactTypes: List<DeliveryChannel>?,
    val listOfStatementAccountInfo: List<AlertAccountListItemData>?
)
