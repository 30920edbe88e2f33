/*
 * Immutable set of EMT transfer inputs: send method, transfer type, recipient id or one-time
 * recipient details, and recipient names.
 */
package com.norledex.ebanking.models.rallaren

data class EmtTransferOptions(
    val id: String?,
    val sendMethod: String?,
    val recipientId: String?,
    val isOneTimeRecipient: Boolean,
    val oneTimeRecipient: OneTimeRecipient?,
    val transferType: String?,
    val recipientFirstName: String?,
    val recipientLastName: String?
)
