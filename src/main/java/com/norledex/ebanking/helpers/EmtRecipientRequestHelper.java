/*
 * Builds service requests for listing, adding, updating and deleting e-transfer recipients, with a
 * validation-only variant for add and update, and hands results back through callback interfaces.
 * attachCallback keeps the attached object as the general callback used to send every request, and
 * also under each of the four narrower interfaces it implements. Each request is sent with a fixed
 * integer code. onCompleteServiceRequest branches on that code and acts only on the result codes
 * it names, and only when the matching typed callback is set. attachCallback must come first,
 * since each request method dereferences callback.
 */
package com.norledex.ebanking.helpers;

import androidx.annotation.IdRes;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.requests.etransfers.AddRecipientRequest;
import com.norledex.ebanking.requests.etransfers.DeleteRecipientRequest;
import com.norledex.ebanking.requests.etransfers.FetchRecipientsRequest;
import com.norledex.ebanking.requests.etransfers.UpdateRecipientRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;

/**
 * EMT Recipient Request Helper
 */

public class EmtRecipientRequestHelper implements RequestHelper
{

    /**
     * Callbacks
     */
    public Callback callback;
    /**
     * These fields stay null until an attached object implements the interface. Every result
     * branch checks its field before use, so a missing interface just drops that result.
     */
    public FetchCallback fetchCallback;
    public UpdateCallback updateCallback;
    public AddCallback addCallback;
    public DeleteCallback deleteCallback;

    @Override
    public void attachCallback(Callback callback)
    {
        this.callback = callback;
        // The ifs are independent, so one object implementing several interfaces fills each
        // matching field.
        if (callback instanceof FetchCallback)
        {
            this.fetchCallback = (FetchCallback) callback;
        }
        if (callback instanceof AddCallback)
        {
            this.addCallback = (AddCallback) callback;
        }
        if (callback instanceof DeleteCallback)
        {
            this.deleteCallback = (DeleteCallback) callback;
        }
        if (callback instanceof UpdateCallback)
        {
            this.updateCallback = (UpdateCallback) callback;
        }
    }

    /**
     * Both fetch overloads share code 512, so their results land in the same branch, which reads
     * the action back from the request.
     */
    public void fetchRecipients()
    {
        FetchRecipientsRequest request = new FetchRecipientsRequest(RequestName.EMT_FETCH_RECIPIENTS);
        this.callback.makeServiceRequest(request, 512);
    }

    /**
     * Fetch recipients for the given e-transfer action
     * @param action
     */
    public void fetchRecipients(@IdRes int action)
    {
        // The action id travels inside the request, so the 512 branch can read it back with
        // getRallarenAction and pass it to handleFetchEmtRecipientSuccess. This lets one callback
        // tell apart fetches made for different actions.
        FetchRecipientsRequest request = new FetchRecipientsRequest(RequestName.EMT_FETCH_RECIPIENTS, action);
        this.callback.makeServiceRequest(request, 512);
    }

    /**
     * Add
     * @param recipient
     */
    public void addRecipient(EmtRecipient recipient)
    {
        AddRecipientRequest addRecipientRequest = new AddRecipientRequest(RequestName.EMT_ADD_RECIPIENT, recipient);
        // The real add uses 491 and addRecipientVerify uses 492. The separate codes send their
        // results to handleAddRecipientSuccess and handleAddRecipientVerifySuccess respectively.
        this.callback.makeServiceRequest(addRecipientRequest, 491);
    }

    public void addRecipientVerify(EmtRecipient recipient)
    {
        AddRecipientRequest addRecipientRequest = new AddRecipientRequest(RequestName.EMT_ADD_RECIPIENT, recipient);
        // validation-only request
        addRecipientRequest.setFlag(500, true);
        this.callback.makeServiceRequest(addRecipientRequest, 492);
    }

    /**
     * Update
     * @param recipient
     */
    public void updateRecipient(EmtRecipient recipient)
    {
        UpdateRecipientRequest updateRecipientRequest = new UpdateRecipientRequest(RequestName.EMT_UPDATE_RECIPIENT, recipient);
        // The real update uses 90 and updateRecipientVerify uses 91, which route to
        // handleUpdateRecipientSuccess and handleUpdateRecipientVerifySuccess.
        this.callback.makeServiceRequest(updateRecipientRequest, 90);
    }

    public void updateRecipientVerify(EmtRecipient recipient)
    {
        UpdateRecipientRequest updateRecipientRequest = new UpdateRecipientRequest(RequestName.EMT_UPDATE_RECIPIENT, recipient);
        // validation-only request
        updateRecipientRequest.setFlag(500, true);
        this.callback.makeServiceRequest(updateRecipientRequest, 91);
    }


    /**
     * Delete
     * @param recipient
     */
    public void deleteRecipient(EmtRecipient recipient)
    {
        DeleteRecipientRequest deleteRecipientRequest = new DeleteRecipientRequest(RequestName.EMT_DELETE_RECIPIENT, recipient);
        // A 200 result under 391 calls handleDeleteRecipientSuccess with no arguments.
        this.callback.makeServiceRequest(deleteRecipientRequest, 391);
    }

    @Override
    public void onCompleteServiceRequest(int resultCode, int inRequestCode, Request request, Response response)
    {

        // This stays null except in the 512-with-200 branch, where it takes the response list.
        ArrayList<EmtRecipient> recipients = null;

        if (inRequestCode == 512)
        {
            if (resultCode == 200)
            {
                if (fetchCallback != null)
                {
                    // The result is cast to ArrayList<EmtRecipient> without a type check. The
                    // request cast holds because, in this class, code 512 is sent only by the two
                    // fetchRecipients overloads.
                    recipients = (ArrayList<EmtRecipient>) response.getResult();
                    @IdRes int action = ((FetchRecipientsRequest) request).getRallarenAction();
                    fetchCallback.handleFetchEmtRecipientSuccess(recipients, action);
                }
            }
            else if (resultCode == 403)
            {
                // A 403 on a fetch reports an error with no details. Any other fetch result calls
                // nothing.
                if (fetchCallback != null)
                {
                    fetchCallback.handleFetchEmtRecipientError();
                }
            }
        }

        else if (inRequestCode == 492)
        {
            if (resultCode == 200)
            {
                if (addCallback != null)
                {
                    EmtRecipient responseRecipient = response.getResult(EmtRecipient.class);
                    addCallback.handleAddRecipientVerifySuccess(responseRecipient);
                }
            }
        }

        else if (inRequestCode == 491)
        {
            if (resultCode == 200)
            {
                if (addCallback != null)
                {
                    EmtRecipient emtRecipient = response.getResult(EmtRecipient.class);
                    addCallback.handleAddRecipientSuccess(emtRecipient);
                }
            }
        }

        else if (inRequestCode == 392)
        {
            // A 200 result under 392 does not notify the callback directly. Instead it parses the
            // returned recipient and calls deleteRecipient with it, so the screen hears only when
            // that follow-up result arrives under 391.
            if (resultCode == 200)
            {
                if (deleteCallback != null)
                {
                    EmtRecipient emtRecipient = response.getResult(EmtRecipient.class);
                    deleteRecipient(emtRecipient);
                }
            }
        }

        else if (inRequestCode == 391)
        {
            if (resultCode == 200)
            {
                if (deleteCallback != null)
                {
                    deleteCallback.handleDeleteRecipientSuccess();
                }
            }
        }

        else if (inRequestCode == 91)
        {
            // Code 91 is the validation-only update, so its result goes to the verify handler
            // rather than handleUpdateRecipientSuccess.
            if (resultCode == 200)
            {
                if (updateCallback != null)
                {
                    EmtRecipient responseRecipient = response.getResult(EmtRecipient.class);
                    updateCallback.handleUpdateRecipientVerifySuccess(responseRecipient);
                }
            }
        }

        else if (inRequestCode == 90)
        {
            if (resultCode == 200)
            {
                if (updateCallback != null)
                {
                    EmtRecipient emtRecipient = response.getResult(EmtRecipient.class);
                    updateCallback.handleUpdateRecipientSuccess(emtRecipient);
                }
            }
        }
    }

    /**
     * Interface Callback for retrieve
     */
    public interface FetchCallback extends Callback {

        /**
         * The action is the value read from the request that produced this result.
         */
        void handleFetchEmtRecipientSuccess(ArrayList<EmtRecipient> recipients, @IdRes int action);

        void handleFetchEmtRecipientError();
    }

    /**
     * Interface Callback for update
     */
    public interface UpdateCallback extends Callback {

        void handleUpdateRecipientVerifySuccess(EmtRecipient recipient);

        void handleUpdateRecipientSuccess(EmtRecipient emtRecipient);
    }

    /**
     * Interface Callback for add
     */
    public interface AddCallback extends Callback {

        void handleAddRecipientVerifySuccess(EmtRecipient recipient);

        void handleAddRecipientSuccess(EmtRecipient emtRecipient);
    }

    /**
     * Interface Callback for delete
     */
    public interface DeleteCallback extends Callback
    {

        void handleDeleteRecipientSuccess();

    }
}
