/*
 * Returns a fresh indicator model that holds the same credit-card-only flag as the one passed in.
 */
package com.norledex.ebanking.converters

import androidx.annotation.NonNull
import com.norledex.ebanking.models.CreditCardOnlyIndicator

class CreditCardOnlyDtoConverter {

    fun convert(@NonNull dto: CreditCardOnlyIndicator): CreditCardOnlyIndicator =
        CreditCardOnlyIndicator(dto.ccoIndicator)
}
