/*
 * Holds one year's mortgage payments, its annual statement and the year as a String, all read by
 * Gson. The statement arrives under the JSON key annualStatement but is stored in annualSummary.
 * Only the statement has a setter, so payments and year are set by deserialization or by code that
 * can reach the protected fields.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.dtos.DtoMortgagePayments;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnnualSummary
        implements Serializable {

    @SerializedName("payments")
    protected DtoMortgagePayments[] payments;

    @SerializedName("annualStatement")
    protected InnerAnnualSummary annualSummary;

    @SerializedName("year")
    protected String year;

    public InnerAnnualSummary getAnnualSummary() {
        return annualSummary;
    }

    public DtoMortgagePayments[] getPayments() {
        return payments;
    }

    public String getYear() {
        return year;
    }

    public void setAnnualSummary(InnerAnnualSummary annualSummary) {
        this.annualSummary = annualSummary;
    }
}
