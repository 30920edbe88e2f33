/*
 * Maps an account's categorization DTO into the model field by field, passing the seven values in
 * constructor order.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.DtoAccount
import com.norledex.ebanking.models.Categorization

object CategorizationDtoConverter {

    /**
     * A null DTO gives a null model.
     */
    fun convert(dto: DtoAccount.DtoCategorization?): Categorization? =
        dto?.let {
            Categorization(
                it.category,
                it.subCategory,
                it.extraSubCategory,
                it.instance,
                it.holding,
                it.taxPlan,
                it.domicile
            )
        }
}
