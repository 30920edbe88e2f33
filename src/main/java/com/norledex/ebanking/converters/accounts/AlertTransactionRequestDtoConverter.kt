/*
 * Maps an alert transaction request model into its transfer object for sending. Only this
 * direction does any work: the reverse conversion returns null, and both array factories return
 * empty arrays whatever size is asked for.
 */
package com.norledex.ebanking.converters.accounts

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.DtoAlertTransactionRequest
import com.norledex.ebanking.models.AlertTransactionRequestModel

class AlertTransactionRequestDtoConverter : BaseDtoConverter<AlertTransactionRequestModel, DtoAlertTransactionRequest>() {

    override fun createModelArray(size: Int): Array<AlertTransactionRequestModel?> = arrayOf()

    override fun createDtoArray(size: Int): Array<DtoAlertTransactionRequest?> = arrayOf()

    override fun convert(dto: DtoAlertTransactionRequest): AlertTransactionRequestModel? = null

    override fun convert(model: AlertTransactionRequestModel?): DtoAlertTransactionRequest? {
        return model?.let {
            with(it) {
                // Transaction id, card digits, date, time and amount must all be set on the model,
                // because any null one throws a NullPointerException here.
                DtoAlertTransactionRequest(
                    id,
                    transactionId!!,
                    cardDigits!!,
                    transactionDate!!,
                    transactionTime!!,
                    amount!!
                )
            }
        }
    }
}
