/*
 * Copies a Google Pay eligible payment card between DTO and model, moving the same nine fields
 * each way with no defaults or reformatting. Null input never produces null, because each
 * direction falls back to a new, empty object. Both array factories fill every slot with its own
 * new instance instead of leaving nulls.
 */
package com.norledex.ebanking.converters.googlepay

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.systemaccess.googlepay.DtoPaymentCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard

class GooglePayEligiblePaymentCardDtoConverter : BaseDtoConverter<PaymentCard, DtoPaymentCard>() {

    /**
     * For example, a size of 3 gives three distinct empty PaymentCard objects.
     */
    override fun createModelArray(size: Int): Array<PaymentCard?> = Array(size) {
        PaymentCard()
    }

    override fun createDtoArray(size: Int): Array<DtoPaymentCard?> = Array(size) {
        DtoPaymentCard()
    }

    override fun convert(dto: DtoPaymentCard?): PaymentCard {
        return dto?.let { dtoCard ->
            PaymentCard().apply {
                id = dtoCard.id
                cardHolderName = dtoCard.cardHolderName
                cardExpiry = dtoCard.cardExpiry
                cardType = dtoCard.cardType
                coBadged = dtoCard.coBadged
                cardSubType = dtoCard.cardSubType
                cardSuffix = dtoCard.cardSuffix
                dpans = dtoCard.dpans
                cardDisclosureGroup = dtoCard.cardDisclosureGroup
            }
        } ?: PaymentCard()
    }

    /**
     * Mirrors the DTO-to-model mapping, so a round trip keeps all nine fields.
     */
    override fun convert(model: PaymentCard?): DtoPaymentCard {
        return model?.let { card ->
            DtoPaymentCard().apply {
                id = card.id
                cardHolderName = card.cardHolderName
                cardExpiry = card.cardExpiry
                cardType = card.cardType
                coBadged = card.coBadged
                cardSubType = card.cardSubType
                cardSuffix = card.cardSuffix
                dpans = card.dpans
                cardDisclosureGroup = card.cardDisclosureGroup
            }
        } ?: DtoPaymentCard()
    }
}
