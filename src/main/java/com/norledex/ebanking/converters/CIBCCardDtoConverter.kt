/*
 * Builds the request payload for a card lookup from a card model, a phone model and two optional
 * identifiers. The card data is split into a number part and an expiry part. The card type
 * contributes only its code, and the phone contributes only its typed-in number.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.DtoCIBCCardInfo
import com.norledex.ebanking.dtos.DtoCard
import com.norledex.ebanking.dtos.DtoCardExpiry
import com.norledex.ebanking.dtos.systemaccess.DtoPhone
import com.norledex.ebanking.models.CardInfo
import com.norledex.ebanking.models.Phone

object CIBCCardDtoConverter {

    @JvmStatic
    fun convert(
        card: CardInfo,
        phoneInfo: Phone,
        profilingId: String?,
        pageId: String?
    ): DtoCIBCCardInfo {

        val dtoCard = DtoCard().apply {
            this.number = card.number
            this.isEncrypted = card.isEncrypted
            // isEncrypt takes the model's should-encrypt flag, while isEncrypted above copies
            // whether the number is already encrypted.
            this.isEncrypt = card.isShouldEncrypt
        }

        val dtoCardExpiry = DtoCardExpiry().apply {
            this.month = card.expireMonth
            this.year = card.expiryYear
        }

        // A card without a type yields a null transaction code rather than failing.
        val transactionCode = card.type?.code

        return DtoCIBCCardInfo(
            dtoCard,
            dtoCardExpiry,
            transactionCode,
            DtoPhone().apply {
                this.inputPhoneNumber = phoneInfo.inputPhoneNumber
            },
            profilingId,
            pageId
        )
    }
}
