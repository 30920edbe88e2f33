/*
 * Drives follow-up actions on an existing e-transfer (reminder, stop, reclaim and re-address),
 * plus account refreshes tied to the stop, reclaim and re-address flows. Stop, reclaim and
 * re-address each take two steps: a begin method sends the request with flag 500 set under a
 * VERIFY id, and the matching send method rebuilds the same request without the flag under its own
 * id. attachCallback stores the generic callback that issues every request and also captures
 * whichever per-flow interfaces that same object implements. onCompleteServiceRequest routes each
 * completion by id to the matching per-flow receiver and drops it when that receiver is null or
 * the status is not accepted.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest;
import com.norledex.ebanking.requests.etransfers.SendReaddressEmtRequest;
import com.norledex.ebanking.requests.etransfers.SendReclaimEmtRequest;
import com.norledex.ebanking.requests.etransfers.SendReminderEmtRequest;
import com.norledex.ebanking.requests.etransfers.SendStopEmtRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class EmtSendMoneyStatusRequestHelper implements RequestHelper
{
    /**
     * Ids run consecutively from 0x110: one for the reminder, then a verify, action and
     * fetch-accounts triple for each of stop, reclaim and re-address. onCompleteServiceRequest
     * switches on these values, so they must stay distinct.
     */
    public static final int  SERVICE_REQUEST_SEND_REMINDER                  = 0x110;  // 272

    public static final int  SERVICE_REQUEST_STOP_VERIFY                    = 0x111;  // 273
    public static final int  SERVICE_REQUEST_STOP                           = 0x112;  // 274
    public static final int  SERVICE_REQUEST_STOP_FETCH_ACCOUNT             = 0x113;  // 275

    public static final int  SERVICE_REQUEST_RECLAIM_VERIFY                 = 0x114;  // 276
    public static final int  SERVICE_REQUEST_RECLAIM                        = 0x115;  // 277
    public static final int  SERVICE_REQUEST_RECLAIM_FETCH_ACCOUNT          = 0x116;  // 278

    public static final int  SERVICE_REQUEST_RE_ADDRESS_VERIFY              = 0x117;  // 279
    public static final int  SERVICE_REQUEST_RE_ADDRESS                     = 0x118;  // 280
    public static final int  SERVICE_REQUEST_RE_ADDRESS_FETCH_ACCOUNT       = 0x119;  // 281

    /**
     * Issues every request. It is replaced on each attachCallback call and must be non-null before
     * any request method runs.
     */
    public Callback                           callback;
    /**
     * The per-flow receivers start null and are assigned only when the attached object implements
     * the interface. Nothing here clears them, so attaching an object that lacks an interface
     * leaves the earlier value of that field in place.
     */
    public ReminderSendMoneyStatusCallback    reminderCallback;
    public ReaddressSendMoneyStatusCallback   readdressCallback;
    public ReclaimSendMoneyStatusCallback     reclaimCallback;
    public StopSendMoneyStatusCallback        stopCallback;

    /**
     * Attach a callback which is implemented in your screen.
     *
     * @param callback To receive notification when the request has been fulfilled
     */
    @Override
    public void attachCallback(Callback callback)
    {
        this.callback = callback;

        // The four instanceof checks are independent, so an object implementing
        // AllSendMoneyStatusCallback fills all four fields in one call. Stop and reclaim receivers
        // are captured only when the Callback argument also implements those separate interfaces.
        if (callback instanceof ReaddressSendMoneyStatusCallback)
        {
            this.readdressCallback = (ReaddressSendMoneyStatusCallback) callback;
        }

        if (callback instanceof ReclaimSendMoneyStatusCallback)
        {
            this.reclaimCallback = (ReclaimSendMoneyStatusCallback) callback;
        }

        if (callback instanceof ReminderSendMoneyStatusCallback)
        {
            this.reminderCallback = (ReminderSendMoneyStatusCallback) callback;
        }

        if (callback instanceof StopSendMoneyStatusCallback)
        {
            this.stopCallback = (StopSendMoneyStatusCallback) callback;
        }
    }

    /**
     * Single-step flow with no verify stage and no flag; only a 200 reaches reminderCallback.
     */
    public void sendReminder(EmtTransfer transfer)
    {
        SendReminderEmtRequest request = new SendReminderEmtRequest(RequestName.EMT_SEND_TRANSFER_REMINDERS, transfer);
        callback.makeServiceRequest(request, SERVICE_REQUEST_SEND_REMINDER);
    }

    /**
     * First step of a stop. It builds the same request as sendStop but sets flag 500 and tags it
     * SERVICE_REQUEST_STOP_VERIFY, so the completion hands the request back to the screen.
     */
    public void beginStop(EmtTransfer transfer, String question)
    {
        SendStopEmtRequest request = new SendStopEmtRequest(RequestName.EMT_STOP_TRANSFER, transfer, question);
        request.setFlag(500, true);
        callback.makeServiceRequest(request, SERVICE_REQUEST_STOP_VERIFY);
    }

    /**
     * Second step. It rebuilds the request from its own arguments instead of reusing the verified
     * request object, and sends it without flag 500.
     */
    public void sendStop(EmtTransfer transfer, String question)
    {
        SendStopEmtRequest request = new SendStopEmtRequest(RequestName.EMT_STOP_TRANSFER, transfer, question);
        callback.makeServiceRequest(request, SERVICE_REQUEST_STOP);
    }

    /**
     * The request is identical to the other two account fetches; only the id differs, and the id
     * is what routes the completion to stopCallback instead of the reclaim or re-address
     * receivers.
     */
    public void fetchAccountsStop()
    {
        FetchAccountsRequest request = new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS);
        callback.makeServiceRequest(request, SERVICE_REQUEST_STOP_FETCH_ACCOUNT);
    }

    /**
     * Reclaim follows the stop pattern, with an answer string in place of the question.
     */
    public void beginReclaim(EmtTransfer transfer, String answer)
    {
        SendReclaimEmtRequest request = new SendReclaimEmtRequest(RequestName.EMT_RECLAIM_TRANSFER, transfer, answer);
        request.setFlag(500, true);
        callback.makeServiceRequest(request, SERVICE_REQUEST_RECLAIM_VERIFY);
    }

    public void sendReclaim(EmtTransfer transfer, String answer)
    {
        SendReclaimEmtRequest request = new SendReclaimEmtRequest(RequestName.EMT_RECLAIM_TRANSFER, transfer, answer);
        callback.makeServiceRequest(request, SERVICE_REQUEST_RECLAIM);
    }

    public void fetchAccountsReclaim()
    {
        FetchAccountsRequest request = new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS);
        callback.makeServiceRequest(request, SERVICE_REQUEST_RECLAIM_FETCH_ACCOUNT);
    }

    /**
     * Re-address also carries the recipient cell number. sendReAddress rebuilds the request from
     * its own arguments rather than reusing this verified one.
     */
    public void beginReAddress(EmtTransfer transfer, String answer, String recipientCellNumber)
    {
        SendReaddressEmtRequest request = new SendReaddressEmtRequest(RequestName.EMT_READDRESS_TRANSFER, transfer, answer, recipientCellNumber);
        request.setFlag(500, true);
        callback.makeServiceRequest(request, SERVICE_REQUEST_RE_ADDRESS_VERIFY);
    }

    public void sendReAddress(EmtTransfer transfer, String answer, String recipientCellNumber)
    {
        SendReaddressEmtRequest request = new SendReaddressEmtRequest(RequestName.EMT_READDRESS_TRANSFER, transfer, answer, recipientCellNumber);
        callback.makeServiceRequest(request, SERVICE_REQUEST_RE_ADDRESS);
    }

    public void fetchAccountsReAddress()
    {
        FetchAccountsRequest request = new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS);
        callback.makeServiceRequest(request, SERVICE_REQUEST_RE_ADDRESS_FETCH_ACCOUNT);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestId, Request request, Response response)
    {
        // There is no default branch, so ids outside this set complete silently. Every case except
        // the account fetches ignores non-200 results, so a failed reminder, verify or action
        // produces no callback from this helper.
        switch (requestId)
        {
        case SERVICE_REQUEST_SEND_REMINDER:
        {
            if (reminderCallback != null && statusCode == 200)
            {
                EmtTransfer result = response.getResult(EmtTransfer.class);
                reminderCallback.handleSendReminderSuccess(result);
            }
            break;
        }
        case SERVICE_REQUEST_STOP_VERIFY:
        {
            if (stopCallback != null && statusCode == 200)
            {
                // Within this class, only beginStop issues SERVICE_REQUEST_STOP_VERIFY, and it
                // always builds a SendStopEmtRequest, which is what this cast relies on. Passing
                // the request along gives the screen its transfer and question for the send step.
                SendStopEmtRequest req = (SendStopEmtRequest) request;
                EmtTransfer result = response.getResult(EmtTransfer.class);
                stopCallback.handleVerifyStopSuccess(req, result);
            }
            break;
        }
        case SERVICE_REQUEST_STOP:
        {
            if (stopCallback != null && statusCode == 200)
            {
                EmtTransfer result = response.getResult(EmtTransfer.class);
                stopCallback.handleStopSuccess(result);
            }
            break;
        }
        case SERVICE_REQUEST_STOP_FETCH_ACCOUNT:
        {
            // Account refreshes fire on either 200 or 403. They hand back the original request and
            // no parsed response.
            if (stopCallback != null && (statusCode == 200 || statusCode == 403))
            {
                stopCallback.handleStopFetchAccounts(request);
            }
            break;
        }
        case SERVICE_REQUEST_RECLAIM_VERIFY:
        {
            if (reclaimCallback != null && statusCode == 200)
            {
                SendReclaimEmtRequest req = (SendReclaimEmtRequest) request;
                EmtTransfer result = response.getResult(EmtTransfer.class);
                reclaimCallback.handleVerifyRequestReclaimSuccess(req, result);
            }
            break;
        }
        case SERVICE_REQUEST_RECLAIM:
        {
            if (reclaimCallback != null && statusCode == 200)
            {
                EmtTransfer result = response.getResult(EmtTransfer.class);
                reclaimCallback.handleRequestReclaimSuccess(result);
            }
            break;
        }
        case SERVICE_REQUEST_RECLAIM_FETCH_ACCOUNT:
        {
            if (reclaimCallback != null && (statusCode == 200 || statusCode == 403))
            {
                reclaimCallback.handleReclaimFetchAccounts(request);
            }
            break;
        }

        case SERVICE_REQUEST_RE_ADDRESS_VERIFY:
        {
            if (readdressCallback != null && statusCode == 200)
            {
                SendReaddressEmtRequest req = (SendReaddressEmtRequest) request;
                EmtTransfer result = response.getResult(EmtTransfer.class);
                readdressCallback.handleVerifyReaddressSuccess(req, result);
            }
            break;
        }
        case SERVICE_REQUEST_RE_ADDRESS:
        {
            if (readdressCallback != null && statusCode == 200)
            {
                EmtTransfer result = response.getResult(EmtTransfer.class);
                readdressCallback.handleReaddressSuccess(result);
            }
            break;
        }
        case SERVICE_REQUEST_RE_ADDRESS_FETCH_ACCOUNT:
        {
            if (readdressCallback != null && (statusCode == 200 || statusCode == 403))
            {
                readdressCallback.handleReaddressFetchAccounts(request);
            }
            break;
        }
        }
    }

    /**
     * Unlike the reminder and re-address receivers, this interface does not extend Callback, so it
     * is reached only through an attached object that implements both.
     */
    public interface StopSendMoneyStatusCallback
    {
        void handleVerifyStopSuccess(SendStopEmtRequest request, EmtTransfer result);

        void handleStopSuccess(EmtTransfer result);

        void handleStopFetchAccounts(Request request);
    }

    public interface ReminderSendMoneyStatusCallback extends Callback
    {
        void handleSendReminderSuccess(EmtTransfer result);
    }

    public interface ReclaimSendMoneyStatusCallback
    {
        void handleVerifyRequestReclaimSuccess(SendReclaimEmtRequest request, EmtTransfer result);

        void handleRequestReclaimSuccess(EmtTransfer result);

        void handleReclaimFetchAccounts(Request request);
    }

    public interface ReaddressSendMoneyStatusCallback extends Callback
    {
        void handleReaddressFetchAccounts(Request request);

        void handleReaddressSuccess(EmtTransfer result);

        void handleVerifyReaddressSuccess(SendReaddressEmtRequest request, EmtTransfer result);
    }

    /**
     * Combines all four receivers, so a single screen object fills every per-flow field in one
     * attachCallback call.
     */
    public interface AllSendMoneyStatusCallback extends ReminderSendMoneyStatusCallback, ReaddressSendMoneyStatusCallback, ReclaimSendMoneyStatusCallback,
            StopSendMoneyStatusCallback
    {
    }
}
