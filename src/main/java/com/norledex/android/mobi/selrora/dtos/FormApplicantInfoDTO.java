/*
 * Models the applicant part of a form as nested Gson-mapped objects: a primary applicant and a
 * joint applicant, each grouping personal, contact, employment, financial and guardian sections.
 * Each leaf field is itself a TemplateFormItemDTO. Every getter returns the field as Gson filled
 * it, with nothing computed or passed down, so any key missing from the JSON reads back as null.
 * The joint applicant reuses the whole applicant structure through inheritance and adds one item
 * of its own.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormApplicantInfoDTO extends TemplateFormItemDTO {

    /**
     * Filled from the JSON object under "applicant"; stays null when that key is absent.
     */
    @SerializedName("applicant")
    private ApplicantInfoDTO applicant;

    /**
     * Because JointApplicantInfoDTO extends ApplicantInfoDTO, this object carries every applicant
     * section plus the spouseOfPrimary item.
     */
    @SerializedName("jointApplicant")
    private JointApplicantInfoDTO jointApplicant;


    public ApplicantInfoDTO getApplicant() {
        return applicant;
    }

    public JointApplicantInfoDTO getJointApplicant() {
        return jointApplicant;
    }


    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * FormApplicantInfoDTO, and creating one in code needs an outer instance. It is the base type
     * for the joint applicant too.
     */
    public class ApplicantInfoDTO extends TemplateFormItemDTO {

        @SerializedName("personalInformation")
        private PersonalInformationDTO personalInformation;

        @SerializedName("contactInformation")
        private ContactInformationDTO contactInformation;

        @SerializedName("employmentInformation")
        private EmploymentInformationDTO employmentInformation;

        @SerializedName("financialInformation")
        private FinancialInformationDTO financialInformation;

        /**
         * Typed as NameInformationDTO, so a guardian carries only a name item, not the date of
         * birth and SIN that PersonalInformationDTO adds.
         */
        @SerializedName("guardianInformation")
        private NameInformationDTO guardianInformation;

        @SerializedName("subHeader")
        private FormSubHeaderDTO subHeader;

        /**
         * The getter name differs from the JSON key: this returns the item read from "subHeader".
         */
        public FormSubHeaderDTO getApplicantSubHeader() {
            return subHeader;
        }

        public ContactInformationDTO getContactInformation() {
            return contactInformation;
        }

        public EmploymentInformationDTO getEmploymentInformation() {
            return employmentInformation;
        }

        public FinancialInformationDTO getFinancialInformation() {
            return financialInformation;
        }

        public NameInformationDTO getGuardianInformation() {
            return guardianInformation;
        }

        public PersonalInformationDTO getPersonalInformation() {
            return personalInformation;
        }




        /**
         * Each money field is a generic TemplateFormItemDTO; no amounts are parsed or totalled
         * here.
         */
        public class FinancialInformationDTO extends TemplateFormItemDTO {

            @SerializedName("personalIncome")
            private TemplateFormItemDTO personalIncome;

            @SerializedName("otherIncome")
            private TemplateFormItemDTO otherIncome;

            @SerializedName("housingPayment")
            private TemplateFormItemDTO housingPayment;

            public TemplateFormItemDTO  getHousingPayment() {
                return housingPayment;
            }

            public TemplateFormItemDTO getOtherIncome() {
                return otherIncome;
            }

            public TemplateFormItemDTO getPersonalIncome() {
                return personalIncome;
            }
        }

        /**
         * Holds six independent items. Nothing in this class links the business fields to the
         * selfEmployed item.
         */
        public class EmploymentInformationDTO extends TemplateFormItemDTO {

            @SerializedName("selfEmployed")
            private TemplateFormItemDTO selfEmployed;

            @SerializedName("businessName")
            private TemplateFormItemDTO businessName;

            @SerializedName("occupation")
            private TemplateFormItemDTO occupation;

            @SerializedName("businessPhone")
            private TemplateFormItemDTO businessPhone;

            @SerializedName("businessAddress")
            private TemplateFormItemDTO businessAddress;

            @SerializedName("lengthOperation")
            private TemplateFormItemDTO lengthOperation;

            public TemplateFormItemDTO getBusinessAddress() {
                return businessAddress;
            }

            public TemplateFormItemDTO getBusinessName() {
                return businessName;
            }

            public TemplateFormItemDTO getBusinessPhone() {
                return businessPhone;
            }

            public TemplateFormItemDTO getLengthOperation() {
                return lengthOperation;
            }

            public TemplateFormItemDTO getOccupation() {
                return occupation;
            }

            public TemplateFormItemDTO getSelfEmployed() {
                return selfEmployed;
            }
        }

        /**
         * Each address, phone and email entry is a generic form item, not a structured address or
         * contact object.
         */
        public class ContactInformationDTO extends TemplateFormItemDTO {

            @SerializedName("residentialStatus")
            private TemplateFormItemDTO residentialStatus;

            @SerializedName("address")
            private TemplateFormItemDTO address;

            @SerializedName("yearsAtCurrentAccommodation")
            private TemplateFormItemDTO yearsAtCurrentAccommodation;

            @SerializedName("previousAddress")
            private TemplateFormItemDTO previousAddress;

            @SerializedName("phone")
            private TemplateFormItemDTO phone;

            @SerializedName("email")
            private TemplateFormItemDTO email;

            public TemplateFormItemDTO getAddress() {
                return address;
            }

            public TemplateFormItemDTO getEmail() {
                return email;
            }

            public TemplateFormItemDTO getPreviousAddress() {
                return previousAddress;
            }

            public TemplateFormItemDTO getResidentialStatus() {
                return residentialStatus;
            }

            /**
             * The getter is named getTelephone, but it returns the item mapped from the JSON key
             * "phone".
             */
            public TemplateFormItemDTO getTelephone() {
                return phone;
            }

            public TemplateFormItemDTO getYearsAtCurrentAccommodation() {
                return yearsAtCurrentAccommodation;
            }
        }

        /**
         * Inherits the "name" item from NameInformationDTO, so Gson fills name, date of birth and
         * SIN from one JSON object.
         */
        public class PersonalInformationDTO extends NameInformationDTO {

            @SerializedName("dateOfBirth")
            private TemplateFormItemDTO dateOfBirth;

            @SerializedName("sinNumber")
            private TemplateFormItemDTO sinNumber;

            public TemplateFormItemDTO getDateOfBirth() {
                return dateOfBirth;
            }

            public TemplateFormItemDTO getSinNumber() {
                return sinNumber;
            }
        }

        /**
         * Shared base for PersonalInformationDTO and the type of guardianInformation. It holds
         * only a single name item.
         */
        public class NameInformationDTO extends TemplateFormItemDTO {

            @SerializedName("name")
            private TemplateFormItemDTO name;

            public TemplateFormItemDTO getName() {
                return name;
            }
        }
    }

    /**
     * Inherits all six applicant sections and their getters, including getApplicantSubHeader, from
     * ApplicantInfoDTO. The only addition is the spouseOfPrimary item.
     */
    public class JointApplicantInfoDTO extends ApplicantInfoDTO {

        @SerializedName("spouseOfPrimary")
        private TemplateFormItemDTO spouseOfPrimary;

        public TemplateFormItemDTO getSpouseOfPrimary() {
            return spouseOfPrimary;
        }
    }
}
