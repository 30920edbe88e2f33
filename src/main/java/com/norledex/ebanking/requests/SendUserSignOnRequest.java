/*
 * Signs a user on with card and password: the credentials are converted to a DTO for the JSON
 * body, and the reply DTO is converted back into a User. It runs without a session id, strips the
 * auth token header, names CardAndPassword as the scheme and passes the caller's sensor data in a
 * header.
 */
package com.norledex.ebanking.requests;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.UserDtoConverter;
import com.norledex.ebanking.dtos.DtoUser;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.TransactionCode;

import java.util.Map;

/**
 * This class will sign the user on with card and password.
 */

public class SendUserSignOnRequest extends EBankingRequest<User> {
    public final LoginCredentials credentials;
    public final String sensorData;

    @Override
    public User parseResponse(String body) {
        return UserDtoConverter.convert(gson.fromJson(body, DtoUser.class));
    }

    public SendUserSignOnRequest(RequestName name, LoginCredentials loginCredentials, String sensorData) {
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
        return gson.toJson(UserDtoConverter.convert(credentials));
    }

    @Override
    public void populateCookies(Map<String, String> cookies) {
        super.populateCookies(cookies);

        // Any eb-target-site cookie is kept only when the environment overrides the target site.
        if (SERVICES.getEnvironment().getOverrideTargetSite() == null) {
            cookies.remove("eb-target-site");
        }
    }

    @Override
    public void populateHeaders(Map<String, String> headers) {
        super.populateHeaders(headers);

        headers.put("WWW-Authenticate", "CardAndPassword");
        headers.put("X-acf-sensor-data", sensorData);

        // Removed after the base headers are added, so no session token from before the sign-on is
        // sent.
        headers.remove("X-Auth-Token");
    }
}
