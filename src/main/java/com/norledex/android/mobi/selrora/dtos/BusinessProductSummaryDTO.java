/*
 * Describes a business summary form as a tree of form items that Gson parses from JSON. The top
 * level holds a sub-header plus three groups, and each group is its own inner class whose fields
 * are TemplateFormItemDTO entries keyed by field name. Gson fills each group when its key is
 * present and leaves it null when the key is absent. All accessors are getters, so after parsing
 * the structure is only read. The three group classes are non-static inner classes, so building
 * one directly in Java code needs an enclosing BusinessProductSummaryDTO instance.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class BusinessProductSummaryDTO extends TemplateFormItemDTO {

    /**
     * Group of contact entries, defined in BusinessContactInformationDTO below; it is null when
     * the payload omits "contactInformation".
     */
    @SerializedName("contactInformation")
    private BusinessContactInformationDTO contactInformation;

    /**
     * The largest group, with one form item per business detail.
     */
    @SerializedName("detailsHeader")
    private BusinessDetailsHeaderDTO detailsHeader;

    @SerializedName("financialInformation")
    private BusinessFinancialInformationDTO financialInformation;

    @SerializedName("subHeader")
    private FormSubHeaderDTO subHeader;

    public BusinessContactInformationDTO getContactInformation() {
        return contactInformation;
    }

    public BusinessDetailsHeaderDTO getDetailsHeader() {
        return detailsHeader;
    }

    public BusinessFinancialInformationDTO getFinancialInformation() {
        return financialInformation;
    }

    public FormSubHeaderDTO getSubHeader() {
        return subHeader;
    }


    /************************ inner classes *******************/
    public class BusinessFinancialInformationDTO extends TemplateFormItemDTO {
        /**
         * Each key here matches one of BusinessInfoDTO's financial keys, but the field holds a
         * TemplateFormItemDTO where BusinessInfoDTO holds a plain String.
         */
        @SerializedName("annualAfterTaxProfit")
        private TemplateFormItemDTO annualAfterTaxProfit;
        @SerializedName("fiscalYearEnd")
        private TemplateFormItemDTO fiscalYearEnd;
        @SerializedName("grossAnnualRevenue")
        private TemplateFormItemDTO grossAnnualRevenue;
        @SerializedName("totalCreditLimit")
        private TemplateFormItemDTO totalCreditLimit;
        @SerializedName("totalOutstandingDebt")
        private TemplateFormItemDTO totalOutstandingDebt;

        public TemplateFormItemDTO getAnnualAfterTaxProfit() {
            return annualAfterTaxProfit;
        }

        public TemplateFormItemDTO getFiscalYearEnd() {
            return fiscalYearEnd;
        }

        public TemplateFormItemDTO getGrossAnnualRevenue() {
            return grossAnnualRevenue;
        }

        public TemplateFormItemDTO getTotalCreditLimit() {
            return totalCreditLimit;
        }

        public TemplateFormItemDTO getTotalOutstandingDebt() {
            return totalOutstandingDebt;
        }
    }

    /**
     * This group is itself a form item and bundles the four contact entries; each entry stays null
     * if its key is missing.
     */
    public class BusinessContactInformationDTO extends TemplateFormItemDTO {
        /**
         * "address" is also a key in BusinessDetailsHeaderDTO; the two are separate objects, read
         * from different JSON objects.
         */
        @SerializedName("address")
        private TemplateFormItemDTO address;
        @SerializedName("fax")
        private TemplateFormItemDTO fax;
        @SerializedName("phone")
        private TemplateFormItemDTO phone;
        @SerializedName("statementMailingAddress")
        private TemplateFormItemDTO statementMailingAddress;

        public TemplateFormItemDTO getAddress() {
            return address;
        }

        public TemplateFormItemDTO getFax() {
            return fax;
        }

        public TemplateFormItemDTO getPhone() {
            return phone;
        }

        public TemplateFormItemDTO getStatementMailingAddress() {
            return statementMailingAddress;
        }
    }

    /**
     * Bundles one form item per business detail. Its keys overlap those of the other two groups,
     * but each copy is parsed independently from its own JSON object.
     */
    public class BusinessDetailsHeaderDTO extends TemplateFormItemDTO {
        @SerializedName("address")
        private TemplateFormItemDTO address;
        @SerializedName("annualAfterTaxProfit")
        private TemplateFormItemDTO annualAfterTaxProfit;
        @SerializedName("bankingFIName")
        private TemplateFormItemDTO bankingFIName;
        /**
         * "businessName" and "name" are separate keys mapped to separate fields, and neither is
         * derived from the other.
         */
        @SerializedName("businessName")
        private TemplateFormItemDTO businessName;
        @SerializedName("businessType")
        private TemplateFormItemDTO businessType;
        @SerializedName("existingFinancialInstitutionName")
        private TemplateFormItemDTO existingFinancialInstitutionName;
        @SerializedName("fiscalYearEnd")
        private TemplateFormItemDTO fiscalYearEnd;
        @SerializedName("grossAnnualRevenue")
        private TemplateFormItemDTO grossAnnualRevenue;
        /**
         * Two distinct keys, "lengthOfOperation" and "lengthOperation", map to different types: a
         * form item here and a DurationDTO just below. Nothing links them, so a payload may fill
         * either, both or neither.
         */
        @SerializedName("lengthOfOperation")
        private TemplateFormItemDTO lengthOfOperation;
        @SerializedName("lengthOperation")
        private DurationDTO lengthOperation;
        @SerializedName("name")
        private TemplateFormItemDTO name;
        @SerializedName("natureOfBusiness")
        private TemplateFormItemDTO natureOfBusiness;
        @SerializedName("numberOfEmployees")
        private TemplateFormItemDTO numberOfEmployees;
        @SerializedName("numberOfPrincipleOwners")
        private TemplateFormItemDTO numberOfPrincipleOwners;
        /**
         * This is a form item, unlike the primitive boolean with the same key in BusinessInfoDTO,
         * so it is null rather than false when the key is absent.
         */
        @SerializedName("otherEmployment")
        private TemplateFormItemDTO otherEmployment;
        @SerializedName("percentageOwned")
        private TemplateFormItemDTO percentageOwned;
        @SerializedName("phone")
        private TemplateFormItemDTO phone;
        @SerializedName("registrationNumber")
        private TemplateFormItemDTO registrationNumber;
        @SerializedName("totalCreditLimit")
        private TemplateFormItemDTO totalCreditLimit;
        @SerializedName("totalOutstandingDebt")
        private TemplateFormItemDTO totalOutstandingDebt;

        public TemplateFormItemDTO getAddress() {
            return address;
        }

        public TemplateFormItemDTO getAnnualAfterTaxProfit() {
            return annualAfterTaxProfit;
        }

        public TemplateFormItemDTO getBankingFIName() {
            return bankingFIName;
        }

        public TemplateFormItemDTO getBusinessName() {
            return businessName;
        }

        public TemplateFormItemDTO getBusinessType() {
            return businessType;
        }

        public TemplateFormItemDTO getExistingFinancialInstitutionName() {
            return existingFinancialInstitutionName;
        }

        public TemplateFormItemDTO getFiscalYearEnd() {
            return fiscalYearEnd;
        }

        public TemplateFormItemDTO getGrossAnnualRevenue() {
            return grossAnnualRevenue;
        }

        public TemplateFormItemDTO getLengthOfOperation() {
            return lengthOfOperation;
        }

        /**
         * The only getter in this class that returns a DurationDTO rather than a form item.
         */
        public DurationDTO getLengthOperation() {
            return lengthOperation;
        }

        public TemplateFormItemDTO getName() {
            return name;
        }

        public TemplateFormItemDTO getNatureOfBusiness() {
            return natureOfBusiness;
        }

        public TemplateFormItemDTO getNumberOfEmployees() {
            return numberOfEmployees;
        }

        public TemplateFormItemDTO getNumberOfPrincipleOwners() {
            return numberOfPrincipleOwners;
        }

        public TemplateFormItemDTO getOtherEmployment() {
            return otherEmployment;
        }

        public TemplateFormItemDTO getPercentageOwned() {
            return percentageOwned;
        }

        public TemplateFormItemDTO getPhone() {
            return phone;
        }

        public TemplateFormItemDTO getRegistrationNumber() {
            return registrationNumber;
        }

        public TemplateFormItemDTO getTotalCreditLimit() {
            return totalCreditLimit;
        }

        public TemplateFormItemDTO getTotalOutstandingDebt() {
            return totalOutstandingDebt;
        }
    }
}
