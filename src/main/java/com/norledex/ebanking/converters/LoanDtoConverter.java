/*
 * Converts loan payment and guarantor dtos into models, returning null for null input. Payment
 * amounts go through FundsDtoConverter.convert(DtoFunds), so each missing amount becomes null, and
 * the payment date is built by AccountDetailDtoConverter.createDate.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoLoanGuarantor;
import com.norledex.ebanking.dtos.DtoLoanPayment;
import com.norledex.ebanking.models.LoanGuarantor;
import com.norledex.ebanking.models.LoanPayment;

public class LoanDtoConverter {

    public static LoanPayment convert( DtoLoanPayment dto ) {
        if (dto == null)
            return null;
        LoanPayment payment = new LoanPayment();
        payment.setPrincipalAmount(FundsDtoConverter.convert(dto.getPrincipalAmount()));
        payment.setInterestAmount(FundsDtoConverter.convert(dto.getInterestAmount()));
        payment.setInsuranceAmount(FundsDtoConverter.convert(dto.getInsuranceAmount()));
        payment.setTotalAmount(FundsDtoConverter.convert(dto.getTotalAmount()));
        payment.setPaymentDate(AccountDetailDtoConverter.createDate(dto.getPaymentDate()));
        payment.setPaymentType(dto.getPaymentType());
        payment.setAccountTransit(dto.getAccountTransit());
        payment.setAccountNumber(dto.getAccountNumber());
        return payment;
    }

    public static LoanGuarantor convert( DtoLoanGuarantor dto ) {
        if (dto == null)
            return null;
        LoanGuarantor guarantor = new LoanGuarantor();
        // Only the CIF number and relationship type are copied onto the guarantor.
        guarantor.setCifNumber(dto.getCifNumber());
        guarantor.setRelationshipType(dto.getRelationshipType());
        return guarantor;
    }

}
