/*
 * Fetches the occupation lists for the user's language. It builds an Occupation that holds both
 * the editable options and the one read-only entry matching the occupation code given at
 * construction.
 */
package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.OccupationsDtoConverter;
import com.norledex.ebanking.dtos.DtoOccupations;
import com.norledex.ebanking.models.Occupation;
import com.norledex.tools.basic.LocaleUtils;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class FetchCustomerOccupationDetailsRequest extends EBankingRequest<Occupation> {

    public final String occupationCode;

    @Override
    public Occupation parseResponse(final String s) throws JsonSyntaxException {
        // Starting from an empty Occupation means that a null DTO, which gson gives for an empty
        // or "null" body, yields an empty result instead of null.
        Occupation returnObj = new Occupation();
        DtoOccupations dtoObj = gson.fromJson(s, DtoOccupations.class);
        if(dtoObj != null){
            returnObj.setOccupationEditModes(OccupationsDtoConverter.convert(dtoObj));
            returnObj.setOccupationReadOnly(OccupationsDtoConverter.findOccupationByCode(OccupationsDtoConverter.convertReadOnly(dtoObj), occupationCode));
        }
        return returnObj;
    }

    public FetchCustomerOccupationDetailsRequest(final RequestName requestName, final String occupationCode) {
        super(requestName);
        this.occupationCode = occupationCode;
        useSerializeNullsGson();
    }

    @Override
    public void populateParameters(final Map<String, String> map) {
        super.populateParameters(map);
        // Only the language part of the current locale is sent, for example "fr" for a French
        // Canadian locale.
        map.put("locale", LocaleUtils.getLocale().getLanguage());
    }

}
