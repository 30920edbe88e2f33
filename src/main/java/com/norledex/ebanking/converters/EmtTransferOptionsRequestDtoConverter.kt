/*
 * Maps transfer-options requests between DTOs and models, handing one-time-recipient data to
 * EmtRecipientConverter in both directions.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.DtoEmtTransferOptionsRequest
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.rallaren.EmtTransferOptions

class EmtTransferOptionsRequestDtoConverter {

    /**
     * A null DTO gives null, and the nested one-time recipient may also come back null.
     */
    fun convert(dto: DtoEmtTransferOptionsRequest?): EmtTransferOptions? =
        dto?.let {
            EmtTransferOptions(
                dto.id,
                dto.sendMethod,
                dto.recipientId,
                dto.isOneTimeRecipient,
                EmtRecipientConverter().convert(dto.oneTimeRecipient),
                dto.transferType,
                dto.recipientFirstName,
                dto.recipientLastName
            )
        }

    fun convert(model: EmtRecipient?): DtoEmtTransferOptionsRequest? =
        model?.let {
            // The recipient id fills both the id and recipientId positions, and the send method is
            // the transfer-method enum name. The last three positions stay null.
            DtoEmtTransferOptionsRequest(
                model.id,
                model.transferMethod?.name,
                model.id,
                model.isOneTimeRecipient,
                if (model.isOneTimeRecipient) EmtRecipientConverter().convertToDtoOneTimeRecipient(model) else null,
                null,
                null,
                null
                )
        }
}
