/*
 * Represents one email address record with a server id and a message-format code, read and written
 * by Gson under the JSON key named on each field. Setters return this so calls can be chained, and
 * the copy constructor takes each field from another instance through its getters.
 */
package com.norledex.ebanking.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Email implements Serializable {

    @SerializedName(value = "id")
    private String emailId;
    @SerializedName(value = "emailMessageFormat")
    private String emailFormat;
    @SerializedName(value = "emailAddress")
    private String emailAddress;

    /**
     * A fresh record has an empty id and address and the HTML format code, so a new address
     * defaults to HTML messages.
     */
    public Email() {
        emailId = "";
        emailFormat = EmailFormat.HTML.getCode();
        emailAddress = "";
    }

    public Email(@NonNull Email email) {
        this.emailId = email.getEmailId();
        this.emailFormat = email.getEmailFormat();
        this.emailAddress = email.getEmailAddress();
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else if (!(obj instanceof Email)) {
            return false;
        } else {
            Email email = (Email) obj;
            // Two records are equal when their address and format match; the id is not compared.
            // The other record's address must be non-null here, while the format may be null on
            // either side.
            return email.emailAddress.equals(emailAddress)
                && Objects.equals(email.emailFormat, emailFormat);
        }
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEmailFormat() {
        return emailFormat;
    }

    public String getEmailId() {
        return emailId;
    }

    @Override
    public int hashCode() {
        // Folds id, then address, then format into the hash with the usual multiplier of 31; a
        // null format is skipped, while a null id or address would throw.
        int result = emailId.hashCode();
        result = 31 * result + emailAddress.hashCode();
        if (emailFormat != null) {
            result = 31 * result + emailFormat.hashCode();
        }
        return result;
    }

    public void reset() {
        emailId = "";
        emailAddress = "";
        // Unlike the no-argument constructor, reset leaves the format empty rather than setting it
        // to HTML.
        emailFormat = "";
    }

    public Email setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    public Email setEmailFormat(String emailFormat) {
        this.emailFormat = emailFormat;
        return this;
    }

    public Email setEmailId(String emailId) {
        this.emailId = emailId;
        return this;
    }

    @Override
    public String toString() {
        // Only the address is returned, so anything that renders this record through toString
        // shows just the address.
        return emailAddress;
    }
}
