/*
 * Requests lists of sent e-transfers, incoming e-transfers and sent money requests, either as a
 * recent batch or for a given period, and passes each list or failure back to the attached
 * Callback. Each public fetch method delegates to one of three builders, which fill an
 * EmtTransfersListParameters, set flag 1 from isActionable and a list-specific flag from
 * fetchRecent, and then send under a call type. onCompleteServiceRequest uses that call type to
 * pick the handler and reads the same list-specific flag back off the request, so the callback
 * learns whether a reply was for a recent fetch without this helper keeping any state.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.models.EmtTransfersListParameters;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.norledex.ebanking.requests.etransfers.FetchIncomingEtransfersRequest;
import com.norledex.ebanking.requests.etransfers.FetchSendMoneyRequest;
import com.norledex.ebanking.requests.etransfers.requestmoney.FetchEmtRequestStatusRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;
import java.util.List;

public class EmtFetchStatusListRequestHelper implements RequestHelper {

    /**
     * Tags for the sent-transfer and money-request lists; incoming transfers use the hash code of
     * their RequestName instead, so these values must differ from that hash or dispatch would
     * enter the wrong branch.
     */
    public static final int SERVICE_REQUEST_EMT_STATUS = 513;
    public static final int SERVICE_REQUEST_REQUEST_MONEY_STATUS = 514;

    /**
     * Recent fetches ask for up to 30 entries with year and month both 0, and period fetches ask
     * for up to 100. Every builder sets offset 0, so only the first page is requested.
     */
    public static final int MAX_TRANSACTIONS = 30;
    public static final int MAX_STATUSES_DEFAULT = 100;

    public Callback callback;

    @Override
    public void attachCallback(RequestHelper.Callback callback) {
        // The cast is unconditional, so the callback passed must implement this helper's Callback
        // or a ClassCastException is thrown.
        this.callback = (Callback) callback;
    }

    @Override
    public void onCompleteServiceRequest(int requestType, int requestCallType, Request request, Response response) {
        // For all three lists, any requestType other than 200 goes to that list's failure handler.
        if (requestCallType == SERVICE_REQUEST_EMT_STATUS) {
            if (requestType == 200) {
                @SuppressWarnings("unchecked")
                ArrayList<EmtTransfer> statuses = (ArrayList<EmtTransfer>) response.getResult();
                // Flag 2007 was set from fetchRecent in fetchSentEmtTransfers and becomes
                // isRecentActivity; for example, fetchRecentSendMoneyStatus yields true and
                // fetchSendMoneyStatus yields false.
                callback.handleEmtStatusSuccess(statuses, request.hasFlag(2007));
            } else {
                callback.handleEmtStatusFailure();
            }
        } else if (requestCallType == RequestName.FETCH_INCOMING_ETRANSFERS.hashCode()) {
            if (requestType == 200) {
                @SuppressWarnings("unchecked")
                ArrayList<EmtTransfer> transfers = (ArrayList<EmtTransfer>) response.getResult();
                callback.handleFetchIncomingEtransfersSuccess(transfers, request.hasFlag(2008));
            } else {
                callback.handleFetchIncomingEtransfersFailure();
            }
        } else if (requestCallType == SERVICE_REQUEST_REQUEST_MONEY_STATUS) {
            if (requestType == 200) {
                @SuppressWarnings("unchecked")
                List<EmtRequestMoneyTransfer> statuses = (ArrayList<EmtRequestMoneyTransfer>) response.getResult();
                callback.handleRequestMoneyStatusSuccess(statuses, request.hasFlag(2017));
            } else {
                callback.handleRequestMoneyStatusFailure();
            }
        }
    }

    public void fetchRecentSendMoneyStatus(boolean isActionable) {
        fetchSentEmtTransfers(MAX_TRANSACTIONS, 0,0, isActionable,true);
    }

    public void fetchSendMoneyStatus(int month, int year, boolean isActionable) {
        fetchSentEmtTransfers(MAX_STATUSES_DEFAULT, month, year, isActionable,false);
    }

    public void fetchRecentReceiveMoneyStatuses(boolean isActionable) {
        fetchIncomingEtransfers(MAX_TRANSACTIONS, 0, 0, isActionable, true);
    }

    public void fetchReceiveMoneyStatuses(int year, int month, boolean isActionable) {
        fetchIncomingEtransfers(MAX_STATUSES_DEFAULT, year, month, isActionable, false);
    }

    public void fetchRecentRequestMoneyStatus(boolean isActionable) {
        fetchSentMoneyRequests(MAX_TRANSACTIONS, 0, 0, isActionable, true);
    }

    public void fetchRequestMoneyStatus(int month, int year, boolean isActionable) {
        fetchSentMoneyRequests(MAX_STATUSES_DEFAULT, month, year, isActionable, false);
    }

    /**
     * The three builders differ only in request class, request name, recent-flag number (2008,
     * 2007 or 2017) and call type; year and month are copied into the parameters unchanged.
     */
    public final void fetchIncomingEtransfers(int noOfTransactions, int year, int month, boolean isActionable, boolean fetchRecent) {
        EmtTransfersListParameters params = new EmtTransfersListParameters();
        params.setYear(year);
        params.setMonth(month);
        params.setOffset(0);
        params.setLimit(noOfTransactions);

        FetchIncomingEtransfersRequest request = new FetchIncomingEtransfersRequest(RequestName.FETCH_INCOMING_ETRANSFERS, params);
        request.setFlag(1, isActionable);
        request.setFlag(2008, fetchRecent);
        callback.makeServiceRequest(request, RequestName.FETCH_INCOMING_ETRANSFERS.hashCode());
    }

    public final void fetchSentEmtTransfers(int noOfTransactions, int year, int month, boolean isActionable, boolean fetchRecent) {
        EmtTransfersListParameters params = new EmtTransfersListParameters();
        params.setYear(year);
        params.setMonth(month);
        params.setOffset(0);
        params.setLimit(noOfTransactions);

        FetchSendMoneyRequest request = new FetchSendMoneyRequest(RequestName.EMT_FETCH_SENT_TRANSFERS_LIST, params);
        request.setFlag(1, isActionable);
        request.setFlag(2007, fetchRecent);
        callback.makeServiceRequest(request, SERVICE_REQUEST_EMT_STATUS);
    }

    public final void fetchSentMoneyRequests(int noOfTransactions, int year, int month, boolean isActionable, boolean fetchRecent) {
        EmtTransfersListParameters params = new EmtTransfersListParameters();
        params.setYear(year);
        params.setMonth(month);
        params.setOffset(0);
        params.setLimit(noOfTransactions);

        FetchEmtRequestStatusRequest request = new FetchEmtRequestStatusRequest(RequestName.FETCH_SENT_EMT_MONEY_REQUESTS_LIST, params);
        request.setFlag(1, isActionable);
        request.setFlag(2017, fetchRecent);
        callback.makeServiceRequest(request, SERVICE_REQUEST_REQUEST_MONEY_STATUS);
    }

    /**
     * Each list has a success method that carries the parsed list and the recent flag, and a
     * failure method that carries no details.
     */
    public interface Callback extends RequestHelper.Callback {

        void handleEmtStatusSuccess(ArrayList<EmtTransfer> statuses, boolean isRecentActivity);

        void handleEmtStatusFailure();

        void handleFetchIncomingEtransfersSuccess(ArrayList<EmtTransfer> statuses, boolean isRecentActivity);

        void handleFetchIncomingEtransfersFailure();

        void handleRequestMoneyStatusSuccess(List<EmtRequestMoneyTransfer> statuses, boolean isRecentActivity);

        void handleRequestMoneyStatusFailure();

    }
}
