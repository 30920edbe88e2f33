package com.norledex.forex.visafx.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wrapper object for list, as a result of GSON parsing
 */
public class FxCountries implements Serializable {
    /**
     * The key must match the JSON field name. Gson fills this array, so it stays null when the
     * field is absent.
     */
    @SerializedName("countryList")
    private FxCountry[] countryList;

    public FxCountries(){}

    public FxCountry[] getCountryList() {
        return countryList;
    }

    public void setCountryList(FxCountry[] countries) {
        countryList = countries;
    }
}
