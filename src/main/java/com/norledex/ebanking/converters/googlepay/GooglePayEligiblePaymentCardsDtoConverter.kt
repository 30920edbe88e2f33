/*
 * Converts a whole list of eligible payment cards and hands each card to one shared card converter
 * held in a field. Null inputs give empty containers, and card order is kept in both directions.
 */
package com.norledex.ebanking.converters.googlepay

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.systemaccess.googlepay.DtoPaymentCards
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards

class GooglePayEligiblePaymentCardsDtoConverter :
    BaseDtoConverter<PaymentCards, DtoPaymentCards>() {

    val paymentCardConverter = GooglePayEligiblePaymentCardDtoConverter()

    override fun createModelArray(size: Int): Array<PaymentCards?> = Array(size) {
        PaymentCards()
    }

    override fun createDtoArray(size: Int): Array<DtoPaymentCards?> = Array(size) {
        DtoPaymentCards()
    }

    override fun convert(dto: DtoPaymentCards?): PaymentCards {
        return dto?.let {
            // A null card list in the DTO stays null in the model, because the safe call skips the
            // mapping. The second constructor argument is always null.
            PaymentCards(
                it.paymentCards?.mapTo(arrayListOf()) { card -> paymentCardConverter.convert(card) },
                null
            )
        } ?: PaymentCards()
    }

    override fun convert(model: PaymentCards?): DtoPaymentCards {
        return model?.let {
            DtoPaymentCards().apply {
                paymentCards = arrayListOf()
                // In this direction a null model list becomes an empty one through orEmpty.
                paymentCards?.addAll(model.paymentCards.orEmpty().map { card -> paymentCardConverter.convert(card) })
            }
        } ?: DtoPaymentCards()
    }
}
