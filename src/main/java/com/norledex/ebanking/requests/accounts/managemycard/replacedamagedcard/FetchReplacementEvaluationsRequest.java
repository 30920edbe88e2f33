/*
 * Builds a request for the card-replacement evaluation of one account. The account id goes into
 * the request parameters, and the JSON reply is read into a DTO, then converted into the model
 * that is returned.
 */
package com.norledex.ebanking.requests.accounts.managemycard.replacedamagedcard;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.accounts.managemycard.replacedamagedcard.ReplacementEvaluationDtoConverter;
import com.norledex.ebanking.dtos.accounts.managemycard.replacedamagedcard.DtoReplacementEvaluation;
import com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard.ReplacementEvaluation;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

public class FetchReplacementEvaluationsRequest extends EBankingRequest<ReplacementEvaluation> {

    public final String accountId;

    public FetchReplacementEvaluationsRequest(RequestName requestName, String accountId) {
        super(requestName);
        this.accountId = accountId;
        useSerializeNullsGson();
    }

    @Override
    public void populateParameters(Map<String, String> map) {
        super.populateParameters(map);
        // This is put after the base parameters, so it replaces any accountId key the superclass
        // may have added.
        map.put("accountId", accountId);
    }

    @Override
    public ReplacementEvaluation parseResponse(String json) throws JsonSyntaxException {
        DtoReplacementEvaluation dtoReplacementEvaluation = gson.fromJson(json, DtoReplacementEvaluation.class);
        // A new converter is made on each call. An empty body makes gson return null, and that
        // null DTO is passed to the converter as is.
        return new ReplacementEvaluationDtoConverter().convert(dtoReplacementEvaluation);
    }
}
