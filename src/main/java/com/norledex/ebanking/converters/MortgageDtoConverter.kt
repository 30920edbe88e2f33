/*
 * Builds a page of mortgage payments from its DTO. It takes the paging values from the DTO's meta
 * block and converts each payment. Each payment's date is parsed, and each money field is handed
 * to FundsDtoConverter.
 */
package com.norledex.ebanking.converters

import com.norledex.ebanking.dtos.DtoMortgagePayments
import com.norledex.ebanking.models.MortgagePayment
import com.norledex.ebanking.models.MortgagePayments
import com.norledex.tools.basic.DateUtils

internal object MortgageDtoConverter {

    /**
     * Meta is read without a null check, so a DTO whose meta is absent fails here, not with a null
     * result.
     */
    fun convert(dto: DtoMortgagePayments?): MortgagePayments? = when (dto) {
        null -> null
        else -> MortgagePayments().apply {
            val meta = dto.meta
            limit = meta.limit
            offset = meta.offset
            isHasNext = meta.isHasNext
            // The list starts empty and is always assigned, so a missing payments array gives an
            // empty list rather than null.
            val payments = arrayListOf<MortgagePayment>()

            dto.mortgagePayments?.forEach { payments.add(convert(it)) }
            mortgagePayments = payments
        }
    }

    /**
     * The payment date must follow the year-month-day pattern given; the parsing itself and the
     * result on bad input come from DateUtils.convertDate.
     */
    fun convert(dto: DtoMortgagePayments.DtoMortgagePayment) = MortgagePayment().apply {
        paymentDate = DateUtils.convertDate(dto.paymentDate, "yyyy-MM-dd")
        totalAmount = FundsDtoConverter.convert(dto.totalAmount)
        principal = FundsDtoConverter.convert(dto.principal)
        extraPrincipal = FundsDtoConverter.convert(dto.extraPrincipal)
        extraPrincipalPenalty = FundsDtoConverter.convert(dto.extraPrincipalPenalty)
        interest = FundsDtoConverter.convert(dto.interest)
        penaltyInterest = FundsDtoConverter.convert(dto.penaltyInterest)
        tax = FundsDtoConverter.convert(dto.tax)
        insurance = FundsDtoConverter.convert(dto.insurance)
        fee = FundsDtoConverter.convert(dto.fee)
        disabilityInsurance = FundsDtoConverter.convert(dto.disabilityInsurance)
        disabilityInsurancePlus = FundsDtoConverter.convert(dto.disabilityInsurancePlus)
        criticalIllnessInsurance = FundsDtoConverter.convert(dto.criticalIllnessInsurance)
    }
}
