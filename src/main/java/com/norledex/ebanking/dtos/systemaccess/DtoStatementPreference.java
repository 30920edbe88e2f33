/*
 * Holds one statement delivery preference for an account, mapped field by field to JSON by Gson.
 * Every value except receiveStatement is a string, including the flag-like confirmEmail,
 * updateEmail and requireEmailNotification and the terms-and-conditions date, so nothing here
 * parses, validates or cross-checks them. The setters only replace references. Keys absent from
 * the JSON leave fields null, while receiveStatement falls back to false.
 */
package com.norledex.ebanking.dtos.systemaccess;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoStatementPreference implements DtoBase {

    /**
     * Links this preference to an account only by id; the class holds no account object and does
     * no lookup.
     */
    @SerializedName(value = "accountId")
    private String accountId;

    @SerializedName(value = "accountOwnership")
    private String accountOwnership;

    /**
     * A string rather than a boolean, so a missing key gives null and the value is never
     * interpreted here.
     */
    @SerializedName(value = "confirmEmail")
    private String confirmEmail;

    @SerializedName(value = "consentPreference")
    private String consentPreference;

    @SerializedName(value = "deliveryPreference")
    private String deliveryPreference;

    @SerializedName(value = "documentType")
    private String documentType;

    /**
     * Stored separately from confirmEmail and updateEmail, and no code here requires them to
     * match.
     */
    @SerializedName(value = "email")
    private String email;

    @SerializedName(value = "frequency")
    private String frequency;

    @SerializedName(value = "group")
    private String group;

    @SerializedName(value = "id")
    private String id;

    /**
     * The only primitive field, so it defaults to false when the key is absent and always appears
     * in Gson's output.
     */
    @SerializedName(value = "receiveStatement")
    private boolean receiveStatement;

    @SerializedName(value = "relationToAccountHolder")
    private String relationToAccountHolder;

    /**
     * Also a string, so it stays null when absent instead of defaulting to false like
     * receiveStatement.
     */
    @SerializedName(value = "requireEmailNotification")
    private String requireEmailNotification;

    /**
     * Kept as raw text in whatever format the JSON carries, with no parsing here.
     */
    @SerializedName(value = "termsAndConditionsDate")
    private String termsAndConditionsDate;

    /**
     * Held as a string and not compared with anything in this class.
     */
    @SerializedName(value = "termsAndConditionsVersion")
    private String termsAndConditionsVersion;

    @SerializedName(value = "updateEmail")
    private String updateEmail;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountOwnership() {
        return accountOwnership;
    }

    public String getConfirmEmail() {
        return confirmEmail;
    }

    public String getConsentPreference() {
        return consentPreference;
    }

    public String getDeliveryPreference() {
        return deliveryPreference;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getEmail() {
        return email;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public String getRelationToAccountHolder() {
        return relationToAccountHolder;
    }

    public String getRequireEmailNotification() {
        return requireEmailNotification;
    }

    public String getTermsAndConditionsDate() {
        return termsAndConditionsDate;
    }

    public String getTermsAndConditionsVersion() {
        return termsAndConditionsVersion;
    }

    public String getUpdateEmail() {
        return updateEmail;
    }

    public boolean isReceiveStatement() {
        return receiveStatement;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountOwnership(String accountOwnership) {
        this.accountOwnership = accountOwnership;
    }

    public void setConfirmEmail(String confirmEmail) {
        this.confirmEmail = confirmEmail;
    }

    public void setConsentPreference(String consentPreference) {
        this.consentPreference = consentPreference;
    }

    public void setDeliveryPreference(String deliveryPreference) {
        this.deliveryPreference = deliveryPreference;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Takes a primitive, so unlike the string setters it cannot put the value back into an absent
     * state.
     */
    public void setReceiveStatement(boolean receiveStatement) {
        this.receiveStatement = receiveStatement;
    }

    public void setRelationToAccountHolder(String relationToAccountHolder) {
        this.relationToAccountHolder = relationToAccountHolder;
    }

    public void setRequireEmailNotification(String requireEmailNotification) {
        this.requireEmailNotification = requireEmailNotification;
    }

    public void setTermsAndConditionsDate(String termsAndConditionsDate) {
        this.termsAndConditionsDate = termsAndConditionsDate;
    }

    public void setTermsAndConditionsVersion(String termsAndConditionsVersion) {
        this.termsAndConditionsVersion = termsAndConditionsVersion;
    }

    public void setUpdateEmail(String updateEmail) {
        this.updateEmail = updateEmail;
    }
}
