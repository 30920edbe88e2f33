/*
 * Wraps one JSON page of eligible transactions: the list of
 * DtoInstallmentPaymentEligibleTransaction objects plus a DtoInstallmentPaymentMeta giving that
 * page's date range and paging values.
 */
package com.norledex.ebanking.dtos.accounts.installmentpayment;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DtoInstallmentPaymentEligibleTransactions implements DtoBase {
    /**
     * The JSON key differs from the field name, so renaming the field or its accessors is
     * harmless, but changing this key string stops the list from being read.
     */
    @SerializedName("installmentEligibleTransactions")
    private ArrayList<DtoInstallmentPaymentEligibleTransaction> eligibleDalteTra;
    @SerializedName("meta")
    private DtoInstallmentPaymentMeta meta;

    public ArrayList<DtoInstallmentPaymentEligibleTransaction> getEligibleDalteTra() {
        return eligibleDalteTra;
    }

    public DtoInstallmentPaymentMeta getMeta() {
        return meta;
    }

    public void setEligibleDalteTra(ArrayList<DtoInstallmentPaymentEligibleTransaction> eligibleDalteTra) {
        this.eligibleDalteTra = eligibleDalteTra;
    }

    public void setMeta(DtoInstallmentPaymentMeta meta) {
        this.meta = meta;
    }
}
