/*
 * Merges five separately fetched AlertSubscriptions sets into one and applies
 * ManageAlertSubscriptionsRules to the result in a background task, using a NetworkRequest that
 * has no URL. The request only stores its eight inputs and passes them to a ProcessingTask in
 * createTask. The task first combines the sets. It then calls the rules to add disabled alerts and
 * to fill input field data for enabled alerts. Last, it calls filterAlerts with the segment and an
 * availability helper built from the account groups, and posts the combined object as a 200
 * Response. AlertSubscriptionsLocalRequestHelper builds this request and delivers its result.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.localrequests;

import androidx.annotation.NonNull;

import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsHelper;
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsRules;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.AlertSubscriptionsProductAvailabilityHelper;
import com.norledex.ebanking.models.AccountGroups;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.types.Segments;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.BackgroundTask;
import com.norledex.framework.services.tasks.NetworkRequest;

import java.net.HttpURLConnection;

public class ProcessAlertSubscriptionsRequest extends NetworkRequest<AlertSubscriptions>
{
    /**
     * Positional inputs. Their order is kept all the way to
     * ManageAlertSubscriptionsHelper.combineModels.
     */
    public final AlertSubscriptions firstSubscriptions;
    public final AlertSubscriptions secondSubscriptions;
    public final AlertSubscriptions thirdSubscriptions;
    public final AlertSubscriptions fourSubscriptions;
    public final AlertSubscriptions fiveSubscriptions;
    public final ManageAlertSubscriptionsRules rules;
    public final Segments segments;
    public final AccountGroups accountGroups;

    public ProcessAlertSubscriptionsRequest(AlertSubscriptions firstSubscriptions,
                                            AlertSubscriptions secondSubscriptions,
                                            AlertSubscriptions thirdSubscriptions,
                                            AlertSubscriptions fourSubscriptions,
                                            AlertSubscriptions fiveSubscriptions,
                                            ManageAlertSubscriptionsRules rules,
                                            Segments segments,
                                            AccountGroups accountGroups)
    {
        this.firstSubscriptions = firstSubscriptions;
        this.secondSubscriptions = secondSubscriptions;
        this.thirdSubscriptions = thirdSubscriptions;
        this.fourSubscriptions = fourSubscriptions;
        this.fiveSubscriptions = fiveSubscriptions;
        this.rules = rules;
        this.segments = segments;
        this.accountGroups = accountGroups;
    }

    @NonNull
    @Override
    public BackgroundTask createTask()
    {
        // The task receives the same references this request holds; nothing is copied at this
        // step.
        return new ProcessingTask(firstSubscriptions,secondSubscriptions,thirdSubscriptions,fourSubscriptions,fiveSubscriptions,rules,this.segments,this.accountGroups);
    }

    @Override
    public String getUrl()
    {
        // Null because the result is computed in ProcessingTask, not fetched.
        return null;
    }

    public static class ProcessingTask extends BackgroundTask
    {
        public final AlertSubscriptions firstSubscriptions;
        public final AlertSubscriptions secondSubscriptions;
        public final AlertSubscriptions thirdSubscriptions;
        public final AlertSubscriptions fourSubscriptions;
        public final AlertSubscriptions fiveSubscriptions;
        public final ManageAlertSubscriptionsRules rules;
        public final Segments segments;
        public final AccountGroups accountGroups;

        public ProcessingTask(AlertSubscriptions firstSubscriptions,
                              AlertSubscriptions secondSubscriptions,
                              AlertSubscriptions thirdSubscriptions,
                              AlertSubscriptions fourSubscriptions,
                              AlertSubscriptions fiveSubscriptions,
                              ManageAlertSubscriptionsRules rules,
                              Segments segments,
                              AccountGroups accountGroups)
        {
            this.firstSubscriptions = firstSubscriptions;
            this.secondSubscriptions = secondSubscriptions;
            this.thirdSubscriptions = thirdSubscriptions;
            this.fourSubscriptions = fourSubscriptions;
            this.fiveSubscriptions = fiveSubscriptions;
            this.rules = rules;
            this.segments = segments;
            this.accountGroups = accountGroups;
        }

        @Override
        public void doInBackground(Void... params)
        {
            // Every later call works on this combined object, and it is also the one returned. The
            // five inputs are not read again after this line.
            AlertSubscriptions combinedAlertSubscriptions = ManageAlertSubscriptionsHelper.combineModels(this.firstSubscriptions, this.secondSubscriptions, this.thirdSubscriptions, this.fourSubscriptions, this.fiveSubscriptions);

            // Disabled alerts are added and enabled alerts get their input field data before
            // filtering, so filterAlerts runs on the set as these two calls leave it.
            rules.addAllDisabledAlerts(combinedAlertSubscriptions);
            rules.populateInputFieldDataForEnabledAlerts(combinedAlertSubscriptions);
            // The helper stays null when accountGroups is null, and filterAlerts then receives
            // null in its place.
            AlertSubscriptionsProductAvailabilityHelper helper = null;
            if (accountGroups != null) {
                helper = new AlertSubscriptionsProductAvailabilityHelper(accountGroups.getGroups());
            }
            rules.filterAlerts(combinedAlertSubscriptions, segments, helper);
            // Always reports 200. An exception from any step above ends the method before a
            // response is added.
            Response response = new Response(HttpURLConnection.HTTP_OK, combinedAlertSubscriptions);
            getRequest().addResponse(response);
        }
    }
}
