/*
 * Holds four fee amounts as BigDecimal values with getters and setters that store and return them
 * unchanged, so any amount stays null until set.
 */
package com.norledex.ebanking.models;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable, because a Serializable Transaction keeps one of these in a field; every field type
 * must stay serializable for that to hold.
 */
public class ServiceChargeBreakdown implements Serializable {

    private BigDecimal cappedMonthlyFee;
    private BigDecimal monthlyFee;
    private BigDecimal recordKeepingFee;
    private BigDecimal transactionsFee;

    public BigDecimal getCappedMonthlyFee() {
        return cappedMonthlyFee;
    }

    public BigDecimal getMonthlyFee() {
        return monthlyFee;
    }

    public BigDecimal getRecordKeepingFee() {
        return recordKeepingFee;
    }

    public BigDecimal getTransactionsFee() {
        return transactionsFee;
    }

    public void setCappedMonthlyFee(BigDecimal cappedMonthlyFee) {
        this.cappedMonthlyFee = cappedMonthlyFee;
    }

    public void setMonthlyFee(BigDecimal monthlyFee) {
        this.monthlyFee = monthlyFee;
    }

    public void setRecordKeepingFee(BigDecimal recordKeepingFee) {
        this.recordKeepingFee = recordKeepingFee;
    }

    public void setTransactionsFee(BigDecimal transactionsFee) {
        this.transactionsFee = transactionsFee;
    }

}
