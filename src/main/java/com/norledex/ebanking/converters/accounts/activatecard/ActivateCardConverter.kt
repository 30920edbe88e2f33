/*
 * Copies the card-activation fields, including card number, expiry and CVV, between the parameter
 * model and its transfer object, with one function for each direction.
 */
package com.norledex.ebanking.converters.accounts.activatecard

import com.norledex.ebanking.dtos.accounts.managemycard.Activatecard.DtoActivateCard
import com.norledex.ebanking.models.accounts.managemycard.activatecard.ActivateCardParameters

object ActivateCardConverter {

    /**
     * A null model gives a null transfer object. The reverse function takes a non-null object and
     * always returns a new model.
     */
    fun convert(activateCardParameters: ActivateCardParameters?): DtoActivateCard? {
        if (activateCardParameters == null) {
            return null
        }

        // Values are assigned as they are, with no defaults or checks applied.
        return DtoActivateCard().apply {
            id = activateCardParameters.id
            creditCard = activateCardParameters.creditCard
            expirationMonth = activateCardParameters.expirationMonth
            expirationYear = activateCardParameters.expirationYear
            cvv = activateCardParameters.cvv
            messageCode = activateCardParameters.messageCode
        }
    }

    fun convert(dto: DtoActivateCard): ActivateCardParameters {
        return ActivateCardParameters().also {
            it.id = dto.id
            it.creditCard = dto.creditCard
            it.expirationYear = dto.expirationYear
            it.expirationMonth = dto.expirationMonth
            it.cvv = dto.cvv
            it.messageCode = dto.messageCode
        }
    }
}
