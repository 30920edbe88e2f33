package com.norledex.ebanking.helpers;

import androidx.fragment.app.FragmentManager;

import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.contacts.Contact;
import com.norledex.framework.services.modules.contacts.ContactSearchRequest;
import com.norledex.framework.services.modules.contacts.ContactsController;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;

// Helper class for requests relating to system contacts
public class SystemContactsRequestHelper implements RequestHelper
{
    /**
     * Callback for the background fetch of all contacts (id 444), which reports success only.
     */
    public SystemContactsPassiveCallback passiveCallback;
    /**
     * Callback for the user-initiated fetch (id 443), which reports both success and failure.
     */
    public SystemContactsActiveCallback activeCallback;
    public FragmentManager fragmentManager;
    public Callback                    callback;

    public interface SystemContactsPassiveCallback extends Callback
    {
        /**
         * Fetch system contacts successfully
         * @param systemContacts list of system contacts
         */
        void handleFetchSystemContactsSuccess(ArrayList<Contact> systemContacts);
    }

    public interface SystemContactsActiveCallback extends Callback
    {
        /**
         * Request system contacts successfully
         * @param systemContacts list of system contacts
         */
        void handleRequestContactsSuccess(ArrayList<Contact> systemContacts);

        /**
         * Request system contacts failed
         */
        void handleRequestContactsFailure();
    }

    /**
     * Attach the callback.
     * @param callback the common callback
     */
    @Override
    public void attachCallback(Callback callback)
    {
        this.callback = callback;
        if (callback instanceof SystemContactsPassiveCallback)
        {
            this.passiveCallback = (SystemContactsPassiveCallback)callback;
        }

        if (callback instanceof SystemContactsActiveCallback)
        {
            this.activeCallback = (SystemContactsActiveCallback)callback;
        }
    }

    public void getAllSystemContacts(FragmentManager fragmentManager)
    {
        ContactSearchRequest request = new ContactSearchRequest(ContactSearchRequest.SearchType.ALL, null);
        // Runs with flag 1 cleared; the active request leaves it as default.
        request.setFlag(1, false);
        ContactsController controller = ContactsController.get(fragmentManager);
        controller.makeRequest(request, 444);
    }

    /**
     * Make a request to Get System Contacts
     * @param fragmentManager FragmentManager
     */
    public void getSystemContactsActive(FragmentManager fragmentManager)
    {
        // Kept so the completion handler can reach the same ContactsController and mark the
        // request as made.
        this.fragmentManager = fragmentManager;
        ContactSearchRequest request = new ContactSearchRequest(ContactSearchRequest.SearchType.ALL, null);
        ContactsController controller = ContactsController.get(fragmentManager);
        // Reset before the request and set back to true on completion under id 443, whatever the
        // outcome.
        controller.setHasRequestBeenMade(false);
        controller.makeRequest(request, 443);
    }

    /**
     * Request completed by service
     * @param apiCode the API code
     * @param id the request id
     * @param request the request object
     * @param response the response object
     */
    @Override
    public void onCompleteServiceRequest(int apiCode, int id, Request request, Response response)
    {
        //Passive Request
        if (444 == id)
        {
            // Failures of the passive request are ignored.
            if((200 == apiCode) && (null != passiveCallback))
            {
                 ArrayList<Contact> contacts = (ArrayList<Contact>)response.getResult();
                 passiveCallback.handleFetchSystemContactsSuccess(contacts);
            }
        }
        //Active Request
        else if(443 == id)
        {
            // Done before the callbacks so the controller state is updated even when no active
            // callback is attached.
            if(null != fragmentManager) {
                ContactsController.get(fragmentManager).setHasRequestBeenMade(true);
            }

            if(200 == apiCode)
            {
                if(null != activeCallback)
                {
                    ArrayList<Contact> contacts = (ArrayList<Contact>)response.getResult();
                    activeCallback.handleRequestContactsSuccess(contacts);
                }
            }
            else if(null != activeCallback)
            {
                activeCallback.handleRequestContactsFailure();
            }
        }
    }
}
