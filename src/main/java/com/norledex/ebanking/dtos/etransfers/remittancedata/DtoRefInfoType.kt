/*
 * Wraps one nullable proprietary code, stored under the JSON name "codeProprietary", that gives
 * the type of a referred document.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName

data class DtoRefInfoType(
    @SerializedName("codeProprietary")
    var codeProprietary: DtoCodeProprietary?
) : DtoBase
