package com.norledex.ebanking.models;

import com.norledex.ebanking.types.MutualFundClassCodeType;

import java.io.Serializable;

/**
 * One mutual fund position. units is kept as a String, while the money values are Funds.
 * isExpanded is UI state and starts true, so new holdings show expanded.
 */
public class MutualFundHolding implements Serializable {
    private String id;
    private String description;
    private Funds currentPricePerUnit;
    private String currency;
    private String units;
    private Funds averageCost;
    private Funds averageCostPerUnit;
    private Funds marketValue;
    private MutualFundClassCodeType assetClassCode;
    private String mutualFundCode;
    private String assetDescription;
    private String mutualFundDesc;
    /**
     * The starting value is true, so every newly built holding begins expanded until setIsExpanded
     * is called.
     */
    private boolean isExpanded = true;

    public MutualFundHolding() {

    }

    /**
     * Gets assetClassCode
     *
     * @return The assetClassCode value
     */
    public MutualFundClassCodeType getAssetClassCode() {
        return assetClassCode;
    }

    /**
     * Gets assetDescription
     *
     * @return The assetDescription value
     */
    public String getAssetDescription() {
        return assetDescription;
    }

    /**
     * Gets averageCost
     *
     * @return The averageCost value
     */
    public Funds getAverageCost() {
        return averageCost;
    }

    /**
     * Gets averageCostPerUnit
     *
     * @return The averageCostPerUnit value
     */
    public Funds getAverageCostPerUnit() {
        return averageCostPerUnit;
    }

    /**
     * Gets currency
     *
     * @return The currency value
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Gets currentPricePerUnit
     *
     * @return The currentPricePerUnit value
     */
    public Funds getCurrentPricePerUnit() {
        return currentPricePerUnit;
    }

    /**
     * Gets description
     *
     * @return The description value
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets id
     *
     * @return The id value
     */
    public String getId() {
        return id;
    }

    /**
     * Gets marketValue
     *
     * @return The marketValue value
     */
    public Funds getMarketValue() {
        return marketValue;
    }

    /**
     * Gets mutualFundCode
     *
     * @return The mutualFundCode value
     */
    public String getMutualFundCode() {
        return mutualFundCode;
    }

    /**
     * Gets mutualFundDesc
     *
     * @return The mutualFundDesc value
     */
    public String getMutualFundDesc() {
        return mutualFundDesc;
    }

    /**
     * Gets units
     *
     * @return The units value
     */
    public String getUnits() {
        return units;
    }

    /**
     * Gets isExpanded
     *
     * @return The isExpanded value
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Sets assetClassCode
     */
    public void setAssetClassCode(MutualFundClassCodeType assetClassCode) {
        this.assetClassCode = assetClassCode;
    }

    /**
     * Sets assetDescription
     */
    public void setAssetDescription(String assetDescription) {
        this.assetDescription = assetDescription;
    }

    /**
     * Sets averageCost
     */
    public void setAverageCost(Funds averageCost) {
        this.averageCost = averageCost;
    }

    /**
     * Sets averageCostPerUnit
     */
    public void setAverageCostPerUnit(Funds averageCostPerUnit) {
        this.averageCostPerUnit = averageCostPerUnit;
    }

    /**
     * Sets currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Sets currentPricePerUnit
     */
    public void setCurrentPricePerUnit(Funds currentPricePerUnit) {
        this.currentPricePerUnit = currentPricePerUnit;
    }

    /**
     * Sets description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets isExpanded
     */
    public void setIsExpanded(boolean isExpanded) {
        // The setter is named setIsExpanded while the getter is isExpanded(). Anything that pairs
        // accessors by name has to allow for this mismatch.
        this.isExpanded = isExpanded;
    }

    /**
     * Sets marketValue
     */
    public void setMarketValue(Funds marketValue) {
        this.marketValue = marketValue;
    }

    /**
     * Sets mutualFundCode
     */
    public void setMutualFundCode(String mutualFundCode) {
        this.mutualFundCode = mutualFundCode;
    }

    /**
     * Sets mutualFundDesc
     */
    public void setMutualFundDesc(String mutualFundDesc) {
        this.mutualFundDesc = mutualFundDesc;
    }

    /**
     * Sets units
     */
    public void setUnits(String units) {
        this.units = units;
    }
}
