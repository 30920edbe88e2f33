/*
 * Holds reference data and content in one lazily created, process-wide instance. The two
 * setRefData overloads each copy a different group of lists from their DTO into the single
 * OAORefDataStore built in the constructor. The store can therefore fill in stages, and isValid
 * reports ready only once both groups have arrived. Readers fetch lists through getRefData, and
 * getDataCreditCardDTO chooses the English or French issuer list from the requestor's locale to
 * find a card by its label.
 */
package com.norledex.android.mobi.selrora.managers;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;
import com.norledex.android.mobi.selrora.dtos.DataCreditCardDTO;
import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.IntendedUseCategoryDTO;
import com.norledex.android.mobi.selrora.dtos.OAORefDataDTO;
import com.norledex.android.mobi.selrora.dtos.OmniOccupationDTO;
import com.norledex.android.mobi.selrora.dtos.RefDataDTO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OAODataStore implements Serializable {

    public static OAODataStore instance = null;
    /**
     * Null until setContentData is called; isValid does not check it.
     */
    private ContentDTO contentData;
    /**
     * Assigned only here and then mutated in place, because neither setRefData overload replaces
     * it, so a reference taken from getRefData keeps seeing later updates.
     */
    private OAORefDataStore refData;

    private OAODataStore() {
        refData = new OAORefDataStore();
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized OAODataStore getInstance() {
        if (instance == null) {
            instance = new OAODataStore();
        }
        return instance;
    }

    public ContentDTO getContentData() {
        return contentData;
    }

    public OAORefDataStore getRefData() {
        return refData;
    }

    /**
     * Copies the five lists carried by OAORefDataDTO. A null DTO leaves the store unchanged, but a
     * null list inside a non-null DTO overwrites the stored list with null.
     */
    public void setRefData(OAORefDataDTO refDataDTO) {
        if (refData != null && refDataDTO != null) {
            refData.setBusinessTypes(refDataDTO.getBusinessTypes());
            refData.setNatureOfBusiness(refDataDTO.getNatureOfBusiness());
            refData.setStatementMailingAddress(refDataDTO.getStatementMailingAddress());
            refData.setResidentialStatus(refDataDTO.getResidentialStatus());
            refData.setTaxResidencyAnswer(refDataDTO.getTaxResidencyAnswer());
        }
    }

    /**
     * Copies the nine lists carried by RefDataDTO and leaves the five set by the other overload
     * untouched, so the two calls may come in either order.
     */
    public void setRefData(RefDataDTO refDataDTO) {
        if (refData != null && refDataDTO != null) {
            refData.setIntendedUseCategories(refDataDTO.getIntendedUseCategories());
            refData.setOccupations(refDataDTO.getOccupations());
            refData.setTitlesEn(refDataDTO.getTitlesEn());
            refData.setTitlesFr(refDataDTO.getTitlesFr());
            refData.setCountryCodes(refDataDTO.getCountryCodes());
            refData.setCreditCardIssuerNames(refDataDTO.getCreditCardIssuers());
            refData.setCreditCardIssuerNamesFr(refDataDTO.getCreditCardIssuersFr());
            refData.setFinancialInstitutionNameEn(refDataDTO.getFinancialInstitutionNameEn());
            refData.setFinancialInstitutionNameFr(refDataDTO.getFinancialInstitutionNameFr());
        }
    }

    /**
     * True only when twelve lists are non-null. The two financial-institution lists are not
     * checked and may still be null when this returns true. Example: after only
     * setRefData(RefDataDTO), business types are still null, so this returns false.
     */
    public boolean isValid() {
        return (refData != null) && (refData.getOccupations() != null) && (refData.getCreditCardIssuerNames() != null) && (refData.getIntendedUseCategories() != null) && (refData.getTitlesEn() != null) && (refData.getTitlesFr() != null) && (refData.getBusinessTypes() != null) && (refData.getNatureOfBusiness() != null) && (refData.getStatementMailingAddress() != null) && (refData.getResidentialStatus() != null) && (refData.getCreditCardIssuerNamesFr() != null) && (refData.getTaxResidencyAnswer() != null) && (refData.getCountryCodes() != null);
    }

    public void setContentData(ContentDTO contentData) {
        this.contentData = contentData;
    }

    /**
     * Non-static inner class, so each instance is tied to its OAODataStore. Setters swap whole
     * list references, and getters return the stored lists themselves, so a caller that edits a
     * returned list changes the cached data.
     */
    public class OAORefDataStore implements Serializable {
        private ArrayList<OmniOccupationDTO> occupations;
        private ArrayList<DataCreditCardDTO> creditCardIssuerNames;
        private ArrayList<DataCreditCardDTO> creditCardIssuerNamesFr;
        private List<IntendedUseCategoryDTO> intendedUseCategories;
        private List<RefDataDTO.TitleDTO> titlesEn;
        private List<RefDataDTO.TitleDTO> titlesFr;
        private ArrayList<DataDTO> financialInstitutionNameEn;
        private ArrayList<DataDTO> financialInstitutionNameFr;
        private ArrayList<DataDTO> businessTypes;
        private ArrayList<DataDTO> natureOfBusiness;
        private ArrayList<DataDTO> statementMailingAddress;
        private ArrayList<DataDTO> residentialStatus;
        private ArrayList<DataDTO> taxResidencyAnswer;
        private List<CountryDTO> countryCodes;

        public ArrayList<DataDTO> getBusinessTypes() {
            return businessTypes;
        }

        public List<CountryDTO> getCountryCodes() {
            return countryCodes;
        }

        public ArrayList<DataCreditCardDTO> getCreditCardIssuerNames() {
            return creditCardIssuerNames;
        }

        public ArrayList<DataCreditCardDTO> getCreditCardIssuerNamesFr() {
            return creditCardIssuerNamesFr;
        }

        /**
         * Uses the English list when the requestor reports an English locale and the French list
         * otherwise. It compares each card label to creditCardName with equals, so matching is
         * exact and case-sensitive and the first match wins; null comes back when nothing matches.
         * The chosen list must already be set, because iterating a null list throws
         * NullPointerException, and a call made after isValid returns true meets this.
         */
        public DataCreditCardDTO getDataCreditCardDTO(String creditCardName) {
            ArrayList<DataCreditCardDTO> list = SelroRaDelegates.getRequestor().isEnglishLocale() ? creditCardIssuerNames : creditCardIssuerNamesFr;
            for (DataCreditCardDTO dataCreditCardDTO : list) {
                if (dataCreditCardDTO.getCardLabel().equals(creditCardName)) {
                    return dataCreditCardDTO;
                }
            }
            return null;
        }

        public ArrayList<DataDTO> getFinancialInstitutionNameEn() {
            return financialInstitutionNameEn;
        }

        public ArrayList<DataDTO> getFinancialInstitutionNameFr() {
            return financialInstitutionNameFr;
        }

        public List<IntendedUseCategoryDTO> getIntendedUseCategories() {
            return intendedUseCategories;
        }

        public ArrayList<DataDTO> getNatureOfBusiness() {
            return natureOfBusiness;
        }

        public ArrayList<OmniOccupationDTO> getOccupations() {
            return occupations;
        }

        public ArrayList<DataDTO> getResidentialStatus() {
            return residentialStatus;
        }

        public ArrayList<DataDTO> getStatementMailingAddress() {
            return statementMailingAddress;
        }

        public ArrayList<DataDTO> getTaxResidencyAnswer() {
            return taxResidencyAnswer;
        }

        public List<RefDataDTO.TitleDTO> getTitlesEn() {
            return titlesEn;
        }

        public List<RefDataDTO.TitleDTO> getTitlesFr() {
            return titlesFr;
        }

        public void setBusinessTypes(ArrayList<DataDTO> businessTypes) {
            this.businessTypes = businessTypes;
        }

        public void setCountryCodes(List<CountryDTO> countryCodes) {
            this.countryCodes = countryCodes;
        }

        public void setCreditCardIssuerNames(ArrayList<DataCreditCardDTO> creditCardIssuerNames) {
            this.creditCardIssuerNames = creditCardIssuerNames;
        }

        public void setCreditCardIssuerNamesFr(ArrayList<DataCreditCardDTO> creditCardIssuerNamesFr) {
            this.creditCardIssuerNamesFr = creditCardIssuerNamesFr;
        }

        public void setFinancialInstitutionNameEn(ArrayList<DataDTO> financialInstitutionNameEn) {
            this.financialInstitutionNameEn = financialInstitutionNameEn;
        }

        public void setFinancialInstitutionNameFr(ArrayList<DataDTO> financialInstitutionNameFr) {
            this.financialInstitutionNameFr = financialInstitutionNameFr;
        }

        public void setIntendedUseCategories(List<IntendedUseCategoryDTO> intendedUseCategories) {
            this.intendedUseCategories = intendedUseCategories;
        }

        public void setNatureOfBusiness(ArrayList<DataDTO> natureOfBusiness) {
            this.natureOfBusiness = natureOfBusiness;
        }

        public void setOccupations(ArrayList<OmniOccupationDTO> occupations) {
            this.occupations = occupations;
        }

        public void setResidentialStatus(ArrayList<DataDTO> residentialStatus) {
            this.residentialStatus = residentialStatus;
        }

        public void setStatementMailingAddress(ArrayList<DataDTO> statementMailingAddress) {
            this.statementMailingAddress = statementMailingAddress;
        }

        public void setTaxResidencyAnswer(ArrayList<DataDTO> taxResidencyAnswer) {
            this.taxResidencyAnswer = taxResidencyAnswer;
        }

        public void setTitlesEn(List<RefDataDTO.TitleDTO> titlesEn) {
            this.titlesEn = titlesEn;
        }

        public void setTitlesFr(List<RefDataDTO.TitleDTO> titlesFr) {
            this.titlesFr = titlesFr;
        }

        /**
         * Entry of the country list. Gson maps JSON keys to fields through SerializedName, and
         * there are no setters, so the values arrive through deserialization.
         */
        public class CountryDTO {

            @SerializedName("countryCode")
            private String countryCode;

            @SerializedName("countryNameEn")
            private String countryNameEn;

            @SerializedName("countryNameFr")
            private String countryNameFr;

            public String getCountryCode() {
                return countryCode;
            }

            public String getCountryNameEn() {
                return countryNameEn;
            }

            public String getCountryNameFr() {
                return countryNameFr;
            }
        }
    }
}
