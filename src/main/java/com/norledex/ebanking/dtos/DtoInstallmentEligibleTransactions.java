/*
 * Pairs a list of DtoTransaction from the key allInstallmentEligibleTransactions with its
 * DtoInstallmentEligibleTransactionMeta under meta. When the list key is absent, Gson leaves the
 * field null rather than empty. Callers must therefore check it before iterating.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DtoInstallmentEligibleTransactions implements DtoBase {

    @SerializedName("meta")
    private DtoInstallmentEligibleTransactionMeta metaValue;

    @SerializedName("allInstallmentEligibleTransactions")
    private List<DtoTransaction> transactions;

    public DtoInstallmentEligibleTransactionMeta getMetaValue() {
        return metaValue;
    }

    public List<DtoTransaction> getTransactions() {
        return transactions;
    }

    public void setMetaValue(DtoInstallmentEligibleTransactionMeta metaValue) {
        this.metaValue = metaValue;
    }

    public void setTransactions(List<DtoTransaction> transactions) {
        this.transactions = transactions;
    }
}
