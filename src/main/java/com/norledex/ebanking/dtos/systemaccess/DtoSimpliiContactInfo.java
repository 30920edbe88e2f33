/*
 * Carries contact details as the DtoEmail and DtoPhone types from this package, together with an
 * id and a deferAllowed flag, all mapped to and from JSON by Gson.
 */
package com.norledex.ebanking.dtos.systemaccess;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoSimpliiContactInfo implements DtoBase {

    /**
     * A primitive, so it reads false when the JSON omits the key, and a false value cannot be told
     * apart from an absent one.
     */
    @SerializedName(value = "deferAllowed")
    private boolean deferAllowed;

    @SerializedName(value = "email")
    private DtoEmail email;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "mobilePhone")
    private DtoPhone mobilePhone;

    public DtoEmail getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public DtoPhone getMobilePhone() {
        return mobilePhone;
    }

    public boolean isDeferAllowed() {
        return deferAllowed;
    }

    public void setDeferAllowed(boolean deferAllowed) {
        this.deferAllowed = deferAllowed;
    }

    /**
     * Stores the given reference as is; passing null clears the email, and Gson then leaves it out
     * of its output by default.
     */
    public void setEmail(DtoEmail dtoEmail) {
        this.email = dtoEmail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobilePhone(DtoPhone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
