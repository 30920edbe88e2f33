package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Dto that represents a collection of Transactions together with their meta data.
 */
public class DtoTransactions
        implements DtoBase {

    /**
     * Null when the key is absent; check before iterating.
     */
    @SerializedName(value = "transactions")
    private List< DtoTransaction > transactions;

    /**
     * The JSON key is "meta", which maps to metaValue.
     */
    @SerializedName(value = "meta")
    private DtoTransactionMeta metaValue;

    /**
     * getter for metaValue.
     *
     * @return DtoTransactionMeta
     */
    public DtoTransactionMeta getMetaValue() {
        return metaValue;
    }

    /**
     * setter for metaValue.
     *
     * @param metaValue DtoTransactionMeta
     */
    public void setMetaValue(DtoTransactionMeta metaValue) {
        this.metaValue = metaValue;
    }

    /**
     * getter for transactions.
     *
     * @return list of DtoTransaction
     */
    public List< DtoTransaction > getTransactions() {
        return transactions;
    }

    /**
     * setter for transactions.
     *
     * @param transactions list of dtoTransaction
     */
    public void setTransactions(List< DtoTransaction > transactions) {
        this.transactions = transactions;
    }

}
