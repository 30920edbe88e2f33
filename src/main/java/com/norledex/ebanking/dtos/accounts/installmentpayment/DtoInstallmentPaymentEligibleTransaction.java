/*
 * Carries one transaction's identifiers and its installment payment status as Gson reads them from
 * JSON. Each key matches its field name, and each field is a String that stays null when its key
 * is absent.
 */
package com.norledex.ebanking.dtos.accounts.installmentpayment;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoInstallmentPaymentEligibleTransaction implements DtoBase {
    @SerializedName("id")
    private String id;
    @SerializedName("fitId")
    private String fitId;
    @SerializedName("accountId")
    private String accountId;
    /**
     * Kept as free text: no set of allowed status values is checked here, so any string in the
     * JSON is stored as it is.
     */
    @SerializedName("installmentPaymentStatus")
    private String installmentPaymentStatus;

    public String getAccountId() {
        return accountId;
    }

    public String getFitId() {
        return fitId;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentPaymentStatus() {
        return installmentPaymentStatus;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallmentPaymentStatus(String installmentPaymentStatus) {
        this.installmentPaymentStatus = installmentPaymentStatus;
    }
}
