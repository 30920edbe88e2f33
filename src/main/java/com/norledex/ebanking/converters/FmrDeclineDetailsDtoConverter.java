/*
 * Copies the reference number and decline reason between the FMR decline dto and model in both
 * directions, as a BaseDtoConverter subclass that also supplies typed arrays.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoFmrDeclineDetails;
import com.norledex.ebanking.models.FmrDeclineDetails;

public class FmrDeclineDetailsDtoConverter extends BaseDtoConverter<FmrDeclineDetails, DtoFmrDeclineDetails> {

    @Override
    public DtoFmrDeclineDetails[] createDtoArray(int length) {
        return new DtoFmrDeclineDetails[length];
    }

    @Override
    public FmrDeclineDetails[] createModelArray(int length) {
        return new FmrDeclineDetails[length];
    }

    @Override
    public FmrDeclineDetails convert(DtoFmrDeclineDetails dto) {
        // Both fields are copied as they stand, so nulls pass through, but the dto itself must be
        // non-null.
        FmrDeclineDetails model = new FmrDeclineDetails();
        model.setReferenceNumber(dto.getReferenceNumber());
        model.setDeclineReason(dto.getDeclineReason());
        return model;
    }

    @Override
    public DtoFmrDeclineDetails convert(FmrDeclineDetails model) {
        DtoFmrDeclineDetails dto = new DtoFmrDeclineDetails();
        dto.setReferenceNumber(model.getReferenceNumber());
        dto.setDeclineReason(model.getDeclineReason());
        return dto;
    }

}
