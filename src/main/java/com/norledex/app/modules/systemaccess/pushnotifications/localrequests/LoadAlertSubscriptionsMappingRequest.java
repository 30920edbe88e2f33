/*
 * Loads the alert subscription mapping from a bundled raw JSON resource instead of a server, while
 * keeping the framework's NetworkRequest shape. createTask hands the resource id to
 * LoadMappingTask. Its doInBackground reads the file text, parses it with Gson into an
 * AlertSubscriptionsMapping and attaches the result to the owning request as a 200 Response.
 * AlertSubscriptionsLocalRequestHelper then picks up that result by its request code.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.localrequests;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.norledex.android.mobi.banking.integration.BANKING;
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
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.BackgroundTask;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.tools.basic.Utils;
import com.google.gson.GsonBuilder;

import java.net.HttpURLConnection;

public class LoadAlertSubscriptionsMappingRequest extends NetworkRequest<AlertSubscriptionsMapping>
{
    /**
     * Raw resource id, copied into each task created from this request, so every such task reads
     * the same file.
     */
    public final int rawResId;

    public LoadAlertSubscriptionsMappingRequest(@RawRes int rawResId)
    {
        this.rawResId = rawResId;
    }

    @NonNull
    @Override
    public BackgroundTask createTask()
    {
        return new LoadMappingTask(rawResId);
    }

    @Override
    public String getUrl()
    {
        // There is no URL because the task builds its response locally.
        return null;
    }

    public static class LoadMappingTask extends BackgroundTask
    {
        public final int rawResId;

        public LoadMappingTask(int rawResId)
        {
            this.rawResId = rawResId;
        }

        @Override
        public void doInBackground(Void... params)
        {
            // Reads the file through the application context from BANKING, so the task holds no
            // reference to a screen's context.
            final String jsonString = Utils.loadResourceFile(BANKING.getApplicationContext(), rawResId);
            // A new Gson is built on every run. Custom adapters are registered for Segments arrays
            // and the four alert types; without them, the JSON values for those types would be
            // read with Gson's default rules.
            final AlertSubscriptionsMapping result = new GsonBuilder()
                    .registerTypeAdapter(Segments[].class, new SegmentTypeAdapter())
                    .registerTypeAdapter(AlertContactType.class, new AlertContactTypeTypeAdapter())
                    .registerTypeAdapter(AlertSubscriptionLevel.class, new AlertSubscriptionLevelTypeAdapter())
                    .registerTypeAdapter(AlertSubscriptionNotificationType.class, new AlertSubscriptionNotificationTypeTypeAdapter())
                    .registerTypeAdapter(AlertSubscriptionProductType.class, new AlertSubscriptionProductTypeTypeAdapter())
                    .create()
                    .fromJson(jsonString, AlertSubscriptionsMapping.class);

            // The status is always 200 once parsing returns, so the helper's 200 check passes
            // whenever this line runs. A parse exception ends the method before any response is
            // added.
            Response response = new Response(HttpURLConnection.HTTP_OK, result);
            getRequest().addResponse(response);
        }
    }
}
