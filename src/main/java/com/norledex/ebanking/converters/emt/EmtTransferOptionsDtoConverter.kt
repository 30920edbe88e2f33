/*
 * Maps EMT transfer options between the DTO and model types through the two convert overloads,
 * which copy fields by name. The two array factories supply typed arrays of the requested length
 * with every slot null.
 */
package com.norledex.ebanking.converters.emt

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.etransfers.DtoEmtTransferOptions
import com.norledex.ebanking.models.rallaren.EmtTransferOptions

class EmtTransferOptionsDtoConverter :
    BaseDtoConverter<EmtTransferOptions, DtoEmtTransferOptions>() {
    /**
     * Both factories return arrays whose slots all start as null; a size of 0 gives an empty
     * array.
     */
    override fun createDtoArray(size: Int): Array<DtoEmtTransferOptions?> = arrayOfNulls(size)

    override fun createModelArray(size: Int): Array<EmtTransferOptions?> = arrayOfNulls(size)

    /**
     * Copies each field one to one, so id and recipientId stay separate values.
     */
    override fun convert(dto: DtoEmtTransferOptions): EmtTransferOptions = EmtTransferOptions(
        id = dto.id,
        sendMethod = dto.sendMethod,
        recipientId = dto.recipientId,
        isOneTimeRecipient = dto.isOneTimeRecipient,
        oneTimeRecipient = dto.oneTimeRecipient,
        transferType = dto.transferType,
        recipientFirstName = dto.recipientFirstName,
        recipientLastName = dto.recipientLastName
    )

    /**
     * Unlike the DTO-to-model direction, the result always has a null id, its recipientId is taken
     * from model.id, and model.recipientId is never read.
     */
    override fun convert(model: EmtTransferOptions): DtoEmtTransferOptions =
        DtoEmtTransferOptions(
            id = null,
            sendMethod = model.sendMethod,
            recipientId = model.id,
            isOneTimeRecipient = model.isOneTimeRecipient,
            oneTimeRecipient = model.oneTimeRecipient,
            transferType = model.transferType,
            recipientFirstName = model.recipientFirstName,
            recipientLastName = model.recipientLastName
        )
}
