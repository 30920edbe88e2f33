/*
 * Carries InstallmentPaymentHistory entries together with a total outstanding balance and any
 * ErrorModel problems returned alongside them.
 */
package com.norledex.ebanking.models.accounts.installmentpayment;

import com.norledex.framework.services.models.ErrorModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * dalteTra starts as an empty list, so reading it is safe until a setter or
 * deserializer puts null there.
 */
public class InstallmentPaymentHistoryList {

    public List<InstallmentPaymentHistory> dalteTra = new ArrayList<InstallmentPaymentHistory>();
    /**
     * BigDecimal keeps the total exact; it stays null until set, so an absent total is not the
     * same as zero.
     */
    public BigDecimal totalOutstandingBalance;
    /**
     * Not initialized, unlike dalteTra, so callers must null-check it before iterating.
     */
    public List<ErrorModel> problems;

    public List<InstallmentPaymentHistory> getDalteTra() {
        return dalteTra;
    }

    public void setDalteTra(List<InstallmentPaymentHistory> dalteTra) {
        this.dalteTra = dalteTra;
    }

    public List<ErrorModel> getProblems() {
        return problems;
    }

    public void setProblems(List<ErrorModel> problems) {
        this.problems = problems;
    }

    public BigDecimal getTotalOutstandingBalance() {
        return totalOutstandingBalance;
    }

    public void setTotalOutstandingBalance(BigDecimal totalOutstandingBalance) {
        this.totalOutstandingBalance = totalOutstandingBalance;
    }
}
