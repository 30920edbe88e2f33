/*
 * Identifies a referred document by its type, its number and a related date, with each property
 * mapped to a JSON name of the same spelling.
 */
package com.norledex.ebanking.dtos.etransfers.remittancedata

import com.norledex.ebanking.dtos.DtoBase
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only number has a default, an empty string; type and relatedDate must be passed, even if only as
 * null.
 */
data class DtoReferredDocInfoType(
    @SerializedName("type")
    var type : DtoRefInfoType?,

    @SerializedName("number")
    var number : String = "",

    @SerializedName("relatedDate")
    var relatedDate : Date?,
) : DtoBase
