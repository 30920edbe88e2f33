/*
 * Reference lists read from JSON by Gson: occupations, card issuers, intended-use categories,
 * country codes, titles and financial institution names. Several lists come in English and French
 * pairs from separate keys, and the caller picks the language by choosing the getter. There are no
 * setters, so the contents come only from deserialization, and the getters hand back the stored
 * lists themselves.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RefDataDTO implements Serializable {

    @SerializedName("occupations")
    private ArrayList<OmniOccupationDTO> occupations;

    @SerializedName("creditCardIssuers")
    private ArrayList<DataCreditCardDTO> creditCardIssuers;

    @SerializedName("creditCardIssuersFr")
    private ArrayList<DataCreditCardDTO> creditCardIssuersFr;

    @SerializedName("intendedUseCategories")
    private ArrayList<IntendedUseCategoryDTO> intendedUseCategories;

    @SerializedName("countryCodes")
    private List<OAODataStore.OAORefDataStore.CountryDTO> countryCodes;

    @SerializedName("titlesEn")
    private ArrayList<TitleDTO> titlesEn;

    @SerializedName("titlesFr")
    private ArrayList<TitleDTO> titlesFr;

    @SerializedName("financialInstitutionNameEn")
    private ArrayList<DataDTO> financialInstitutionNameEn;

    @SerializedName("financialInstitutionNameFr")
    private ArrayList<DataDTO> financialInstitutionNameFr;

    public ArrayList<DataCreditCardDTO> getCreditCardIssuers() {
        return creditCardIssuers;
    }

    public ArrayList<DataCreditCardDTO> getCreditCardIssuersFr() {
        return creditCardIssuersFr;
    }

    public ArrayList<OmniOccupationDTO> getOccupations() {
        return occupations;
    }

    public ArrayList<IntendedUseCategoryDTO> getIntendedUseCategories() {
        return intendedUseCategories;
    }

    public List<OAODataStore.OAORefDataStore.CountryDTO> getCountryCodes() {
        return countryCodes;
    }

    public ArrayList<TitleDTO> getTitlesEn() {
        return titlesEn;
    }

    public ArrayList<TitleDTO> getTitlesFr() {
        return titlesFr;
    }

    public ArrayList<DataDTO> getFinancialInstitutionNameEn() {
        return financialInstitutionNameEn;
    }

    public ArrayList<DataDTO> getFinancialInstitutionNameFr() {
        return financialInstitutionNameFr;
    }

    /**
     * Title entry holding display text and a code. It is a non-static inner class, so each
     * instance holds a hidden reference to an enclosing RefDataDTO, and Java serialization writes
     * that reference as well.
     */
    public class TitleDTO implements Serializable {
        @SerializedName("title")
        private String title;

        @SerializedName("titleCode")
        private String titleCode;

        public String getTitle() {
            return title;
        }

        public String getTitleCode() {
            return titleCode;
        }
    }
}
