/*
 * Copies a card replacement address (street, two extra address lines, city, province and postal
 * code) between its DTO and model forms. Both convert overloads return null for null input.
 * Otherwise they create a new target and set all six fields from the matching getters.
 * ReplacementEvaluationDtoConverter uses this class for the nested address of a replacement
 * evaluation, so any change to the mapped fields here also changes that result.
 */
package com.norledex.ebanking.converters.accounts.managemycard.replacedamagedcard;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.accounts.managemycard.replacedamagedcard.DtoReplacementEvaluationAddress;
import com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard.ReplacementEvaluationAddress;

public class ReplacementEvaluationAddressDtoConverter extends BaseDtoConverter<ReplacementEvaluationAddress, DtoReplacementEvaluationAddress> {
    @Override
    public DtoReplacementEvaluationAddress[] createDtoArray(int length) {
        return new DtoReplacementEvaluationAddress[0];
    }

    @Override
    public ReplacementEvaluationAddress[] createModelArray(int length) {
        return new ReplacementEvaluationAddress[0];
    }

    @Override
    public ReplacementEvaluationAddress convert(DtoReplacementEvaluationAddress dtoReplacementEvaluationAddress) {
        // Null passes through as null, so the evaluation converter can hand over an absent card
        // address without a check of its own.
        if (dtoReplacementEvaluationAddress == null) {
            return null;
        }
        ReplacementEvaluationAddress replacementEvaluationAddress = new ReplacementEvaluationAddress();
        replacementEvaluationAddress.setStreet(dtoReplacementEvaluationAddress.getStreet());
        replacementEvaluationAddress.setAddressLine2(dtoReplacementEvaluationAddress.getAddressLine2());
        replacementEvaluationAddress.setAddressLine3(dtoReplacementEvaluationAddress.getAddressLine3());
        replacementEvaluationAddress.setCity(dtoReplacementEvaluationAddress.getCity());
        replacementEvaluationAddress.setProvince(dtoReplacementEvaluationAddress.getProvince());
        replacementEvaluationAddress.setPostalCode(dtoReplacementEvaluationAddress.getPostalCode());
        return replacementEvaluationAddress;
    }

    /**
     * This reverse direction maps the same six fields. A field added to only one direction would
     * be lost on a round trip.
     */
    @Override
    public DtoReplacementEvaluationAddress convert(ReplacementEvaluationAddress replacementEvaluationAddress) {
        if (replacementEvaluationAddress == null) {
            return null;
        }
        DtoReplacementEvaluationAddress dtoReplacementEvaluationAddress = new DtoReplacementEvaluationAddress();
        dtoReplacementEvaluationAddress.setStreet(replacementEvaluationAddress.getStreet());
        dtoReplacementEvaluationAddress.setAddressLine2(replacementEvaluationAddress.getAddressLine2());
        dtoReplacementEvaluationAddress.setAddressLine3(replacementEvaluationAddress.getAddressLine3());
        dtoReplacementEvaluationAddress.setCity(replacementEvaluationAddress.getCity());
        dtoReplacementEvaluationAddress.setProvince(replacementEvaluationAddress.getProvince());
        dtoReplacementEvaluationAddress.setPostalCode(replacementEvaluationAddress.getPostalCode());
        return dtoReplacementEvaluationAddress;
    }
}
