/*
 * Holds the deposit-products setup section of a form as Gson maps it from the JSON keys named in
 * each @SerializedName annotation, with five sub-parts read through getters only. The nested
 * employment section has its own address and job-title types, which are non-static inner classes,
 * so each of their instances is tied to an enclosing instance. No class in this file has setters,
 * so values come only from deserialization, and any key absent from the payload leaves its field
 * null.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormDepositProductsSetupDTO extends TemplateFormItemDTO {

    /**
     * The overdraft-protection entry is typed as CopsDTO and handed back unchanged by its getter.
     */
    @SerializedName("overdraftProtection")
    private CopsDTO overdraftProtection;
    @SerializedName("purposeOfAccount")
    private PurposeOfAccountDTO purposeOfAccount;
    @SerializedName("subHeader")
    private FormSubHeaderDTO subHeader;
    @SerializedName("debitRecordKeeping")
    private DebitRecordKeepingDTO debitRecordKeeping;
    @SerializedName("employmentInformation")
    private EmploymentInformationDTO employmentInformation;

    public DebitRecordKeepingDTO getDebitRecordKeeping() {
        return debitRecordKeeping;
    }

    public CopsDTO getOverdraftProtection() {
        return overdraftProtection;
    }

    public PurposeOfAccountDTO getPurposeOfAccount() {
        return purposeOfAccount;
    }

    public FormSubHeaderDTO getSubHeader() {
        return subHeader;
    }

    public EmploymentInformationDTO getEmploymentInformation() {
        return employmentInformation;
    }

    /**
     * The employment section offers three title strings; nothing here picks among title,
     * titleForJoint and titleForBusiness, so the caller must choose which one to show.
     */
    public class EmploymentInformationDTO extends TemplateFormItemDTO {

        @SerializedName("title")
        private String title;
        @SerializedName("titleForJoint")
        private String titleForJoint;
        @SerializedName("titleForBusiness")
        private String titleForBusiness;
        /**
         * Employer and business names reuse the generic form item type rather than a dedicated
         * class.
         */
        @SerializedName("employerName")
        private TemplateFormItemDTO employerName;
        @SerializedName("jobTitle")
        private JobTitleDTO jobTitle;
        @SerializedName("businessName")
        private TemplateFormItemDTO businessName;
        /**
         * The phone part is a BusinessPhoneDTO, the same type FormEmploymentInputDTO uses for its
         * business phone.
         */
        @SerializedName("phone")
        private BusinessPhoneDTO phone;
        @SerializedName("address")
        private FormEmploymentAddressInputDTO address;

        public FormEmploymentAddressInputDTO getAddress() {
            return address;
        }

        public TemplateFormItemDTO getBusinessName() {
            return businessName;
        }

        public TemplateFormItemDTO getEmployerName() {
            return employerName;
        }

        public JobTitleDTO getJobTitle() {
            return jobTitle;
        }

        public BusinessPhoneDTO getPhone() {
            return phone;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleForBusiness() {
            return titleForBusiness;
        }

        public String getTitleForJoint() {
            return titleForJoint;
        }

        /**
         * Adds a business label and a business address format to the general address input.
         */
        public class FormEmploymentAddressInputDTO extends FormAddressInputDTO {
            @SerializedName("businessLabel")
            private String businessLabel;
            /**
             * The JSON key businessStreet fills a field named businessAddress, so the Java field
             * can be renamed freely only if the annotation keeps the payload name.
             */
            @SerializedName("businessStreet")
            private FormatDTO businessAddress;

            public FormatDTO getBusinessAddress() {
                return businessAddress;
            }

            public String getBusinessLabel() {
                return businessLabel;
            }
        }

        /**
         * Label and prompt pair for the job title input, marked Serializable so it can travel with
         * the rest of the form object.
         */
        public class JobTitleDTO implements Serializable {
            @SerializedName("label")
            private String label;
            @SerializedName("prompt")
            private String prompt;

            public String getLabel() {
                return label;
            }

            public String getPrompt() {
                return prompt;
            }
        }
    }
}
