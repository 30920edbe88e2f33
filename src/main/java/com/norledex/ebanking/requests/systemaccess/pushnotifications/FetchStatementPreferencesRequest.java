/*
 * Fetches the user's statement preferences and converts the response DTO into the
 * StatementPreferences model, using the inherited gson.
 */
package com.norledex.ebanking.requests.systemaccess.pushnotifications;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.StatementPreferencesDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.DtoStatementPreferences;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;
import com.google.gson.JsonSyntaxException;

/**
 * Fetches statement preferences.
 *
 */
public class FetchStatementPreferencesRequest extends EBankingRequest<StatementPreferences> {

    /**
     * Instantiate FetchStatementPreferencesRequest.
     *
     * @param requestName the request name.
     */
    public FetchStatementPreferencesRequest(RequestName requestName) {
        super(requestName);
        useServerDateTimeFormattedGson();
    }

    @Override
    public StatementPreferences parseResponse(String in) throws JsonSyntaxException {
        // Parsing goes through the DTO and the converter rather than straight into the model. A
        // JsonSyntaxException from a malformed body reaches the caller.
        DtoStatementPreferences dtoStatementPreferences = gson.fromJson(in, DtoStatementPreferences.class);
        return new StatementPreferencesDtoConverter().convert(dtoStatementPreferences);
    }
}
