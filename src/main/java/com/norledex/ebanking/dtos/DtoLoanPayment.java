/*
 * Holds one loan payment as Gson maps it to and from JSON: each field is bound to the JSON key
 * named in its annotation, and each field has a plain getter and setter with no checks. The money
 * parts are DtoFunds objects, while the date and the payment type stay raw strings, so any parsing
 * or formatting is left to the caller.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

/**
 * Loan Payment Data Transfer Object
 */
public class DtoLoanPayment implements DtoBase {

    /**
     * Gson reads and writes this field directly by reflection, so the key in the annotation, not
     * the getter name, sets the JSON shape; renaming the field is harmless, but changing the key
     * changes the wire format.
     */
    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("accountTransit")
    private String accountTransit;

    /**
     * The four amounts are held as independent objects; nothing in this class checks that
     * totalAmount matches the other parts.
     */
    @SerializedName("insuranceAmount")
    private DtoFunds insuranceAmount;

    @SerializedName("interestAmount")
    private DtoFunds interestAmount;

    /**
     * Kept as the unparsed string from the JSON; no date type or format is applied here.
     */
    @SerializedName("paymentDate")
    private String paymentDate;

    @SerializedName("paymentType")
    private String paymentType;

    @SerializedName("principalAmount")
    private DtoFunds principalAmount;

    @SerializedName("totalAmount")
    private DtoFunds totalAmount;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountTransit() {
        return accountTransit;
    }

    public DtoFunds getInsuranceAmount() {
        return insuranceAmount;
    }

    public DtoFunds getInterestAmount() {
        return interestAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public DtoFunds getPrincipalAmount() {
        return principalAmount;
    }

    public DtoFunds getTotalAmount() {
        return totalAmount;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountTransit(String accountTransit) {
        this.accountTransit = accountTransit;
    }

    public void setInsuranceAmount(DtoFunds insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public void setInterestAmount(DtoFunds interestAmount) {
        this.interestAmount = interestAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPrincipalAmount(DtoFunds principalAmount) {
        this.principalAmount = principalAmount;
    }

    public void setTotalAmount(DtoFunds totalAmount) {
        this.totalAmount = totalAmount;
    }
}
