/*
 * Maps one email entry to and from JSON through Gson, holding the address, its message format and
 * its id as plain strings with no checks.
 */
package com.norledex.ebanking.dtos.systemaccess;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoEmail implements DtoBase {

    @SerializedName(value = "emailAddress")
    private String emailAddress;

    /**
     * The JSON key differs from the field name, so getEmailFormat and setEmailFormat act on the
     * "emailMessageFormat" value.
     */
    @SerializedName(value = "emailMessageFormat")
    private String emailFormat;

    /**
     * Likewise the JSON "id" lands in emailId and is exposed through getEmailId.
     */
    @SerializedName(value = "id")
    private String emailId;

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEmailFormat() {
        return emailFormat;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmailFormat(String emailFormat) {
        this.emailFormat = emailFormat;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
}
