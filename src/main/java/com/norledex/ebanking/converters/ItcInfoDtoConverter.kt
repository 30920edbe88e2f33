/*
 * Maps tax-residency information between the transport DTO and the domain model in both
 * directions, and returns null for null input either way. Coming in, residency values are looked
 * up with TaxResident.find and country codes with ItcTaxCountries.getItemByCode. Going out, each
 * enum or country is reduced back to its code. The id and tax numbers are copied unchanged.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.itc.DtoItcInfo
import com.norledex.ebanking.models.itc.ItcInfo
import com.norledex.ebanking.models.itc.ItcInfo.TaxResident
import com.norledex.ebanking.types.ItcTaxCountries
import com.norledex.tools.basic.StringUtils

class ItcInfoDtoConverter {

    fun convert(dtoItcInfo: DtoItcInfo?): ItcInfo? {
        return if (dtoItcInfo == null) {
            null
        } else {

            val itc = ItcInfo()
            itc.id = dtoItcInfo.id
            itc.canadaTaxResident = TaxResident.find(dtoItcInfo.canadaTaxResident)
            itc.usaTaxResident = TaxResident.find(dtoItcInfo.usaTaxResident)
            itc.usaTaxNumber = dtoItcInfo.usaTaxNumber
            itc.otherTaxResident = TaxResident.find(dtoItcInfo.otherTaxResident)
            // Country 1 is looked up only when the string is non-empty, so an empty code leaves
            // the model field at its default. Country 2 below is looked up for any non-null value,
            // including an empty one.
            if (StringUtils.isNotEmpty(dtoItcInfo.otherTaxCountry1)) {
                itc.otherTaxCountry1 = ItcTaxCountries.getItemByCode(dtoItcInfo.otherTaxCountry1!!)
            }
            itc.otherTaxNumber1 = dtoItcInfo.otherTaxNumber1
            itc.otherTaxCountry2 = dtoItcInfo.otherTaxCountry2?.let {
                ItcTaxCountries.getItemByCode(it)
            }
            itc.otherTaxNumber2 = dtoItcInfo.otherTaxNumber2
            itc
        }
    }

    fun convert(itcInfo: ItcInfo?): DtoItcInfo? {
        return if (itcInfo == null) {
            null
        } else {
            val dto = DtoItcInfo()
            dto.id = itcInfo.id
            // A null residency on the model gives a null code in the DTO, not a default value; the
            // same holds for the other enum and country fields.
            dto.canadaTaxResident = itcInfo.canadaTaxResident?.let {
                it.code
            }
            dto.usaTaxResident = itcInfo.usaTaxResident?.let {
                it.code
            }
            dto.usaTaxNumber = itcInfo.usaTaxNumber
            dto.otherTaxResident = itcInfo.otherTaxResident?.let {
                it.code
            }
            dto.otherTaxCountry1 = itcInfo.otherTaxCountry1?.let {
                it.code
            }
            dto.otherTaxNumber1 = itcInfo.otherTaxNumber1
            dto.otherTaxCountry2 = itcInfo.otherTaxCountry2?.let {
                it.code
            }
            dto.otherTaxNumber2 = itcInfo.otherTaxNumber2
            dto

        }
    }
}
