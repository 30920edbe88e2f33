/*
 * Wraps the main home email under the mainHomeEmail JSON key; the copy constructor gives the copy
 * its own Email object.
 */
package com.norledex.ebanking.models.systemaccess.cdi;

import com.norledex.ebanking.models.Email;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerEmails implements Serializable {
    @SerializedName("mainHomeEmail")
    private Email email;

    public CustomerEmails() {

    }

    public CustomerEmails(CustomerEmails customerEmails) {
        // A null source, or one without an email, leaves email null instead of failing.
        if (customerEmails != null && customerEmails.getEmail() != null) {
            this.email = new Email(customerEmails.getEmail());
        }
    }

    public Email getEmail() {
        return email;
    }

    public void setEmail(Email email) {
        this.email = email;
    }
}
