/*
 * Sends one or more alert subscriptions to the server and reads back the subscriptions it returns.
 * Both constructors store the subscriptions as an array, so the body is always a JSON array of
 * converted DTOs, even for a single subscription. The response is parsed as a wrapper object, and
 * its list is turned back into models with the same converter used for the body.
 */
package com.norledex.ebanking.requests.systemaccess.pushnotifications;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.pushnotifications.AlertSubscriptionsDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscription;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;

/**
 * Request that processes an add to our existing alerts list.
 *
 */
public class AddAlertSubscriptionRequest extends EBankingRequest<AlertSubscription[]> {

    /**
     * Holds the array reference the caller passed, without copying it, so changes the caller makes
     * before generateBody runs will show up in the body.
     */
    public final AlertSubscription[] alertSubscriptions;
    /**
     * One converter instance handles both directions, from model to DTO for the body and from DTO
     * to model for the response.
     */
    public final AlertSubscriptionsDtoConverter converter;

    /**
     * Instantiate AddAlertSubscriptionRequest.
     *
     * @param requestName        the request name.
     * @param alertSubscriptions an array of alert subscriptions.
     */
    public AddAlertSubscriptionRequest(RequestName requestName, AlertSubscription[] alertSubscriptions) {
        super(requestName);
        this.alertSubscriptions = alertSubscriptions;
        converter = new AlertSubscriptionsDtoConverter();
        // Called last in each constructor so the inherited gson is set up before generateBody or
        // parseResponse use it.
        useServerDateTimeFormattedGson();
    }

    /**
     * Instantiate AddAlertSubscriptionRequest.
     *
     * @param requestName       the request name.
     * @param alertSubscription the alert subscription.
     */
    public AddAlertSubscriptionRequest(RequestName requestName, AlertSubscription alertSubscription) {
        super(requestName);
        // Wrapping the single subscription in a one-element array lets generateBody use one loop,
        // and the body becomes a JSON array of length one.
        this.alertSubscriptions = new AlertSubscription[]{alertSubscription};
        converter = new AlertSubscriptionsDtoConverter();
        useServerDateTimeFormattedGson();
    }

    @Override
    public String generateBody() {
        // The output array matches the input length and keeps its order, so an empty input array
        // serialises to an empty JSON array.
        DtoAlertSubscription[] converted = new DtoAlertSubscription[alertSubscriptions.length];

        for (int i = 0; i < alertSubscriptions.length; i++) {
            converted[i] = converter.convert(alertSubscriptions[i]);
        }

        return gson.toJson(converted);
    }

    @Override
    public AlertSubscription[] parseResponse(String in) {
        DtoAlertSubscriptions subscriptions = gson.fromJson(in, DtoAlertSubscriptions.class);

        // A missing or empty list yields an empty array rather than null, so callers can iterate
        // the result without a null check.
        if (subscriptions.getAlertSubscriptions() == null || subscriptions.getAlertSubscriptions().length == 0) {
            return new AlertSubscription[0];
        }

        int count = subscriptions.getAlertSubscriptions().length;
        AlertSubscription[] alerts = new AlertSubscription[count];
        for (int i = 0; i < count; i++) {
            // Conversion keeps the server's order, so element i of the result comes from element i
            // of the response list.
            alerts[i] = converter.convert(subscriptions.getAlertSubscriptions()[i]);
        }

        return alerts;
    }

    /**
     * Get the alert subscriptions.
     *
     * @return an array of alert subscriptions.
     */
    public AlertSubscription[] getAlertSubscriptions() {
        return alertSubscriptions;
    }
}
