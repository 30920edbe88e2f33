/*
 * Describes a business-information form section made of label strings and input items read by
 * Gson. Most input getters do more than return their child: they first push this section's data
 * and attributes down into it, so the child works against the parent's state. Flat inputs receive
 * the whole data object. The four composite inputs (address, phone, lengthOfOperation,
 * statementMailingAddress) receive only their own sub-object from the data, and their binding gets
 * a matching suffix. Label, title and sub-header getters return fields unchanged.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormBusinessInformationDTO extends TemplateFormItemDTO {
    @SerializedName("title")
    private String title;
    @SerializedName("subHeader")
    private TemplateFormItemDTO subHeader;
    @SerializedName("businessInfoHeader")
    private String businessInfoHeader;
    @SerializedName("businessName")
    private TemplateFormItemDTO businessName;
    @SerializedName("phone")
    private BusinessPhoneDTO phone;
    @SerializedName("address")
    private FormAddressInputDTO address;
    @SerializedName("businessType")
    private TemplateFormItemDTO businessType;
    @SerializedName("businessTypeLabel")
    private String businessTypeLabel;
    @SerializedName("registrationNumber")
    private TemplateFormItemDTO registrationNumber;
    @SerializedName("registrationNumberLabel")
    private String registrationNumberLabel;
    /**
     * The JSON key "lengthOperation" fills this field, while getLengthOfOperation looks up
     * "lengthOfOperation" in the data and uses that name as the binding suffix.
     */
    @SerializedName("lengthOperation")
    private DurationDTO lengthOfOperation;
    @SerializedName("natureOfBusiness")
    private TemplateFormItemDTO generalNatureOfBusiness;
    @SerializedName("natureOfBusinessLabel")
    private String natureOfBusinessLabel;
    @SerializedName("annualAfterTaxProfit")
    private TemplateFormItemDTO annualAfterTaxProfit;
    @SerializedName("annualAfterTaxProfitLabel")
    private String annualAfterTaxProfitLabel;
    /**
     * The field name differs from the key: it is filled from "grossAnnualRevenue".
     */
    @SerializedName("grossAnnualRevenue")
    private TemplateFormItemDTO grossAnnualReviewSales;
    @SerializedName("grossAnnualRevenueLabel")
    private String grossAnnualRevenueLabel;
    @SerializedName("fiscalYearEnd")
    private TemplateFormItemDTO lastFiscalYearEnd;
    @SerializedName("percentageOwned")
    private TemplateFormItemDTO percentageOfBusinessOwned;
    @SerializedName("percentageOwnedLabel")
    private String percentageOwnedLabel;
    /**
     * The JSON key is "numberOfPrincipleOwners"; the matching label key is "numberOfOwnersLabel".
     */
    @SerializedName("numberOfPrincipleOwners")
    private TemplateFormItemDTO numberOfOwners;
    @SerializedName("numberOfOwnersLabel")
    private String numberOfOwnersLabel;
    @SerializedName("numberOfEmployees")
    private TemplateFormItemDTO howManyEmployees;
    @SerializedName("numberOfEmployeesLabel")
    private String numberOfEmployeesLabel;
    @SerializedName("creditLimitLabel")
    private String creditLimitLabel;
    /**
     * Filled from "totalCreditLimit" despite the field name existingCreditAvailable.
     */
    @SerializedName("totalCreditLimit")
    private TemplateFormItemDTO existingCreditAvailable;
    @SerializedName("outstandingDebtLabel")
    private String outstandingDebtLabel;
    @SerializedName("totalOutstandingDebt")
    private TemplateFormItemDTO totalOutstandingDebt;
    @SerializedName("faxLabel")
    private String faxLabel;
    @SerializedName("phoneNumLabel")
    private String phoneNumLabel;
    @SerializedName("existingFinancialInstitutionName")
    private TemplateFormItemDTO existingFinancialInstitutionName;

    @SerializedName("statementMailingAddress")
    private StatementMailingDTO statementMailingAddress;

    @SerializedName("statementPreferenceLabel")
    private String statementPreferenceLabel;


    /**
     * Composite pattern, step by step: if the data has an "address" entry, the child's data is
     * replaced by that sub-object, otherwise the child keeps its own data. Attributes are then
     * always overwritten with the parent's, even if they are null. Finally ".address" is appended
     * to the child's current binding, so a binding "biz" becomes "biz.address". The child is
     * mutated in place and returned, not copied.
     */
    public FormAddressInputDTO getAddress() {
        if (address != null) {
            if (getData() != null && getData().has("address")) {
                address.setData(getData().optJSONObject("address"));
            }

            address.setAttributes(getAttributes());
            address.setBinding(address.getBinding() + ".address");
        }
        return address;
    }

    /**
     * Flat pattern: the child's data is replaced by the parent's whole data object only when that
     * object is non-null. The child's attributes are always replaced by the parent's. With a null
     * child, null is returned and nothing is changed.
     */
    public TemplateFormItemDTO getAnnualAfterTaxProfit() {
        if (annualAfterTaxProfit != null) {
            if (getData() != null) {
                annualAfterTaxProfit.setData(getData());
            }
            annualAfterTaxProfit.setAttributes(getAttributes());
        }
        return annualAfterTaxProfit;
    }

    public String getAnnualAfterTaxProfitLabel() {
        return annualAfterTaxProfitLabel;
    }

    public String getBusinessInfoHeader() {
        return businessInfoHeader;
    }

    /**
     * Same flat pattern as getAnnualAfterTaxProfit; the business name reads from the parent's
     * whole data object.
     */
    public TemplateFormItemDTO getBusinessName() {
        if (businessName != null) {
            if (getData() != null) {
                businessName.setData(getData());
            }
            businessName.setAttributes(getAttributes());
        }
        return businessName;
    }

    /**
     * Flat pattern; businessTypeLabel holds the text shown for this input.
     */
    public TemplateFormItemDTO getBusinessType() {
        if (businessType != null) {
            if (getData() != null) {
                businessType.setData(getData());
            }
            businessType.setAttributes(getAttributes());
        }
        return businessType;
    }

    public String getBusinessTypeLabel() {
        return businessTypeLabel;
    }

    public String getCreditLimitLabel() {
        return creditLimitLabel;
    }

    /**
     * Flat pattern applied to the item read from "totalCreditLimit".
     */
    public TemplateFormItemDTO getExistingCreditAvailable() {
        if (existingCreditAvailable != null) {
            if (getData() != null) {
                existingCreditAvailable.setData(getData());
            }
            existingCreditAvailable.setAttributes(getAttributes());
        }
        return existingCreditAvailable;
    }

    /**
     * Flat pattern; this input has no separate label field in this class.
     */
    public TemplateFormItemDTO getExistingFinancialInstitutionName() {
        if (existingFinancialInstitutionName != null) {
            if (getData() != null) {
                existingFinancialInstitutionName.setData(getData());
            }
            existingFinancialInstitutionName.setAttributes(getAttributes());
        }
        return existingFinancialInstitutionName;
    }

    public String getFaxLabel() {
        return faxLabel;
    }

    /**
     * Flat pattern applied to the item read from the JSON key "natureOfBusiness".
     */
    public TemplateFormItemDTO getGeneralNatureOfBusiness() {
        if (generalNatureOfBusiness != null) {
            if (getData() != null) {
                generalNatureOfBusiness.setData(getData());
            }
            generalNatureOfBusiness.setAttributes(getAttributes());
        }
        return generalNatureOfBusiness;
    }

    public String getGrossAnnualRevenueLabel() {
        return grossAnnualRevenueLabel;
    }

    /**
     * Flat pattern applied to the item read from "grossAnnualRevenue".
     */
    public TemplateFormItemDTO getGrossAnnualReviewSales() {
        if (grossAnnualReviewSales != null) {
            if (getData() != null) {
                grossAnnualReviewSales.setData(getData());
            }
            grossAnnualReviewSales.setAttributes(getAttributes());
        }
        return grossAnnualReviewSales;
    }

    /**
     * Flat pattern applied to the item read from "numberOfEmployees".
     */
    public TemplateFormItemDTO getHowManyEmployees() {
        if (howManyEmployees != null) {
            if (getData() != null) {
                howManyEmployees.setData(getData());
            }
            howManyEmployees.setAttributes(getAttributes());
        }
        return howManyEmployees;
    }

    /**
     * Flat pattern applied to the item read from "fiscalYearEnd"; no label field pairs with it.
     */
    public TemplateFormItemDTO getLastFiscalYearEnd() {
        if (lastFiscalYearEnd != null) {
            if (getData() != null) {
                lastFiscalYearEnd.setData(getData());
            }
            lastFiscalYearEnd.setAttributes(getAttributes());
        }
        return lastFiscalYearEnd;
    }

    /**
     * Composite pattern keyed on "lengthOfOperation": a binding "biz" becomes
     * "biz.lengthOfOperation".
     */
    public DurationDTO getLengthOfOperation() {
        if (lengthOfOperation != null) {
            if (getData() != null && getData().has("lengthOfOperation")) {
                lengthOfOperation.setData(getData().optJSONObject("lengthOfOperation"));
            }

            lengthOfOperation.setAttributes(getAttributes());
            lengthOfOperation.setBinding(lengthOfOperation.getBinding() + ".lengthOfOperation");
        }
        return lengthOfOperation;
    }

    public String getNatureOfBusinessLabel() {
        return natureOfBusinessLabel;
    }

    public String getNumberOfEmployeesLabel() {
        return numberOfEmployeesLabel;
    }

    /**
     * Flat pattern applied to the item read from "numberOfPrincipleOwners".
     */
    public TemplateFormItemDTO getNumberOfOwners() {
        if (numberOfOwners != null) {
            if (getData() != null) {
                numberOfOwners.setData(getData());
            }
            numberOfOwners.setAttributes(getAttributes());
        }
        return numberOfOwners;
    }

    public String getNumberOfOwnersLabel() {
        return numberOfOwnersLabel;
    }

    public String getOutstandingDebtLabel() {
        return outstandingDebtLabel;
    }

    /**
     * Flat pattern applied to the item read from "percentageOwned".
     */
    public TemplateFormItemDTO getPercentageOfBusinessOwned() {
        if (percentageOfBusinessOwned != null) {
            if (getData() != null) {
                percentageOfBusinessOwned.setData(getData());
            }
            percentageOfBusinessOwned.setAttributes(getAttributes());
        }
        return percentageOfBusinessOwned;
    }

    public String getPercentageOwnedLabel() {
        return percentageOwnedLabel;
    }

    /**
     * Composite pattern keyed on "phone": the data sub-object under "phone" is pushed down, and
     * ".phone" is added to the binding.
     */
    public BusinessPhoneDTO getPhone() {
        if (phone != null) {
            if (getData() != null && getData().has("phone")) {
                phone.setData(getData().optJSONObject("phone"));
            }

            phone.setAttributes(getAttributes());
            phone.setBinding(phone.getBinding() + ".phone");
        }
        return phone;
    }

    public String getPhoneNumLabel() {
        return phoneNumLabel;
    }

    /**
     * Flat pattern; registrationNumberLabel supplies its text.
     */
    public TemplateFormItemDTO getRegistrationNumber() {
        if (registrationNumber != null) {
            if (getData() != null) {
                registrationNumber.setData(getData());
            }
            registrationNumber.setAttributes(getAttributes());
        }
        return registrationNumber;
    }

    public String getRegistrationNumberLabel() {
        return registrationNumberLabel;
    }

    /**
     * Composite pattern keyed on "statementMailingAddress", which is used both as the data key and
     * as the binding suffix.
     */
    public StatementMailingDTO getStatementMailingAddress() {
        if (statementMailingAddress != null) {
            if (getData() != null && getData().has("statementMailingAddress")) {
                statementMailingAddress.setData(getData().optJSONObject("statementMailingAddress"));
            }

            statementMailingAddress.setAttributes(getAttributes());
            statementMailingAddress.setBinding(statementMailingAddress.getBinding() + ".statementMailingAddress");
        }

        return statementMailingAddress;
    }

    public String getStatementPreferenceLabel() {
        return statementPreferenceLabel;
    }

    /**
     * Returned as parsed: unlike the input getters, no data or attributes are pushed into the
     * sub-header.
     */
    public TemplateFormItemDTO getSubHeader() {
        return subHeader;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Flat pattern applied to the item read from "totalOutstandingDebt".
     */
    public TemplateFormItemDTO getTotalOutstandingDebt() {
        if (totalOutstandingDebt != null) {
            if (getData() != null) {
                totalOutstandingDebt.setData(getData());
            }
            totalOutstandingDebt.setAttributes(getAttributes());
        }
        return totalOutstandingDebt;
    }
}
