/*
 * Maps installment-payment terms between DTO and model in both directions, with list versions of
 * each. The DTO holds four money values as bare amounts, while the model wraps each in a Funds
 * object. DTO to model always creates all four Funds objects, even when the amount is null. Model
 * to DTO skips any Funds that is null and leaves that DTO field unset. The list methods call the
 * single-item convert overloads one element at a time, so order and size are kept.
 */
package com.norledex.ebanking.converters.accounts.installmentpayment;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPaymentTerm;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentTerm;

import java.util.ArrayList;

public class InstallmentPaymentTermDtoConverter extends BaseDtoConverter<InstallmentPaymentTerm, DtoInstallmentPaymentTerm> {

    @Override
    public DtoInstallmentPaymentTerm[] createDtoArray(int length) {
        return new DtoInstallmentPaymentTerm[length];
    }

    @Override
    public InstallmentPaymentTerm[] createModelArray(int length) {
        return new InstallmentPaymentTerm[length];
    }

    @Override
    public InstallmentPaymentTerm convert(DtoInstallmentPaymentTerm dto) {


        if (dto == null) {
            return null;
        }

        // Code, duration, rate and fee percentages pass straight across; only the four money
        // values need wrapping.
        InstallmentPaymentTerm model = new InstallmentPaymentTerm();
        model.setTermCode(dto.getTermCode());
        model.setTermDuration(dto.getTermDuration());
        model.setTermRatePercentage(dto.getTermRatePercentage());
        model.setTermFeePercentage(dto.getTermFeePercentage());
        // Only the amount is set on each Funds object, so its other properties are not filled from
        // the DTO.
        Funds termSetupFeeAmount = new Funds();
        termSetupFeeAmount.setAmount(dto.getTermSetupFeeAmount());
        Funds termPaymentAmount = new Funds();
        termPaymentAmount.setAmount(dto.getTermPaymentAmount());
        Funds termSavingAmount = new Funds();
        termSavingAmount.setAmount(dto.getTermSavingAmount());
        Funds totalAmount = new Funds();
        totalAmount.setAmount(dto.getTotalAmount());
        model.setTermSetupFeeAmount(termSetupFeeAmount);
        model.setTermPaymentAmount(termPaymentAmount);
        model.setTermSavingAmount(termSavingAmount);
        model.setTotalAmount(totalAmount);
        return model;
    }
    @Override
    public DtoInstallmentPaymentTerm convert(InstallmentPaymentTerm model) {

        if (model == null) {
            return null;
        }

        DtoInstallmentPaymentTerm dto = new DtoInstallmentPaymentTerm();

        // The plain fields are copied first; the Funds values below each need their own null
        // check.
        dto.setTermCode(model.getTermCode());
        dto.setTermDuration(model.getTermDuration());
        dto.setTermRatePercentage(model.getTermRatePercentage());
        dto.setTermFeePercentage(model.getTermFeePercentage());
        // Each Funds is checked on its own, so a missing wrapper leaves that one DTO amount unset
        // instead of throwing. For example, a null saving amount with the other three present
        // fills three of the four.
        if (model.getTermSetupFeeAmount() != null){
            dto.setTermSetupFeeAmount(model.getTermSetupFeeAmount().getAmount());
        }
        if (model.getTermPaymentAmount() != null){
            dto.setTermPaymentAmount(model.getTermPaymentAmount().getAmount());
        }
        if (model.getTermSavingAmount() != null){
            dto.setTermSavingAmount(model.getTermSavingAmount().getAmount());
        }
        if (model.getTotalAmount() != null){
            dto.setTotalAmount(model.getTotalAmount().getAmount());
        }

        return dto;
    }

    /**
     * Returns null for a null list and a new list otherwise; a null element becomes a null entry,
     * because convert returns null for it. For example, [a, null] gives [convert(a), null].
     */
    public ArrayList<InstallmentPaymentTerm> convertFromDto(ArrayList<DtoInstallmentPaymentTerm> dto){
        if (dto == null){
            return null;
        }
        ArrayList<InstallmentPaymentTerm> modelArrayList = new ArrayList<>();
        for (DtoInstallmentPaymentTerm installmentPaymentSettings : dto){
            modelArrayList.add(convert(installmentPaymentSettings));
        }
        return modelArrayList;

    }

    /**
     * Mirrors convertFromDto in the other direction, with the same null and ordering behaviour.
     */
    public ArrayList<DtoInstallmentPaymentTerm> convertFromModel(ArrayList<InstallmentPaymentTerm> model){
        if (model == null){
            return null;
        }
        ArrayList<DtoInstallmentPaymentTerm> dtoArrayList = new ArrayList<>();
        for (InstallmentPaymentTerm installmentPaymentSettings : model){
            dtoArrayList.add(convert(installmentPaymentSettings));
        }
        return dtoArrayList;
    }

}
