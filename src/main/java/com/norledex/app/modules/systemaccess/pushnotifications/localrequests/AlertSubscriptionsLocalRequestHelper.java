/*
 * Starts two local, in-app service requests for alert subscriptions and routes their results back
 * to a caller-supplied callback. loadMapping queues a request that parses the bundled
 * alert_subscription_mapping raw resource, and processAlertSubscriptions queues one that merges
 * and filters five AlertSubscriptions sets. Both go through callback.makeServiceRequest, each with
 * its own request code. onCompleteServiceRequest matches that code and, on HTTP 200, reads the
 * typed result from the Response and hands it to the matching ProcessLoadCallback method.
 * attachCallback must be called before either request method, because both call a method on
 * callback and would throw NullPointerException while it is null.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.localrequests;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsRules;
import com.norledex.ebanking.models.AccountGroups;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;
import com.norledex.ebanking.types.Segments;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.net.HttpURLConnection;

public class AlertSubscriptionsLocalRequestHelper
        implements RequestHelper
{
    /**
     * Receiver for the two results. Only a callback that implements this interface gets them; a
     * plain Callback can start requests but is never called back.
     */
    public interface ProcessLoadCallback
            extends Callback
    {
        void handleProcessingSubscriptionsSuccess(AlertSubscriptions alertSubscriptions);
        void handleLoadSubscriptionsMappingSuccess(AlertSubscriptionsMapping mapping);
    }

    /**
     * These request codes tie each completed response to its branch in onCompleteServiceRequest,
     * so the two values must stay different.
     */
    private static final int PUSH_NOTIFICATIONS_LOAD_MAPPING_REQUEST_CODE = 870;
    private static final int PROCESS_ALERT_SUBSCRIPTIONS_REQUEST_CODE = 871;

    public Callback callback;
    public ProcessLoadCallback processLoadCallback;

    @Override
    public void attachCallback(Callback callback)
    {
        this.callback = callback;
        // The same object is kept twice: as callback for starting requests and, when it also
        // implements ProcessLoadCallback, as the result receiver. Otherwise processLoadCallback
        // keeps whatever value it had before.
        if(callback instanceof ProcessLoadCallback)
        {
            processLoadCallback = (ProcessLoadCallback) callback;
        }
    }

    public void loadMapping()
    {
        LoadAlertSubscriptionsMappingRequest request = new LoadAlertSubscriptionsMappingRequest(R.raw.alert_subscription_mapping);
        callback.makeServiceRequest(request, PUSH_NOTIFICATIONS_LOAD_MAPPING_REQUEST_CODE);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request request, Response response)
    {
        // A status other than 200, an unknown request code or a missing ProcessLoadCallback all
        // end without any call, so this method gives the caller no failure notice.
        if(requestCode == PUSH_NOTIFICATIONS_LOAD_MAPPING_REQUEST_CODE)
        {
            if (statusCode == HttpURLConnection.HTTP_OK)
            {
                if (processLoadCallback != null)
                {
                    AlertSubscriptionsMapping mapping = response.getResult(AlertSubscriptionsMapping.class);
                    processLoadCallback.handleLoadSubscriptionsMappingSuccess(mapping);
                }
            }
        }
        else if(requestCode == PROCESS_ALERT_SUBSCRIPTIONS_REQUEST_CODE)
        {
            if (statusCode == HttpURLConnection.HTTP_OK)
            {
                if (processLoadCallback != null)
                {
                    AlertSubscriptions processedSubscription = response.getResult(AlertSubscriptions.class);
                    processLoadCallback.handleProcessingSubscriptionsSuccess(processedSubscription);
                }
            }
        }
    }

    public void processAlertSubscriptions(AlertSubscriptions alertSubscriptions1,
                                          AlertSubscriptions alertSubscriptions2,
                                          AlertSubscriptions alertSubscriptions3,
                                          AlertSubscriptions alertSubscriptions4,
                                          AlertSubscriptions alertSubscriptions5,
                                          ManageAlertSubscriptionsRules rules,
                                          Segments segment,
                                          AccountGroups accountGroups)
    {
        // The five sets keep their positional order here and in the request, and ProcessingTask
        // hands them to combineModels in that same order.
        ProcessAlertSubscriptionsRequest request = new ProcessAlertSubscriptionsRequest(alertSubscriptions1,alertSubscriptions2,alertSubscriptions3,alertSubscriptions4,alertSubscriptions5, rules,segment,accountGroups);
        callback.makeServiceRequest(request, PROCESS_ALERT_SUBSCRIPTIONS_REQUEST_CODE);
    }
}
