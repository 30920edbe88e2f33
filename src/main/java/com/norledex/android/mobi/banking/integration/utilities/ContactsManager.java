package com.norledex.android.mobi.banking.integration.utilities;

import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.framework.services.modules.contacts.Contact;

import java.util.ArrayList;

/**
 * Interface for the ContactsManager
 * <p>
 * Used to handle mobile device contacts
 */
public interface ContactsManager {

    /**
     * Adds to contacts list
     *
     * @param contacts An ArrayList of Contacts
     */
    void addContacts(ArrayList<Contact> contacts);

    /**
     * Validates the cache of the contact manager
     */
    void validateCache();

    /**
     * Indicates if the contact manager cache is valid
     *
     * @return true if the cache is valid
     */
    boolean isCacheValid();

    /**
     * Flushes the cache for the contact manager
     */
    void flush();

    /**
     * Finds a contact based on an email
     *
     * @param email the email to be used for contact search
     * @return a contact found by email
     */
    Contact findContactByEmail(String email);

    /**
     * Finds a contact based on an phone number
     *
     * @param number phone number string
     * @return a contact found based on the phone number provided
     */
    Contact findContactByPhoneNumber(String number);

    /**
     * Finds a contact based on an Contact ID
     *
     * @param id of the contact we are looking for
     * @return a contact found based on the contact id provided
     */
    public Contact findContactById(String id);

    /**
     * Finds a matching in the contacts for the given EmtRecipient
     *
     * @param emtRecipient The recipient to match to a Contact
     * @return The matched Contact
     */
    public Contact findContactForEmtRecipient(EmtRecipient emtRecipient);
}
