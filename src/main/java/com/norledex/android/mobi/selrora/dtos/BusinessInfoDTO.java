/*
 * Carries a business's details as Gson parses them from JSON, one field per @SerializedName key,
 * and exposes them read-only through getters. Nothing here validates or converts the values.
 * Amounts, counts and percentages stay as the raw strings from the payload, so any arithmetic or
 * formatting is left to callers. Because the class implements Serializable, an instance can go
 * through Java serialization, which succeeds only if every non-null nested object (address,
 * phones, length of operation) is itself Serializable.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusinessInfoDTO implements Serializable {

    @SerializedName("address")
    private AddressInfoDTO address;
    /**
     * The financial figures below are Strings, not numbers, so whatever text the payload sends,
     * including an empty string, reaches callers as is, unparsed and unchecked.
     */
    @SerializedName("annualAfterTaxProfit")
    private String annualAfterTaxProfit;
    @SerializedName("bankingFIName")
    private String bankingFIName;
    @SerializedName("existingFinancialInstitutionName")
    private String existingFinancialInstitutionName;
    @SerializedName("fax")
    private PhoneInfoDTO fax;
    @SerializedName("fiscalYearEnd")
    private String fiscalYearEnd;
    @SerializedName("grossAnnualRevenue")
    private String grossAnnualRevenue;
    /**
     * Nested object holding the duration; it is null when the payload omits the key.
     */
    @SerializedName("lengthOfOperation")
    private YearsMonthsDTO lengthOfOperation;
    @SerializedName("name")
    private String name;
    @SerializedName("natureOfBusiness")
    private String natureOfBusiness;
    @SerializedName("numberOfEmployees")
    private String numberOfEmployees;
    /**
     * Renaming the field is harmless, but the annotation value must stay equal to the payload key,
     * or the value is silently left null.
     */
    @SerializedName("numberOfPrincipleOwners")
    private String numberOfPrincipleOwners;
    /**
     * This field is a primitive, so it reads false both when the payload says false and when the
     * key is absent, and callers cannot tell the two apart.
     */
    @SerializedName("otherEmployment")
    private boolean otherEmployment;
    @SerializedName("percentageOwned")
    private String percentageOwned;
    @SerializedName("phone")
    private PhoneInfoDTO phone;
    @SerializedName("registrationNumber")
    private String registrationNumber;
    @SerializedName("statementMailingAddress")
    private String statementMailingAddress;
    @SerializedName("totalCreditLimit")
    private String totalCreditLimit;
    @SerializedName("totalOutstandingDebt")
    private String totalOutstandingDebt;
    @SerializedName("type")
    private String type;

    public AddressInfoDTO getAddress() {
        return address;
    }

    public String getAnnualAfterTaxProfit() {
        return annualAfterTaxProfit;
    }

    public String getBankingFIName() {
        return bankingFIName;
    }

    public String getExistingFinancialInstitutionName() {
        return existingFinancialInstitutionName;
    }

    public PhoneInfoDTO getFax() {
        return fax;
    }

    public String getFiscalYearEnd() {
        return fiscalYearEnd;
    }

    public String getGrossAnnualRevenue() {
        return grossAnnualRevenue;
    }

    public YearsMonthsDTO getLengthOfOperation() {
        return lengthOfOperation;
    }

    public String getName() {
        return name;
    }

    public String getNatureOfBusiness() {
        return natureOfBusiness;
    }

    public String getNumberOfEmployees() {
        return numberOfEmployees;
    }

    public String getNumberOfPrincipleOwners() {
        return numberOfPrincipleOwners;
    }

    public String getPercentageOwned() {
        return percentageOwned;
    }

    public PhoneInfoDTO getPhone() {
        return phone;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getStatementMailingAddress() {
        return statementMailingAddress;
    }

    public String getTotalCreditLimit() {
        return totalCreditLimit;
    }

    public String getTotalOutstandingDebt() {
        return totalOutstandingDebt;
    }

    public String getType() {
        return type;
    }

    public boolean isOtherEmployment() {
        return otherEmployment;
    }
}
