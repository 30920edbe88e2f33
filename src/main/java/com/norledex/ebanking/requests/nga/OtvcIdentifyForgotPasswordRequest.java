/*
 * Identifies a user by card for password recovery before any session exists. The constructor tags
 * the request with the forgot-password transaction code and copies it onto the card. The card DTO
 * built by generateBody then carries that type along with phone, card number and expiry date.
 * Headers declare card-and-expiry authentication, pass sensor data and drop the auth token. The
 * target-site cookie is dropped unless the environment overrides it, no session id is required,
 * and the reply is parsed into an NgaResponse.
 */
package com.norledex.ebanking.requests.nga;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.CIBCCardDtoConverter;
import com.norledex.ebanking.converters.NgaDtoConverter;
import com.norledex.ebanking.dtos.nga.DtoOtvcResponse;
import com.norledex.ebanking.models.CardInfo;
import com.norledex.ebanking.models.Phone;
import com.norledex.ebanking.models.nga.NgaResponse;
import com.norledex.ebanking.types.TransactionCode;

import java.util.Map;

public class OtvcIdentifyForgotPasswordRequest extends EBankingRequest<NgaResponse> {

    public final CardInfo card;
    public final Phone phone;
    public final String cardNumber, expiryDate, sensorData;

    @Override
    public NgaResponse parseResponse(final String responseBody) {
        final DtoOtvcResponse dto = gson.fromJson(responseBody, DtoOtvcResponse.class);
        return NgaDtoConverter.convert(dto);
    }

    public OtvcIdentifyForgotPasswordRequest(final RequestName requestName,
                                             final CardInfo card,
                                             final Phone phone,
                                             final String cardNumber,
                                             final String expiryDate,
                                             final String sensorData) {

        super(requestName);
        this.card = card;
        this.phone = phone;
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.sensorData = sensorData;

        setTransactionCode(TransactionCode.FORGOT_PASSWORD);
        // Must stay after setTransactionCode, since it reads the code back. A null card makes
        // construction throw here.
        card.setType(getTransactionCode());
    }

    @Override
    public String generateBody() {
        return gson.toJson(CIBCCardDtoConverter.convert(card, phone, cardNumber, expiryDate));
    }

    public CardInfo getCard() {
        return card;
    }

    @Override
    public void populateCookies(Map<String, String> cookies) {
        super.populateCookies(cookies);
        if (SERVICES.getEnvironment().getOverrideTargetSite() == null) {
            // With no override target site, the target-site cookie added by the base is removed
            // from this request.
            cookies.remove("eb-target-site");
        }
    }

    @Override
    public void populateHeaders(final Map<String, String> headers) {
        super.populateHeaders(headers);
        headers.put("WWW-Authenticate", "CardAndExpiryDate");
        headers.put("X-acf-sensor-data", sensorData);
        // Runs after super.populateHeaders, so any token the base added is cleared and the call
        // goes out with card credentials only.
        headers.remove("X-Auth-Token");
    }

    @Override
    public boolean requiresSessionId() {
        return false;
    }
}
