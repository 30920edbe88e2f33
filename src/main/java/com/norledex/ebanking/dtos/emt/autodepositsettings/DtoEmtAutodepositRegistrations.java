/*
 * Wraps the JSON array of autodeposit registrations found under directDepositRegistrations, so
 * Gson can read the whole response into one object.
 */
package com.norledex.ebanking.dtos.emt.autodepositsettings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Dto representing list of emt autodeposit registrations.
 */
public class DtoEmtAutodepositRegistrations implements Serializable {

    /**
     * A missing key leaves this null, not an empty array.
     */
    @SerializedName("directDepositRegistrations")
    private DtoEmtAutodepositRegistration[] directDepositRegistrations;

    public DtoEmtAutodepositRegistration[] getDirectDepositRegistrations() {
        return directDepositRegistrations;
    }

    public void setDirectDepositRegistrations(DtoEmtAutodepositRegistration[] directDepositRegistrations) {
        this.directDepositRegistrations = directDepositRegistrations;
    }
}
