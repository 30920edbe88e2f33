/*
 * Converts installment payments in both directions and delegates terms to one
 * InstallmentPaymentTermDtoConverter held per instance. Inbound, the date is parsed from compact
 * yyyyMMdd, the whole term list is converted, and the plain amount is wrapped in a new Funds.
 * Outbound, the date is formatted as yyyy-MM-dd and only the model's active term is sent. The
 * directions differ in content: amount and account rate percentage are read from the DTO but not
 * written back to it.
 */
package com.norledex.ebanking.converters.accounts.installmentpayment;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPayment;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPaymentTerm;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentTerm;
import com.norledex.tools.basic.DateUtils;

import java.util.ArrayList;

public class InstallmentPaymentDtoConverter extends BaseDtoConverter<InstallmentPayment, DtoInstallmentPayment> {

    /**
     * Created once per converter and reused for every term conversion in both directions.
     */
    public final InstallmentPaymentTermDtoConverter termConverter = new InstallmentPaymentTermDtoConverter();

    @Override
    public DtoInstallmentPayment[] createDtoArray(int size) {
        return new DtoInstallmentPayment[size];
    }

    @Override
    public InstallmentPayment[] createModelArray(int size) {
        return new InstallmentPayment[size];
    }

    @Override
    public InstallmentPayment convert(DtoInstallmentPayment dto) {
        // A null DTO gives null, so list callers may see null entries.
        if (dto == null) return null;
        InstallmentPayment installmentPayment = new InstallmentPayment();
        installmentPayment.setId(dto.getId());
        installmentPayment.setAccountId(dto.getAccountId());
        installmentPayment.setFitId(dto.getFitId());
        installmentPayment.setConfirmationNumber(dto.getConfirmationNumber());
        installmentPayment.setTermsAndConditionsFlag(dto.isTermsAndConditionsFlag());
        // Inbound dates are in yyyyMMdd form with no separators. The outbound direction writes the
        // separated yyyy-MM-dd form instead.
        installmentPayment.setDate(DateUtils.convertDate(dto.getDate(), "yyyyMMdd"));
        installmentPayment.setTerms(termConverter.convertFromDto(dto.getTerms()));
        installmentPayment.setAccountRatePercentage(dto.getAccountRatePercentage());
        installmentPayment.setMerchantPricing(dto.isMerchantPricing());
        // Only the amount is set on the new Funds; nothing else on it is filled here.
        Funds amount = new Funds();
        amount.setAmount(dto.getAmount());
        installmentPayment.setAmount(amount);
        return installmentPayment;
    }

    @Override
    public DtoInstallmentPayment convert(InstallmentPayment model) {

        if (model == null) return null;

        DtoInstallmentPayment dtoInstallmentPayment = new DtoInstallmentPayment();
        // Outbound always carries a one-element term list holding the active term, even when the
        // model has several terms. A null active term is still added as that single element.
        ArrayList<InstallmentPaymentTerm> terms = new ArrayList<>();
        terms.add(model.getActiveTerm());
        ArrayList<DtoInstallmentPaymentTerm> dtoInstallmentPaymentTerms = termConverter.convertFromModel(terms);
        dtoInstallmentPayment.setId(model.getId());
        dtoInstallmentPayment.setAccountId(model.getAccountId());
        dtoInstallmentPayment.setFitId(model.getFitId());
        dtoInstallmentPayment.setConfirmationNumber(model.getConfirmationNumber());
        dtoInstallmentPayment.setTermsAndConditionsFlag(model.isTermsAndConditionsFlag());

        // The date is formatted with dashes, unlike the compact pattern parsed inbound.
        dtoInstallmentPayment.setDate(DateUtils.formatDate(model.getDate(), "yyyy-MM-dd"));
        dtoInstallmentPayment.setTerms(dtoInstallmentPaymentTerms);
        dtoInstallmentPayment.setMerchantPricing(model.isMerchantPricing());
        return dtoInstallmentPayment;
    }
}
