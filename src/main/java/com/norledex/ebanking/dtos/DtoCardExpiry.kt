package com.norledex.ebanking.dtos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A card's expiry date as month and year numbers.
 */
class DtoCardExpiry : DtoBase, Serializable {

    @SerializedName("month")
    var month: Int = 0

    @SerializedName("year")
    var year: Int = 0
}
