/*
 * Wraps a list of eligible transactions together with the InstallmentPaymentMeta paging values
 * that came with it.
 */
package com.norledex.ebanking.models.accounts.installmentpayment;

import java.util.ArrayList;

public class InstallmentPaymentEligibleTransactions {


    /**
     * Null until set, because no list is created here, unlike dalteTra in
     * InstallmentPaymentHistoryList.
     */
    public ArrayList<InstallmentPaymentEligibleTransaction> eligibleTransactions;
    /**
     * Fully qualified although it is in this package; the accessors use the short name for the
     * same type.
     */
    public com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentMeta meta;

    public ArrayList<InstallmentPaymentEligibleTransaction> getEligibleTransactions() {
        return eligibleTransactions;
    }

    public void setEligibleTransactions(ArrayList<InstallmentPaymentEligibleTransaction> eligibleTransactions) {
        this.eligibleTransactions = eligibleTransactions;
    }

    public InstallmentPaymentMeta getMeta() {
        return meta;
    }

    public void setMeta(InstallmentPaymentMeta meta) {
        this.meta = meta;
    }
}
