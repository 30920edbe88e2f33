/*
 * Plain bean pairing one transaction, known by id, accountId and fitId, with an
 * InstallmentPaymentEligibilityType status.
 */
package com.norledex.ebanking.models.accounts.installmentpayment;

import com.norledex.ebanking.types.InstallmentPaymentEligibilityType;

public class InstallmentPaymentEligibleTransaction {

    public String id;
    public String accountId;
    public String fitId;
    /**
     * Null until set, because no default status is assigned; readers must handle a missing value
     * before switching or comparing on it.
     */
    public InstallmentPaymentEligibilityType installmentPaymentStatus;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getFitId() {
        return fitId;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public InstallmentPaymentEligibilityType getInstallmentPaymentStatus() {
        return installmentPaymentStatus;
    }

    public void setInstallmentPaymentStatus(InstallmentPaymentEligibilityType installmentPaymentStatus) {
        this.installmentPaymentStatus = installmentPaymentStatus;
    }
}
