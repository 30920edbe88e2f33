/*
 * Result of an e-signature step: the numeric application id, whether the primary applicant is
 * registered, the access cards issued and the deposit accounts. Each is mapped from the JSON key
 * of the same name, and every field has a getter and setter. OAAccessCards pairs an access card
 * number with the id of the applicant it belongs to.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OAeSignatureResponse {

    /**
     * Held as an int, unlike the String applicationId in OaVisitBranchResponse, so a missing key
     * reads back as 0.
     */
    @SerializedName("applicationId")
    private int applicationId;

    /**
     * Missing from the response, this reads as false.
     */
    @SerializedName("primaryRegistered")
    private boolean primaryRegistered;

    @SerializedName("accessCards")
    private ArrayList<OAAccessCards> accessCards;

    @SerializedName("accounts")
    private ArrayList<DtoOAeDepositAccount> accounts;

    public ArrayList<OAAccessCards> getAccessCards() {
        return accessCards;
    }

    public ArrayList<DtoOAeDepositAccount> getAccounts() {
        return accounts;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public boolean isPrimaryRegistered() {
        return primaryRegistered;
    }

    public void setAccessCards(ArrayList<OAAccessCards> accessCards) {
        this.accessCards = accessCards;
    }

    public void setAccounts(ArrayList<DtoOAeDepositAccount> accounts) {
        this.accounts = accounts;
    }

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public void setPrimaryRegistered(boolean primaryRegistered) {
        this.primaryRegistered = primaryRegistered;
    }

    public class OAAccessCards{

        private String accessCardNumber;

        private int applicantId;

        public String getAccessCardNumber() {
            return accessCardNumber;
        }

        public int getApplicantId() {
            return applicantId;
        }

        public void setAccessCardNumber(String accessCardNumber) {
            this.accessCardNumber = accessCardNumber;
        }

        public void setApplicantId(int applicantId) {
            this.applicantId = applicantId;
        }
    }
}
