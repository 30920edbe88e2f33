/*
 * Sends one changed alert subscription and keeps the server's version of it. The body has the same
 * JSON-array shape as an add request, holding one element. parseResponse replaces the stored
 * subscription with the first one in the reply, so getAlertSubscription returns the server's copy
 * after a successful parse.
 */
package com.norledex.ebanking.requests.systemaccess.pushnotifications;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.pushnotifications.AlertSubscriptionsDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscription;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;

/**
 * Updates an existing alert.
 *
 */
public class UpdateAlertSubscriptionRequest extends EBankingRequest<AlertSubscription[]> {

    /**
     * Not final, because parseResponse overwrites it with the converted server result.
     */
    public AlertSubscription alertSubscription;
    public final AlertSubscriptionsDtoConverter converter;

    /**
     * Instantiate UpdateAlertSubscriptionRequest.
     *
     * @param requestName       the request name.
     * @param alertSubscription the AlertSubscription to update.
     */
    public UpdateAlertSubscriptionRequest(RequestName requestName, AlertSubscription alertSubscription) {
        super(requestName);
        this.alertSubscription = alertSubscription;
        converter = new AlertSubscriptionsDtoConverter();
        useServerDateTimeFormattedGson();
    }

    @Override
    public String generateBody() {
        // A one-element array, so the server receives a list even though only one subscription is
        // updated.
        DtoAlertSubscription[] converted = {converter.convert(alertSubscription)};
        return gson.toJson(converted);
    }

    @Override
    public AlertSubscription[] parseResponse(String in) {
        DtoAlertSubscriptions alerts = gson.fromJson(in, DtoAlertSubscriptions.class);

        // If the reply list is null or empty, the stored subscription stays the one sent, and that
        // is what gets returned. Any elements after the first are ignored.
        if (alerts.getAlertSubscriptions() != null && alerts.getAlertSubscriptions().length != 0) {
            DtoAlertSubscription dtoAlertSubscription = alerts.getAlertSubscriptions()[0];
            alertSubscription = converter.convert(dtoAlertSubscription);
        }

        // The result always has length one, and its element is the same object now held in the
        // field.
        return new AlertSubscription[]{alertSubscription};
    }

    /**
     * Get the updated AlertSubscription.
     *
     * @return the updated AlertSubscription.
     */
    public AlertSubscription getAlertSubscription() {
        return alertSubscription;
    }
}
