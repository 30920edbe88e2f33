/*
 * Sends three message-centre requests through the attached callback: the unread count, one page of
 * the alert feed and a batch delete. Each is tagged with result code 950, 951 or 952, which
 * onCompleteServiceRequest matches to pick a handler. attachCallback must run first, since every
 * send uses callback. The firstPage field carries state from a feed send to its completion and
 * chooses the first-page or load-more handlers.
 */
package com.norledex.ebanking.helpers.systemaccess.messagecentre;

import com.norledex.ebanking.helpers.BaseRequestHelper;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.ebanking.models.systemaccess.messagecentre.AlertFeed;
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts;
import com.norledex.ebanking.requests.systemaccess.messagecentre.DeleteMessageCentreFeedRequest;
import com.norledex.ebanking.requests.systemaccess.messagecentre.FetchMessageCentreFeedRequest;
import com.norledex.ebanking.requests.systemaccess.messagecentre.FetchUnreadMessageCountRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class MessageCentreRequestHelper extends BaseRequestHelper {

    /**
     * Passed as the limit of every feed request, alongside the offset the caller supplies.
     */
    public static final int FETCH_MESSAGES_LIMIT = 25;

    public RequestHelper.Callback callback;
    public NotificationCountCallback notificationCountCallback;
    public ServiceRequestCallback serviceRequestCallback;

    /**
     * Written by each feed send and read by each feed completion. With two feed fetches
     * outstanding, both responses are routed by the value from the later call.
     */
    public boolean firstPage;


    /**
     * The two checks are independent, so one object can fill both typed fields. An object
     * implementing neither leaves them as they were, so an earlier callback keeps receiving their
     * responses.
     */
    @Override
    public void attachCallback(RequestHelper.Callback callback) {

        this.callback = callback;

        if (callback instanceof NotificationCountCallback) {
            notificationCountCallback = (NotificationCountCallback) callback;
        }
        if (callback instanceof ServiceRequestCallback) {
            serviceRequestCallback = (ServiceRequestCallback) callback;

        }
    }

    public void fetchUnreadMessageCount(boolean isInitialCheck) {

        FetchUnreadMessageCountRequest request = new FetchUnreadMessageCountRequest(isInitialCheck);
        request.setFlag(911, false);
        request.setFlag(1, false);

        callback.makeServiceRequest(request, 950);
    }

    public void fetchMessagesAlertFeed(int offset, boolean firstPage) {

        this.firstPage = firstPage;
        FetchMessageCentreFeedRequest request = new FetchMessageCentreFeedRequest(FETCH_MESSAGES_LIMIT, offset);
        request.setFlag(911, false);

        callback.makeServiceRequest(request, 951);
    }

    /**
     * Delete a list of alert feed messages (Message Center)
     * @param messageIds list of string alertIds
     */
    public void deleteAlertFeedMessages(ArrayList<String> messageIds) {
        DeleteMessageCentreFeedRequest request = new DeleteMessageCentreFeedRequest(messageIds);
        callback.makeServiceRequest(request, 952);
    }

    @Override
    public void onCompleteServiceRequest(int status, int result, Request request, Response response) {

        // Only status 200 reaches the count handler; any other status for code 950 produces no
        // callback.
        if (result == 950) {

            if (status == 200 && callback != null) {
                NotificationCounts notificationCounts = (NotificationCounts) response.getResult();
                notificationCountCallback.handleFetchNotificationCountSuccess(notificationCounts);
            }
        } else if (result == 951) {
            if (status == 200 && callback != null){
                AlertFeed alertFeed = (AlertFeed) response.getResult();
                // A LinkedHashSet keeps the feed order and drops alerts equal under Alert.equals,
                // so a feed of five alerts with one repeated reaches the handler as four.
                Set<Alert> alertSet = new LinkedHashSet<>(alertFeed.getAlerts());

                if(firstPage){
                    serviceRequestCallback.handleFetchMessageCentreFeedSuccess(alertSet);
                }else{
                    serviceRequestCallback.handleFetchMoreMessageCentreFeedSuccess(alertSet);
                }
            } else if (status == 403 && callback != null) {

                // Only 403 yields a failure callback, carrying the problem code; other non-200
                // feed statuses produce no callback at all.
                String problemInfoCode = response.getProblems().getCode();

                if(firstPage){
                    serviceRequestCallback.handleFetchMessageCentreFeedFailed(problemInfoCode);
                } else{
                    serviceRequestCallback.handleFetchMoreMessageCentreFeedFailed(problemInfoCode);
                }
            }
        } else if (result == 952) {
            // Here every non-200 status counts as failure, unlike the feed and count branches.
            if (status == 200) {
                serviceRequestCallback.handleDeleteMessageCentreFeedSuccess();
            } else {
                serviceRequestCallback.handleDeleteMessageCentreFeedFailed();
            }
        }
    }

    public interface NotificationCountCallback extends RequestHelper.Callback {
        void handleFetchNotificationCountSuccess(NotificationCounts notificationCounts);
    }

    public interface ServiceRequestCallback extends RequestHelper.Callback {
        void handleFetchMessageCentreFeedSuccess(Set<Alert> alerts);
        void handleFetchMessageCentreFeedFailed(String problem);
        void handleFetchMoreMessageCentreFeedSuccess(Set<Alert> alerts);
        void handleFetchMoreMessageCentreFeedFailed(String problem);
        void handleDeleteMessageCentreFeedSuccess();
        void handleDeleteMessageCentreFeedFailed();
    }
}
