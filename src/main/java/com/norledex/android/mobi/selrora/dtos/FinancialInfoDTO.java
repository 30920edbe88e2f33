/*
 * Holds annual income, other income and monthly housing payment as strings, so amounts keep the
 * JSON's text form and callers must parse them before doing arithmetic.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FinancialInfoDTO implements Serializable {

    @SerializedName("annualIncome")
    private String annualIncome;

    @SerializedName("monthlyHousingPayment")
    private String monthlyHousingPayment;

    @SerializedName("otherIncome")
    private String otherIncome;

    public String getAnnualIncome() {
        return annualIncome;
    }

    public String getMonthlyHousingPayment() {
        return monthlyHousingPayment;
    }

    public String getOtherIncome() {
        return otherIncome;
    }
}
