/*
 * Converts the exclusive-offer count between its dto and model forms in both directions, as a
 * BaseDtoConverter subclass that also supplies typed arrays.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoExclusiveOffer;
import com.norledex.ebanking.models.offers.ExclusiveOffer;

public class ExclusiveOfferDtoConverter extends BaseDtoConverter<ExclusiveOffer, DtoExclusiveOffer> {

    @Override
    public DtoExclusiveOffer[] createDtoArray(int length) {
        // Returns an array of the given length with every slot null.
        return new DtoExclusiveOffer[length];
    }

    @Override
    public ExclusiveOffer[] createModelArray(int length) {
        return new ExclusiveOffer[length];
    }

    @Override
    public ExclusiveOffer convert(DtoExclusiveOffer dto) {
        ExclusiveOffer model = new ExclusiveOffer();
        model.setCount(dto.getCount());
        return model;
    }

    @Override
    public DtoExclusiveOffer convert(ExclusiveOffer model) {
        DtoExclusiveOffer dto = new DtoExclusiveOffer();
        dto.setCount(model.getCount());
        return dto;
    }

}
