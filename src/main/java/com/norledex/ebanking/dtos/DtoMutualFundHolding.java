/*
 * Holds one mutual fund holding that Gson reads from JSON. Only getters are offered, so the object
 * is filled by deserialization. Money values are DtoFunds, while units, currency and codes stay
 * strings, so any arithmetic on them needs a parse by the caller first.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoMutualFundHolding implements Serializable {

    @SerializedName("assetClassCode")
    private String assetClassCode;

    @SerializedName("assetDescription")
    private String assetDescription;

    @SerializedName("averageCost")
    private DtoFunds averageCost;

    @SerializedName("averageCostPerUnit")
    private DtoFunds averageCostPerUnit;

    @SerializedName("currency")
    private String currency;

    @SerializedName("currentPricePerUnit")
    private DtoFunds currentPricePerUnit;

    @SerializedName("description")
    private String description;

    /**
     * This field is bound to the JSON key name, not id, so getId returns whatever the server sends
     * as name; changing the annotation would change what getId yields.
     */
    @SerializedName("name")
    private String id;

    @SerializedName("marketValue")
    private DtoFunds marketValue;

    @SerializedName("mutualFundCode")
    private String mutualFundCode;

    @SerializedName("mutualFundDesc")
    private String mutualFundDesc;

    /**
     * Units arrive as a string rather than a number, so the caller must parse them before
     * multiplying by a price or summing.
     */
    @SerializedName("units")
    private String units;

    public String getAssetClassCode() {
        return assetClassCode;
    }

    public String getAssetDescription() {
        return assetDescription;
    }

    public DtoFunds getAverageCost() {
        return averageCost;
    }

    public DtoFunds getAverageCostPerUnit() {
        return averageCostPerUnit;
    }

    public String getCurrency() {
        return currency;
    }

    public DtoFunds getCurrentPricePerUnit() {
        return currentPricePerUnit;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public DtoFunds getMarketValue() {
        return marketValue;
    }

    public String getMutualFundCode() {
        return mutualFundCode;
    }

    public String getMutualFundDesc() {
        return mutualFundDesc;
    }

    public String getUnits() {
        return units;
    }
}
