/*
 * Builds the card product list model from its DTO and turns every absent text field into an empty
 * string. The reverse direction returns null instead of a DTO. Both array factories return arrays
 * of nulls for callers to fill.
 */
package com.norledex.ebanking.converters.googlepay

import com.norledex.ebanking.converters.BaseDtoConverter
import com.norledex.ebanking.dtos.googlepay.DtoCardProducts
import com.norledex.ebanking.models.googlepay.CardProduct
import com.norledex.ebanking.models.googlepay.CardProducts

class CardProductsDtoConverter : BaseDtoConverter<CardProducts, DtoCardProducts>() {

    override fun createModelArray(size: Int): Array<CardProducts?> {
        return arrayOfNulls(size)
    }

    override fun createDtoArray(size: Int): Array<DtoCardProducts?> {
        return arrayOfNulls(size)
    }

    /**
     * Never returns null: a null DTO gives a CardProducts that holds an empty list.
     */
    override fun convert(dto: DtoCardProducts?): CardProducts {

        val cardProducts = ArrayList<CardProduct>()

        dto?.let {
            // Entries keep their DTO order, and each is copied field by field into a new
            // CardProduct. For example, a product with no French image path gets "" for
            // imagePathFrench.
            for (cardProductDto in it.cardProducts) {
                val cardProduct = CardProduct().apply {
                    cardType = cardProductDto.cardType ?: ""
                    cardSubType = cardProductDto.cardSubType ?: ""
                    productNameEnglish = cardProductDto.productNameEnglish ?: ""
                    productNameFrench = cardProductDto.productNameFrench ?: ""
                    imagePathEnglish = cardProductDto.imagePathEnglish ?: ""
                    imagePathFrench = cardProductDto.imagePathFrench ?: ""
                    imagePathPersonalBankingEnglish =
                        cardProductDto.imagePathPersonalBankingEnglish ?: ""
                    // The target property has the same get-prefixed name as the DTO field.
                    getImagePathPersonalBankingFrench =
                        cardProductDto.getImagePathPersonalBankingFrench ?: ""
                    imagePathCore = cardProductDto.imagePathCore ?: ""
                }
                cardProducts.add(cardProduct)
            }
        }

        return CardProducts().apply {
            this.cardProducts = cardProducts
        }
    }

    override fun convert(model: CardProducts): DtoCardProducts? {
        return null
    }
}
