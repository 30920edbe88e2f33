/*
 * Fetches the alert subscription mapping for the current brand and deserialises it straight into
 * the model, with no DTO conversion step. The constructor replaces the inherited gson with one
 * that has custom type adapters for a Segments array and four alert enum types. That gson is the
 * only parser parseResponse uses. populateSegments adds the brand to whatever segments the base
 * request supplies.
 */
package com.norledex.ebanking.requests.systemaccess.pushnotifications;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.gson.SegmentTypeAdapter;
import com.norledex.ebanking.gson.systemaccess.pushnotifications.AlertContactTypeTypeAdapter;
import com.norledex.ebanking.gson.systemaccess.pushnotifications.AlertSubscriptionLevelTypeAdapter;
import com.norledex.ebanking.gson.systemaccess.pushnotifications.AlertSubscriptionNotificationTypeTypeAdapter;
import com.norledex.ebanking.gson.systemaccess.pushnotifications.AlertSubscriptionProductTypeTypeAdapter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionLevel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;
import com.norledex.ebanking.types.Segments;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

/**
 * Fetches alert subscription mapping for customer.
 *
 */
public class FetchAlertSubscriptionsMappingRequest extends EBankingRequest<AlertSubscriptionsMapping> {

    /**
     * Instantiate FetchAlertSubscriptionsMappingRequest.
     *
     * @param requestName the request name.
     */
    public FetchAlertSubscriptionsMappingRequest(RequestName requestName) {
        super(requestName);
        // The new gson replaces the inherited one entirely, so this request does not call
        // useServerDateTimeFormattedGson. Any value of the registered types is read through its
        // adapter instead of Gson's default enum or array handling.
        gson = new GsonBuilder()
                .registerTypeAdapter(Segments[].class, new SegmentTypeAdapter())
                .registerTypeAdapter(AlertContactType.class, new AlertContactTypeTypeAdapter())
                .registerTypeAdapter(AlertSubscriptionLevel.class, new AlertSubscriptionLevelTypeAdapter())
                .registerTypeAdapter(AlertSubscriptionNotificationType.class, new AlertSubscriptionNotificationTypeTypeAdapter())
                .registerTypeAdapter(AlertSubscriptionProductType.class, new AlertSubscriptionProductTypeTypeAdapter())
                .create();
    }

    @Override
    public void populateSegments(Map<String, String> segments) {
        super.populateSegments(segments);
        // Put after the super call, so if the base class already set a "brand" segment, this value
        // overwrites it.
        segments.put("brand", getBrand());
    }

    @Override
    public AlertSubscriptionsMapping parseResponse(String in) throws JsonSyntaxException {
        // A malformed body surfaces as JsonSyntaxException to the caller. Nothing is caught here.
        return gson.fromJson(in, AlertSubscriptionsMapping.class);
    }
}
