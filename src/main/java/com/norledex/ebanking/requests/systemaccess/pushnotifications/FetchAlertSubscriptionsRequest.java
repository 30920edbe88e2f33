/*
 * Requests the subscriptions for a set of alert names and converts the reply into an
 * AlertSubscriptions model. The names are sent as one comma-joined "alerts" parameter. alertType
 * is never sent and is only passed to the converter when the response is parsed.
 */
package com.norledex.ebanking.requests.systemaccess.pushnotifications;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.systemaccess.pushnotifications.AlertSubscriptionsDtoConverter;
import com.norledex.ebanking.dtos.systemaccess.pushnotifications.DtoAlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.tools.basic.StringUtils;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

/**
 * Request to retrieve the alerts that the user has setup in a service call.
 *
 */
public class FetchAlertSubscriptionsRequest extends EBankingRequest<AlertSubscriptions> {

    public final AlertType alertType;
    /**
     * Every element ends up in the joined parameter, so a null array or element depends on how
     * StringUtils.join handles it.
     */
    public final String[] alertNames;

    /**
     * Instantiate FetchAlertSubscriptionsRequest.
     *
     * @param requestName the request name.
     * @param alertType   the alert type.
     * @param alertNames  the alert names.
     */
    public FetchAlertSubscriptionsRequest(RequestName requestName, AlertType alertType, String[] alertNames) {
        super(requestName);
        this.alertType = alertType;
        this.alertNames = alertNames;
        useServerDateTimeFormattedGson();
    }

    @Override
    public void populateParameters(Map<String, String> params) {
        super.populateParameters(params);
        // Names "x" and "y" become the single value "x,y". The value is added without URL
        // encoding.
        params.put("alerts", StringUtils.join(",", alertNames));
    }

    @Override
    public AlertSubscriptions parseResponse(String in) throws JsonSyntaxException {
        DtoAlertSubscriptions dtoResponse = gson.fromJson(in, DtoAlertSubscriptions.class);
        // A fresh converter is created on each parse, and alertType from construction decides how
        // the DTO list is converted.
        return new AlertSubscriptionsDtoConverter().convert(dtoResponse, alertType);
    }

}
