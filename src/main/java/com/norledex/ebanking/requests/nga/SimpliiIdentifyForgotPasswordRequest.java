/*
 * Identifies a user by card for password recovery under a card-only scheme. The constructor sets
 * the forgot-password transaction code and stamps it on the card before generateBody converts
 * card, phone, card number and expiry date into the body. Headers send sensor data and strip the
 * auth token. The target-site cookie survives only under an environment override, and no session
 * id is needed. No parseResponse is defined here, so parsing is left to the base request.
 */
package com.norledex.ebanking.requests.nga;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.PCFCardDtoConverter;
import com.norledex.ebanking.models.CardInfo;
import com.norledex.ebanking.models.Phone;
import com.norledex.ebanking.models.nga.NgaResponse;
import com.norledex.ebanking.types.TransactionCode;

import java.util.Map;

public class SimpliiIdentifyForgotPasswordRequest extends EBankingRequest<NgaResponse> {

    public final CardInfo card;
    public final Phone phone;
    public final String cardNumber, expiryDate, sensorData;

    public SimpliiIdentifyForgotPasswordRequest(final RequestName requestName,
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
        // Reads back the code set just above, so swapping the two lines would copy the earlier
        // code. A null card throws here.
        card.setType(getTransactionCode());
    }

    @Override
    public String generateBody() {
        return gson.toJson(PCFCardDtoConverter.convert(card, phone, cardNumber, expiryDate));
    }

    public CardInfo getCard() {
        return card;
    }

    @Override
    public void populateCookies(Map<String, String> cookies) {
        super.populateCookies(cookies);
        if (SERVICES.getEnvironment().getOverrideTargetSite() == null) {
            cookies.remove("eb-target-site");
        }
    }

    @Override
    public void populateHeaders(final Map<String, String> headers) {
        super.populateHeaders(headers);
        headers.put("WWW-Authenticate", "CardOnly");
        headers.put("X-acf-sensor-data", sensorData);
        // Removed after the base headers are added, so a token set there does not reach this
        // request.
        headers.remove("X-Auth-Token");
    }

    @Override
    public boolean requiresSessionId() {
        return false;
    }

}
