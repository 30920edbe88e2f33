/*
 * Converts money-request records between server DTOs and models. Reading a DTO looks up the
 * account through AccountsManager and the recipient through RecipientsManager. If the recipient is
 * not found, it falls back to a model built from the DTO's recipient fields. Amount and remittance
 * data go through their own converters. Writing flattens the model's recipient and account into
 * the DTO constructor and leaves several positions null.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.converters.emt.remittancedata.RemittanceInfoDtoConverter
import com.norledex.ebanking.dtos.DtoEmtTransferMoneyRequest
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.managers.RecipientsManager
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransferMoneyRequest

class EmtTransferMoneyRequestDtoConverter {

    companion object {

    fun convert(dto: DtoEmtTransferMoneyRequest): EmtTransferMoneyRequest {
        return EmtTransferMoneyRequest().also { etm ->
            etm.id = dto.id
            // The sender is built from the DTO's recipient id, nickname and email, the same fields
            // that seed the fallback recipient below.
            etm.sender = EmtRecipient().apply {
                id = dto.recipientId
                name = dto.recipientNickName
                emailAddress = dto.recipientEmail
            }
            etm.account = AccountsManager.getInstance().getAccount(dto.accountId)
            etm.transferDate = dto.transferDate
            etm.expiryDate = dto.expiryDate
            etm.amount = FundsDtoConverter.convert(dto.amount, true)
            etm.memo = dto.memo
            etm.referenceNumber = dto.referenceNumber
            etm.transferType = dto.transferType
            // A recipient already known to RecipientsManager takes precedence over the DTO's copy.
            // Only unknown ids get a new model, which also carries the first and last name and the
            // mobile number.
            val recipient = RecipientsManager.getInstance().find(dto.recipientId) ?: EmtRecipient().apply {
                id = dto.recipientId
                name = dto.recipientNickName
                firstName = dto.recipientFirstName
                lastName = dto.recipientLastName
                emailAddress = dto.recipientEmail
                phoneNumber = dto.mobilePhone?.inputPhoneNumber
            }
            etm.recipient = recipient
            etm.invoiceNumber = dto.invoiceNumber
            etm.invoiceDueDate = dto.invoiceDueDate
            // A missing editable-amount flag counts as not editable.
            etm.isEditableAmount = dto.isEditableAmount ?: false
            // senderMemo repeats the DTO memo, so memo and senderMemo start out equal.
            etm.senderMemo = dto.memo
            etm.receivedDate = dto.receivedDate
            // The flag is true whenever the DTO has a remittance object, whatever the converter
            // below returns for it.
            etm.setHasRemittanceInfo(dto.remittanceInformation != null)
            etm.remittanceInfo = RemittanceInfoDtoConverter().convert(dto.remittanceInformation)
        }
    }

    /**
     * Reads transfer.recipient and transfer.account directly, so both must be set before calling.
     */
    fun convert(transfer: EmtTransferMoneyRequest): DtoEmtTransferMoneyRequest {
        return DtoEmtTransferMoneyRequest(
            transfer.id,
            transfer.recipient.id,
            transfer.recipient.name,
            transfer.recipient.firstName,
            transfer.recipient.lastName,
            transfer.recipient.emailAddress,
            MobilePhoneConverter.convert(transfer.recipient.phoneNumber),
            null,
            transfer.memo,
            FundsDtoConverter.convert(transfer.amount, true),
            transfer.referenceNumber,
            transfer.transferType,
            transfer.invoiceDueDate,
            transfer.invoiceNumber,
            transfer.expiryDate,
            null,
            transfer.emtProfilingId,
            transfer.account.id,
            null,
            transfer.transferDate,
            transfer.isEditableAmount,
            null,
            transfer.receivedDate
        )
    }
    }
}
