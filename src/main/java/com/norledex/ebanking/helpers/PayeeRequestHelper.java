/*
 * Sends add, update and delete payee requests through the attached callback's makeServiceRequest,
 * each tagged with a numeric request id, and routes completions back by that id. The verify-style
 * calls beginAdd, beginEdit and deletePayeeVerify set flag 911 to false and flag 500 to true. When
 * an edit or delete verification returns 200, the handler sends the follow-up request with the
 * returned payee: updatePayee under id 90, or deletePayee under id 389. attachCallback must run
 * before any request method, and completions are handled only when the callback is a Context in
 * tablet layout.
 */
package com.norledex.ebanking.helpers;

import android.content.Context;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.requests.payments.AddPayeeRequest;
import com.norledex.ebanking.requests.payments.DeletePayeeRequest;
import com.norledex.ebanking.requests.payments.UpdatePayeeRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.DisplayUtils;

public class PayeeRequestHelper implements RequestHelper
{
    /**
     * Sends every request; the request methods dereference it without a check, so it must be
     * attached first.
     */
    public Callback           callback;
    /**
     * The same object as callback, narrowed; each stays null unless the callback implements that
     * interface, and every call through them is guarded by a null check.
     */
    public AddPayeeCallback addPayeeCallback;
    public UpdatePayeeCallback updatePayeeCallback;
    public DeletePayeeCallback deletePayeeCallback;

    /**
     * Sends the add request directly, without the verify flags, under request id 491.
     */
    public void addPayee(Payee originalPayee)
    {
        AddPayeeRequest request = new AddPayeeRequest(RequestName.ADD_PAYEE, originalPayee);
        callback.makeServiceRequest(request, 491);
    }

    @Override
    public void attachCallback(final Callback callback)
    {
        // The checks are independent rather than else-if, so one object implementing several
        // interfaces fills several fields; a later callback that lacks an interface leaves that
        // field as it was.
        this.callback = callback;

        if(callback instanceof AddPayeeCallback)
            addPayeeCallback = (AddPayeeCallback) callback;

        if(callback instanceof UpdatePayeeCallback)
            updatePayeeCallback = (UpdatePayeeCallback) callback;

        if(callback instanceof  DeletePayeeCallback)
            deletePayeeCallback = (DeletePayeeCallback)callback;
    }

    /**
     * Same request as addPayee but with the verify flags and id 490; its 200 result goes to
     * handleAddPayeeVerifySuccess and starts no follow-up request.
     */
    public void beginAdd(Payee originalPayee)
    {
        AddPayeeRequest request = new AddPayeeRequest(RequestName.ADD_PAYEE, originalPayee);
        request.setFlag(911, false);
        request.setFlag(500, true);
        callback.makeServiceRequest(request, 490);
    }

    /**
     * On 200 for id 89, the completion handler passes the returned payee to updatePayee, so one
     * edit produces two requests.
     */
    public void beginEdit(Payee payee)
    {
        UpdatePayeeRequest request = new UpdatePayeeRequest(RequestName.UPDATE_PAYEE, payee);
        request.setFlag(911, false);
        request.setFlag(500, true);
        callback.makeServiceRequest(request, 89);
    }

    @Override
    public void onCompleteServiceRequest(int status, int requestId, Request request, Response response)
    {
        // If the callback is not a Context or not in tablet layout, every result is dropped;
        // statuses other than 200 and 403 also reach no branch.
        if (callback instanceof Context && DisplayUtils.isTabletLayout((Context) callback))
        {
            if (requestId == 490 && addPayeeCallback != null)
            {
                if (status == 200)
                {
                    Payee payee = response.getResult(Payee.class);
                    addPayeeCallback.handleAddPayeeVerifySuccess(payee);
                }
                else if (status == 403)
                {
                    Problems result = response.getProblems();
                    // On 403 the response carries Problems, so the payee comes from the original
                    // request; the cast relies on id 490 being sent only with an AddPayeeRequest,
                    // as beginAdd does.
                    Payee payee = ((AddPayeeRequest) request).getPayee();
                    addPayeeCallback.handleAddPayeeVerifyError(result, payee);
                }
            }
            else if (requestId == 89)
            {
                if (status == 200)
                {
                    Payee payee = response.getResult(Payee.class);
                    // The payee returned by the server, not the one given to beginEdit, is what
                    // gets updated; this branch does not need updatePayeeCallback.
                    updatePayee(payee);
                }
                else if (status == 403  && updatePayeeCallback != null)
                {
                    Problems result = response.getProblems();
                    Payee r;
                    r = ((UpdatePayeeRequest)request).getPayee();
                    updatePayeeCallback.handleUpdatePayeeVerifyError(result, r);
                }
            }
            else if (requestId == 388)
            {
                if (status == 200)
                {
                    Payee payee = response.getResult(Payee.class);
                    // Same chain as edit: the verified payee is deleted under id 389, whose result
                    // is handled in the next branch.
                    deletePayee(payee);
                }
                else if (status == 403 && deletePayeeCallback != null)
                {
                    Problems result = response.getProblems();
                    Payee payee = ((DeletePayeeRequest)request).getPayee();
                    deletePayeeCallback.handleDeletePayeeVerifyError(result, payee);
                }
            }
            else if (requestId == 389 && deletePayeeCallback != null)
            {
                // Success also needs the result to be a Payee, so a 200 with another result
                // reaches neither branch.
                if (status == 200 && response.getResult() instanceof Payee)
                {
                    Payee result = response.getResult(Payee.class);
                    deletePayeeCallback.handleDeletePayeeSuccess(result);
                }
                else if (status == 403)
                {
                    Payee payee = ((DeletePayeeRequest)request).getPayee();
                    deletePayeeCallback.handleDeletePayeeError(payee);
                }
            }
        }
    }

    public interface AddPayeeCallback extends Callback
    {
        void handleAddPayeeVerifySuccess(Payee payee);
        void handleAddPayeeVerifyError(Problems result, Payee payee);
    }

    public interface UpdatePayeeCallback extends Callback
    {
        void handleUpdatePayeeVerifyError(Problems result, Payee payee);
    }

    public interface DeletePayeeCallback extends Callback
    {
        void handleDeletePayeeVerifyError(Problems result, Payee payee);
        void handleDeletePayeeSuccess(Payee payee);
        void handleDeletePayeeError(Payee payee);
    }

    /**
     * Called by the completion handler after a successful edit verification, or directly; sent
     * without flags.
     */
    public void updatePayee(Payee payee)
    {
        UpdatePayeeRequest request = new UpdatePayeeRequest(RequestName.UPDATE_PAYEE, payee);
        callback.makeServiceRequest(request, 90);
    }

    public void deletePayee(Payee payee)
    {
        DeletePayeeRequest request = new DeletePayeeRequest(RequestName.DELETE_PAYEE, payee);
        callback.makeServiceRequest(request, 389);
    }

    /**
     * The verify step for delete, under id 388; a 200 result leads to deletePayee.
     */
    public void deletePayeeVerify(Payee payee)
    {
        DeletePayeeRequest request = new DeletePayeeRequest(RequestName.DELETE_PAYEE, payee);
        request.setFlag(911, false);
        request.setFlag(500, true);
        callback.makeServiceRequest(request, 388);
    }
}
