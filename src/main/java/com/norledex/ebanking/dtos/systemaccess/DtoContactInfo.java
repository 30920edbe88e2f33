/*
 * Carries one contact record for Gson to map to and from JSON: an email, home, mobile and work
 * phones, and an id. Any part missing from the JSON stays null, and the setters replace references
 * without copying or validation.
 */
package com.norledex.ebanking.dtos.systemaccess;

import com.norledex.ebanking.dtos.DtoBase;
import com.norledex.ebanking.models.Email;
import com.norledex.ebanking.models.Phone;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoContactInfo implements DtoBase, Serializable {

    @SerializedName(value = "email")
    private Email email;

    @SerializedName(value = "homePhone")
    private Phone homePhone;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "mobilePhone")
    private Phone mobilePhone;

    @SerializedName(value = "workPhone")
    private Phone workPhone;

    /**
     * Returns the stored Email object itself, so changes made through it are seen by every holder
     * of this record.
     */
    public Email getEmail() {
        return email;
    }

    public Phone getHomePhone() {
        return homePhone;
    }

    public String getId() {
        return id;
    }

    public Phone getMobilePhone() {
        return mobilePhone;
    }

    public Phone getWorkPhone() {
        return workPhone;
    }

    public void setEmail(Email email) {
        this.email = email;
    }

    public void setHomePhone(Phone homePhone) {
        this.homePhone = homePhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobilePhone(Phone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setWorkPhone(Phone workPhone) {
        this.workPhone = workPhone;
    }
}
