/*
 * Binds one autodeposit registration to its JSON form through Gson, pairing account identifiers
 * with an email address, a nested DtoPhone and a reference number, plus an eligibility flag and
 * status and type strings. Every accessor stores or returns a field as is. Status and type stay
 * free-form strings that nothing in the class checks.
 */
package com.norledex.ebanking.dtos.emt.autodepositsettings;

import com.norledex.ebanking.dtos.DtoBase;
import com.norledex.ebanking.dtos.systemaccess.DtoPhone;
import com.google.gson.annotations.SerializedName;

/**
 * Dto representing emt autodeposit registration.
 */
public class DtoEmtAutodepositRegistration implements DtoBase {

    /**
     * accountNumber and accountId are separate keys, each read on its own; the class neither
     * derives one from the other nor checks that they match.
     */
    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("id")
    private String id;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("emailAddress")
    private String emailAddress;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    /**
     * Nested DtoPhone object, read by Gson from a JSON object under mobilePhone; a missing key
     * leaves it null.
     */
    @SerializedName("mobilePhone")
    private DtoPhone mobilePhone;

    /**
     * Boxed Boolean, so a missing key stays null rather than false; unboxing it, as in if
     * (reg.getEligibleAccount()), then throws NullPointerException, so null has to be tested
     * first.
     */
    @SerializedName("eligibleAccount")
    private Boolean eligibleAccount;

    @SerializedName("registrationStatus")
    private String registrationStatus;

    @SerializedName("registrationType")
    private String registrationType;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Boolean getEligibleAccount() {
        return eligibleAccount;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getId() {
        return id;
    }

    public DtoPhone getMobilePhone() {
        return mobilePhone;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public String getRegistrationType() {
        return registrationType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setEligibleAccount(Boolean eligibleAccount) {
        this.eligibleAccount = eligibleAccount;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobilePhone(DtoPhone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }
}
