/*
 * Holds a user's tax residency answers for Canada, the USA and up to two other countries, plus tax
 * numbers, as a Serializable data class whose fields all start null.
 */
package com.norledex.ebanking.models.itc

import androidx.annotation.Keep
import com.norledex.ebanking.types.ItcTaxCountries
import java.io.Serializable

data class ItcInfo(
    var id: String? = null,
    var canadaTaxResident: TaxResident? = null,
    var usaTaxResident: TaxResident? = null,
    var usaTaxNumber: String? = null,
    var otherTaxResident: TaxResident? = null,
    var otherTaxCountry1: ItcTaxCountries? = null,
    var otherTaxNumber1: String? = null,
    var otherTaxCountry2: ItcTaxCountries? = null,
    var otherTaxNumber2: String? = null
) : Serializable {

    enum class TaxResident(val code: String) {
        SELECT("0"),
        YES("1"),
        NO("2"),
        DECLINE_TO_ANSWER("3");

        @Keep
        companion object {
            /**
             * Returns null for a null status or an unknown code such as "4".
             */
            fun find(status: String?): TaxResident? =
                values().find { it.code == status }
        }
    }
}
