/*
 * Copies the paging and date-range fields (offset, limit, hasNext, fromDate, toDate) between the
 * installment-payment meta model and its DTO, in both directions, and supplies the typed array
 * factories BaseDtoConverter asks for. Each direction returns null for null input and otherwise
 * builds a new target object, handing every value from getter to matching setter with no change in
 * this class.
 */
package com.norledex.ebanking.converters.accounts.installmentpayment;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPaymentMeta;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentMeta;

public class InstallmentPaymentMetaDtoConverter extends BaseDtoConverter<InstallmentPaymentMeta, DtoInstallmentPaymentMeta> {

    /**
     * Returns an array of exactly the requested length with every slot null.
     */
    @Override
    public DtoInstallmentPaymentMeta[] createDtoArray(int length) {
        return new DtoInstallmentPaymentMeta[length];
    }

    @Override
    public InstallmentPaymentMeta[] createModelArray(int length) {
        return new InstallmentPaymentMeta[length];
    }

    /**
     * DTO to model: a null DTO yields null rather than an empty model.
     */
    @Override
    public InstallmentPaymentMeta convert(DtoInstallmentPaymentMeta dto) {


        if (dto == null) {
            return null;
        }

        InstallmentPaymentMeta model = new InstallmentPaymentMeta();
        model.setHasNext(dto.hasNext());
        model.setFromDate(dto.getFromDate());
        model.setLimit(dto.getLimit());
        model.setOffset(dto.getOffset());
        model.setToDate(dto.getToDate());

        return model;
    }
    /**
     * Model to DTO sets the same five fields as the other direction, so a round trip keeps them
     * all.
     */
    @Override
    public DtoInstallmentPaymentMeta convert(InstallmentPaymentMeta model) {

        if (model == null) {
            return null;
        }

        DtoInstallmentPaymentMeta dto = new DtoInstallmentPaymentMeta();

        dto.setOffset(model.getOffset());
        dto.setLimit(model.getLimit());
        dto.setHasNext(model.hasNext());
        dto.setToDate(model.getToDate());
        dto.setFromDate(model.getFromDate());

        return dto;
    }
}
