/*
 * Assembles the card request DTO from a card, a phone and two optional identifiers, which are
 * passed through as given. From the card it takes the number and both encryption flags. From the
 * phone it takes only the input number.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.DtoCard
import com.norledex.ebanking.dtos.DtoPCFCardInfo
import com.norledex.ebanking.dtos.systemaccess.DtoPhone
import com.norledex.ebanking.models.CardInfo
import com.norledex.ebanking.models.Phone

object PCFCardDtoConverter {

    @JvmStatic
    fun convert(card: CardInfo, phoneInfo: Phone, profilingId: String?, pageId: String?): DtoPCFCardInfo {
        val dtoCard = DtoCard()
        dtoCard.number = card.number
        dtoCard.isEncrypted = card.isEncrypted
        // The card's current encryption state and its should-encrypt request go into separate DTO
        // flags; swapping them would change what is requested.
        dtoCard.isEncrypt = card.isShouldEncrypt
        val dtoPhoneNumber = DtoPhone()
        dtoPhoneNumber.inputPhoneNumber = phoneInfo.inputPhoneNumber
        return DtoPCFCardInfo(
            dtoCard, dtoPhoneNumber, profilingId, pageId,
        )
    }
}
