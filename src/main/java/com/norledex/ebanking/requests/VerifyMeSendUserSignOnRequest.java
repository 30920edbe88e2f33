/*
 * Signs a user on with OAuth card and password, building the JSON body from the credentials
 * through the VerifyMe converter and converting the reply into a User. It needs no session id,
 * sends the caller's sensor data, keeps the target-site cookie only when the environment overrides
 * it, and drops the auth token header, naming OAuthCardAndPassword as the scheme.
 */
package com.norledex.ebanking.requests;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.UserDtoConverter;
import com.norledex.ebanking.converters.VerifyMeDtoConverter;
import com.norledex.ebanking.dtos.DtoUser;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.TransactionCode;
import com.norledex.framework.services.models.Problems;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class will sign the user on with OAuth card and password.
 */

public class VerifyMeSendUserSignOnRequest extends EBankingRequest<User> {
    public final LoginCredentials credentials;
    public final String sensorData;

    @Override
    public User parseResponse(String body) {
        return UserDtoConverter.convert(gson.fromJson(body, DtoUser.class));
    }

    public VerifyMeSendUserSignOnRequest(RequestName name, LoginCredentials loginCredentials, String sensorData) {
        // Tags the request with the sign-on transaction code.
        super(name, TransactionCode.OLB_SIGN_ON);

        credentials = loginCredentials;
        this.sensorData = sensorData;
    }

    @Override
    public boolean requiresSessionId() {
        // Returns false so the request can be sent with no session id.
        return false;
    }

    @Override
    public String generateBody() {
        // The body comes from the VerifyMe converter, while the reply still goes through the user
        // converter.
        return gson.toJson(VerifyMeDtoConverter.convert(credentials));
    }

    @Override
    public Problems parseErrorResponse(String response) throws JsonSyntaxException {
        // The problems returned are the ones the base class parses from the response.
        Problems problems = super.parseErrorResponse(response);

        try {
            new JSONObject(response);
        }
        catch (JSONException ignored) {
        }

        return problems;
    }

    @Override
    public void populateCookies(Map<String, String> cookies) {
        super.populateCookies(cookies);

        // Without an override target site, any eb-target-site cookie is removed.
        if (SERVICES.getEnvironment().getOverrideTargetSite() == null) {
            cookies.remove("eb-target-site");
        }
    }

    @Override
    public void populateHeaders(Map<String, String> headers) {
        super.populateHeaders(headers);

        headers.put("WWW-Authenticate", "OAuthCardAndPassword");
        headers.put("X-acf-sensor-data", sensorData);

        // Runs after the base headers, so a session token put there is taken out.
        headers.remove("X-Auth-Token");
    }
}
