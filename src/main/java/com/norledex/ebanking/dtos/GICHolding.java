/*
 * Holds one guaranteed investment certificate as Gson parses it: an identifier, values and rate as
 * float, and dates, term and codes as unparsed text. The fields are protected and there are no
 * setters, so values come only from deserialization or from subclasses. It implements both DtoBase
 * and Serializable, so an instance can be passed between components as well as parsed.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GICHolding implements DtoBase, Serializable  {

    /**
     * Text identifier, so any leading zeros survive parsing.
     */
    @SerializedName("certificateNumber")
    protected String certificateNumber;

    /**
     * Float field: a missing key leaves it at 0.0, and decimal values are stored only to float
     * precision.
     */
    @SerializedName("currentValue")
    protected float currentValue;

    @SerializedName("frequencyCode")
    protected String frequencyCode;

    @SerializedName("gicNameCode")
    protected String gicNameCode;

    @SerializedName("gicNameDesc")
    protected String gicNameDesc;

    /**
     * Stored exactly as the JSON gives it; nothing here scales or formats the rate.
     */
    @SerializedName("interestRate")
    protected float interestRate;

    @SerializedName("investmentType")
    protected String investmentType;

    /**
     * Both dates are kept as text, so nothing here checks that maturity falls after issue.
     */
    @SerializedName("issuedDate")
    protected String issuedDate;

    @SerializedName("maturityDate")
    protected String maturityDate;

    @SerializedName("maturityInstructionCode")
    protected String maturityInstructionCode;

    /**
     * Like currentValue, principal and projected maturity value default to 0.0 when absent, and
     * nothing here derives one from another.
     */
    @SerializedName("principalValue")
    protected float principalValue;

    @SerializedName("projectedMaturityValue")
    protected float projectedMaturityValue;

    /**
     * Text rather than a number, so its format is whatever the JSON holds.
     */
    @SerializedName("term")
    protected String term;

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public String getFrequencyCode() {
        return frequencyCode;
    }

    public String getGicNameCode() {
        return gicNameCode;
    }

    public String getGicNameDesc() {
        return gicNameDesc;
    }

    public float getInterestRate() {
        return interestRate;
    }

    public String getInvestmentType() {
        return investmentType;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getMaturityInstructionCode() {
        return maturityInstructionCode;
    }

    public float getPrincipalValue() {
        return principalValue;
    }

    public float getProjectedMaturityValue() {
        return projectedMaturityValue;
    }

    public String getTerm() {
        return term;
    }
}
