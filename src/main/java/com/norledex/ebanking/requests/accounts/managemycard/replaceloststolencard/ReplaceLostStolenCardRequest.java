/*
 * Submits a lost or stolen card replacement. The constructor packs the account id and the chosen
 * status into a parameters object, and generateBody serializes that object. parseResponse turns
 * the reply DTO into a result through its converter. The account id is also kept in its own field,
 * so callers can read it without going through the parameters.
 */
package com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequestResultDtoConverter;
import com.norledex.ebanking.dtos.accounts.managemycard.replaceloststolencard.DtoReplaceLostStolenCardRequestResult;
import com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardParameters;
import com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardStatus;
import com.google.gson.JsonSyntaxException;

public class ReplaceLostStolenCardRequest extends EBankingRequest<ReplaceLostStolenCardRequestResult> {

    public final ReplaceLostStolenCardParameters parameters;
    public final String accountId;

    public ReplaceLostStolenCardRequest(RequestName requestName, String accountId, ReplaceLostStolenCardStatus replaceLostStolenCardStatus) {
        super(requestName);
        // The parameters and the field get the same accountId, and both are final, so the two stay
        // equal for the life of the request.
        parameters = new ReplaceLostStolenCardParameters(accountId, replaceLostStolenCardStatus);
        this.accountId = accountId;
        useSerializeNullsGson();
    }

    @Override
    public String generateBody() {
        return gson.toJson(parameters);
    }

    @Override
    public ReplaceLostStolenCardRequestResult parseResponse(String json) throws JsonSyntaxException {
        DtoReplaceLostStolenCardRequestResult dtoReplaceLostStolenCardRequestResult = gson.fromJson(json, DtoReplaceLostStolenCardRequestResult.class);
        // A fresh converter maps the reply DTO on each call. Whatever it returns for a null DTO,
        // for example from an empty reply, is what the caller gets.
        return new ReplaceLostStolenCardRequestResultDtoConverter().convert(dtoReplaceLostStolenCardRequestResult);
    }

     public String getAccountId() {
        return accountId;
    }
}
