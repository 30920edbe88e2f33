package com.norledex.ebanking.requests.systemaccess.pushnotifications;

import android.util.Log;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.tools.basic.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Processes removal to our existing alerts list.
 *
 */
public class DeleteAlertSubscriptionRequest extends EBankingRequest<AlertSubscription> {

    public final AlertSubscription[] alertSubscriptions;
    public final String[] ids;

    /**
     * Instantiate DeleteAlertSubscriptionRequest with a single alert.
     *
     * @param requestName       the request name.
     * @param alertSubscription an AlertSubscription, which cannot be null.
     */
    public DeleteAlertSubscriptionRequest(RequestName requestName, AlertSubscription alertSubscription) {
        super(requestName);
        this.alertSubscriptions = new AlertSubscription[]{alertSubscription};
        // getId is called right away, so a null subscription throws here rather than when the
        // request is sent.
        this.ids = new String[]{alertSubscription.getId()};
        useServerDateTimeFormattedGson();
    }

    /**
     * Instantiate DeleteAlertSubscriptionRequest with an array of alerts.
     *
     * @param requestName        the request name.
     * @param alertSubscriptions an array of AlertSubscription.
     */
    public DeleteAlertSubscriptionRequest(RequestName requestName, AlertSubscription[] alertSubscriptions) {
        super(requestName);
        this.alertSubscriptions = alertSubscriptions;
        // Ids keep the order of the subscriptions; a null element throws during construction.
        ids = new String[alertSubscriptions.length];
        for (int i = 0; i < alertSubscriptions.length; i++) {
            ids[i] = alertSubscriptions[i].getId();
        }
        useServerDateTimeFormattedGson();
    }

    /**
     * Get the alert subscriptions.
     *
     * @return an array of alert subscriptions.
     */
    public AlertSubscription[] getAlertSubscriptions() {
        return alertSubscriptions;
    }

    @Override
    public void populateParameters(Map<String, String> params) {
        super.populateParameters(params);
        // Ids are sent as one comma-joined value, e.g. "a1" and "b2" become "a1,b2".
        String idsString = StringUtils.join(",", ids);

        try {
            // The joined string is URL-encoded here, so the comma becomes "%2C" in the stored
            // value.
            String encodedIdsString = URLEncoder.encode(idsString, "UTF-8");
            params.put("ids", encodedIdsString);
        } catch (UnsupportedEncodingException e) {
            // On failure the "ids" parameter is left out and the request still goes ahead without
            // it.
            Log.e(NetworkRequest.TAG, "Failed to properly encode alert ids: " + e.getMessage());
        }
    }
}
