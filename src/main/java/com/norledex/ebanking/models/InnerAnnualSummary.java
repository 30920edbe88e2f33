/*
 * Groups six paid totals: extra principal, insurance, interest, penalty interest, principal and
 * tax. Each is a Funds amount that Gson fills from the JSON key of the same name. The fields are
 * protected so that subclasses can read them directly.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InnerAnnualSummary implements Serializable {

    /**
     * Any of these may be null when its key is absent. The static Funds helpers such as
     * Funds.format turn null into not-available text, while calling an instance method on a null
     * field would throw.
     */
    @SerializedName(value = "extraPrincipalPaid")
    protected Funds extraPrincipalPaid;

    @SerializedName(value = "insurancePaid")
    protected Funds insurancePaid;

    @SerializedName(value = "interestPaid")
    protected Funds interestPaid;

    @SerializedName(value = "penaltyInterestPaid")
    protected Funds penaltyInterestPaid;

    @SerializedName(value = "principalPaid")
    protected Funds principalPaid;

    @SerializedName(value = "taxPaid")
    protected Funds taxPaid;

    public Funds getExtraPrincipalPaid() {
        return extraPrincipalPaid;
    }

    public Funds getInsurancePaid() {
        return insurancePaid;
    }

    public Funds getInterestPaid() {
        return interestPaid;
    }

    public Funds getPenaltyInterestPaid() {
        return penaltyInterestPaid;
    }

    public Funds getPrincipalPaid() {
        return principalPaid;
    }

    public Funds getTaxPaid() {
        return taxPaid;
    }

    public void setExtraPrincipalPaid(Funds extraPrincipalPaid) {
        this.extraPrincipalPaid = extraPrincipalPaid;
    }

    public void setInsurancePaid(Funds insurancePaid) {
        this.insurancePaid = insurancePaid;
    }

    public void setInterestPaid(Funds interestPaid) {
        this.interestPaid = interestPaid;
    }

    public void setPenaltyInterestPaid(Funds penaltyInterestPaid) {
        this.penaltyInterestPaid = penaltyInterestPaid;
    }

    public void setPrincipalPaid(Funds principalPaid) {
        this.principalPaid = principalPaid;
    }

    public void setTaxPaid(Funds taxPaid) {
        this.taxPaid = taxPaid;
    }
}
