package com.norledex.ebanking.requests;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.ExclusiveOfferDtoConverter;
import com.norledex.ebanking.dtos.DtoExclusiveOfferMeta;
import com.norledex.ebanking.models.offers.ExclusiveOffer;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

/**
 * The request, to fetch exclusive offers count for the user.
 *
 */
public class FetchExclusiveOffersCountRequest extends EBankingRequest<ExclusiveOffer> {

    public FetchExclusiveOffersCountRequest() {
        super(RequestName.FETCH_EXCLUSIVE_OFFERS_V3_COUNT);
    }

    @Override
    public ExclusiveOffer parseResponse(String body) throws JsonSyntaxException {
        // Parse the response and convert its meta block to an exclusive offer.
        DtoExclusiveOfferMeta dto = gson.fromJson(body, DtoExclusiveOfferMeta.class);

        // Only the meta block of the response is used; it carries the count.
        return new ExclusiveOfferDtoConverter().convert(dto.getMeta());

    }

    @Override
    public void populateParameters(Map<String, String> parameters) {
        super.populateParameters(parameters);

        //set query params filters
        parameters.put("task", "COUNT");
        // With task COUNT, the server returns a count of exclusive-channel offers rather than the
        // offers themselves.
        parameters.put("filter[offerChannel]", "EXCLUSIVE");
    }
}
