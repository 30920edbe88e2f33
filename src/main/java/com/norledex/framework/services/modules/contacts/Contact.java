package com.norledex.framework.services.modules.contacts;

import android.net.Uri;

import com.norledex.tools.basic.PhoneNumberUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A model for a contact's details formatted to be displayed as a list item.
 */
public class Contact implements Serializable {

    /**
     * The email(s) associated with this contact
     */
    private LinkedHashSet<String> emailAddressSet;
    /**
     * "-1" is the id of a contact that has not been assigned one.
     */
    private String id = "-1";
    /**
     * The name of the contact
     */
    private String name;
    /** The phone number(s) associated with this contact */
    private LinkedHashSet<String> phoneNumberSet;
    private Uri photoUri;

    public LinkedHashSet<String> getEmailAddressSet() {
        return emailAddressSet;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Requires a non-null phone number set. Numbers that map to the same internal format collapse
     * into one entry, so the result can be smaller than the source set; insertion order is kept.
     */
    public LinkedHashSet<String> getInternalFormattedPhoneNumberSet() {
        LinkedHashSet<String> internalFormattedPhoneNumberSet = new LinkedHashSet<String>(phoneNumberSet.size());
        Iterator<String> it = phoneNumberSet.iterator();
        while(it.hasNext()){
            internalFormattedPhoneNumberSet.add(PhoneNumberUtils.getInternalFormat(it.next()));
        }
        return internalFormattedPhoneNumberSet;
    }

    /**
     * Returns the name of the contact
     *
     * @return Contact name
     */
    public String getName() {
        return name;
    }

    public LinkedHashSet<String> getPhoneNumberSet() {
        return phoneNumberSet;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public void setEmailAddressSet(LinkedHashSet<String> emailAddressSet) {
        this.emailAddressSet = emailAddressSet;
    }
    /**
     * Sets the id of the contact
     *
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the phone numbers associated with this contact.
     *
     * @param phoneNumberSet List of phone number(s)
     */
    public void setPhoneNumberSet(LinkedHashSet<String> phoneNumberSet) {
        this.phoneNumberSet = phoneNumberSet;
    }

    public void setPhotoUri(Uri photoUri) {
        this.photoUri = photoUri;
    }
}
