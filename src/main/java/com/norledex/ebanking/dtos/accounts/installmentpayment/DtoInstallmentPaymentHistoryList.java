package com.norledex.ebanking.dtos.accounts.installmentpayment;

import com.norledex.ebanking.dtos.DtoBase;
import com.norledex.framework.services.models.ErrorModel;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Only dalteTra has a setter; problems and the total come solely from deserialization.
 */
public class DtoInstallmentPaymentHistoryList implements DtoBase {

    @SerializedName("dalteTra")
    private List<DtoInstallmentPaymentHistory> dalteTra;

    /**
     * Populated from the response's "problems" array; a non-null list can coexist with a partial
     * dalteTra list.
     */
    @SerializedName("problems")
    private List<ErrorModel> problems;

    /**
     * Maps JSON key "totalOutstandingBalanceIPs"; null when the key is absent, not zero.
     */
    @SerializedName("totalOutstandingBalanceIPs")
    private BigDecimal totalOutstandingBalance;

    public List<DtoInstallmentPaymentHistory> getDalteTra() {
        return dalteTra;
    }

    public List<ErrorModel> getProblems() {
        return problems;
    }

    public BigDecimal getTotalOutstandingBalance() {
        return totalOutstandingBalance;
    }

    public void setDalteTra(List<DtoInstallmentPaymentHistory> dalteTra) {
        this.dalteTra = dalteTra;
    }
}
