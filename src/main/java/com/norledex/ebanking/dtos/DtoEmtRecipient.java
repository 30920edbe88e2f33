/*
 * Holds a recipient: id, name, language preference, email, mobile number and optional bank details
 * in a DtoBankAccountInformation. Three getters read through the nested object and return null
 * when it is absent. This gives callers flat account, institution and transit numbers without
 * touching the nested object.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class DtoEmtRecipient implements DtoBase {

    /**
     * Public, unlike the other fields, so it can be read or replaced directly as well as through
     * setDtoBankAccountInformation. There is no getter for the object itself.
     */
    @SerializedName("bankAccountInformation")
    public DtoBankAccountInformation dtoBankAccountInformation;

    @SerializedName("emailAddress")
    private String emailAddress;

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("languagePreference")
    @NonNull
    private String languagePreference;

    /**
     * A plain String under the key mobileNumber, unlike the DtoMobilePhone object used by
     * DtoEmtProfile and DtoEmtReaddress.
     */
    @SerializedName("mobileNumber")
    private String mobilePhone;

    @SerializedName("name")
    @NonNull
    private String name;

    public String getBankAccountNumber() {
        // Null when no bank details were set; otherwise it passes through whatever the nested
        // object returns.
        return dtoBankAccountInformation != null ? dtoBankAccountInformation.getAccountNumber() : null;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getId() {
        return id;
    }

    public String getInstitutionNumber() {
        return dtoBankAccountInformation != null ? dtoBankAccountInformation.getInstitutionNumber() : null;
    }

    public String getLanguagePreference() {
        return languagePreference;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getTransitNumber() {
        return dtoBankAccountInformation != null ? dtoBankAccountInformation.getTransitNumber() : null;
    }

    public void setDtoBankAccountInformation(DtoBankAccountInformation dtoBankAccountInformation) {
        this.dtoBankAccountInformation = dtoBankAccountInformation;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguagePreference(String languagePreference) {
        this.languagePreference = languagePreference;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }
}
