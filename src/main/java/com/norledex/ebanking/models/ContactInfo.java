/*
 * Gson model of the contactInfo blob: one email and up to three phones, any of which may be
 * absent. reset forwards to each member that is present.
 */
package com.norledex.ebanking.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * POJO representation of the `contactInfo` JSON blob.
 */
public class ContactInfo implements Serializable {

    @SerializedName("email")
    private Email email;

    @SerializedName("homePhone")
    private Phone homePhone;

    @SerializedName("mobilePhone")
    private Phone mobilePhone;

    @SerializedName("workPhone")
    private Phone workPhone;

    public Email getEmail() {
        return email;
    }

    @Nullable
    public Phone getHomePhone() {
        return homePhone;
    }

    @Nullable
    public Phone getMobilePhone() {
        return mobilePhone;
    }

    @Nullable
    public Phone getWorkPhone() {
        return workPhone;
    }

    /**
     * Calls reset on each non-null member and skips null ones. The member references themselves
     * are kept, not cleared.
     */
    public void reset() {
        if (email != null)
            email.reset();
        if (homePhone != null)
            homePhone.reset();
        if (workPhone != null)
            workPhone.reset();
        if (mobilePhone != null)
            mobilePhone.reset();
    }

    public void setEmail(Email email) {
        this.email = email;
    }

    public void setHomePhone(Phone homePhone) {
        this.homePhone = homePhone;
    }

    public void setMobilePhone(Phone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setWorkPhone(Phone workPhone) {
        this.workPhone = workPhone;
    }
}
