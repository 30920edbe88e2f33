/*
 * Holds one account's mutual fund detail: totals kept per currency and also converted into CAD,
 * the exchange rate between them, holdings grouped into two maps by currency, and two flags for an
 * error or an empty result. Every value is set from outside and read back unchanged. The only
 * derived value is the formatted as-of date, which goes through the not-available variant of the
 * shared formatter. Both flags default to false and both maps stay null until set, so a freshly
 * built instance reports neither an error nor an empty state while holding nothing.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.SERVICES;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class AccountDetailsMutualFund extends AccountDetail
{
    private String description;
    private Date dateAsOf;
    private Contributions contributions;
    /**
     * The converted CAD totals are stored, not computed from exchangeRate, so nothing in this
     * class keeps them in line with the per-currency totals.
     */
    private Funds convertedTotalAverageCostInCAD;
    private Funds convertedTotalMarketValueInCAD;
    /**
     * BigDecimal keeps the rate exact; this class only stores and returns it and never applies it
     * to any amount.
     */
    private BigDecimal exchangeRate;
    private String mutualFundType;
    private String registeredAccountType;
    private Funds totalAverageCost;
    private Funds totalAverageCostInCAD;
    private Funds totalAverageCostInUSD;
    private Funds totalMarketValue;
    private Funds totalMarketValueInCAD;
    private Funds totalMarketValueInUSD;
    /**
     * Primitive flags, false when never set.
     */
    private boolean hasError;
    private boolean noHoldings;

    /**
     * Holdings grouped under String keys with one list per key, kept apart from the USD map below.
     * Both getters return the stored maps themselves, so edits made through them change this
     * object.
     */
    private HashMap<String, ArrayList<MutualFundHolding>> cadHoldingsMap;
    private HashMap<String, ArrayList<MutualFundHolding>> usdHoldingsMap;

    public HashMap<String, ArrayList<MutualFundHolding>> getCadHoldingsMap() {
        return cadHoldingsMap;
    }

    public Contributions getContributions() {
        return contributions;
    }

    public Funds getConvertedTotalAverageCostInCAD() {
        return convertedTotalAverageCostInCAD;
    }

    public Funds getConvertedTotalMarketValueInCAD() {
        return convertedTotalMarketValueInCAD;
    }

    public Date getDateAsOf() {
        return dateAsOf;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Passes dateAsOf to the formatter's not-available variant without checking it for null here.
     */
    public String getFormattedDateAsOf() {
        return SERVICES.getFormat().getFormattedDateNotAvailable(dateAsOf);
    }

    public String getMutualFundType() {
        return mutualFundType;
    }

    public String getRegisteredAccountType() {
        return registeredAccountType;
    }

    public Funds getTotalAverageCost() {
        return totalAverageCost;
    }

    public Funds getTotalAverageCostInCAD() {
        return totalAverageCostInCAD;
    }

    public Funds getTotalAverageCostInUSD() {
        return totalAverageCostInUSD;
    }

    public Funds getTotalMarketValue() {
        return totalMarketValue;
    }

    public Funds getTotalMarketValueInCAD() {
        return totalMarketValueInCAD;
    }

    public Funds getTotalMarketValueInUSD() {
        return totalMarketValueInUSD;
    }

    public HashMap<String, ArrayList<MutualFundHolding>> getUsdHoldingsMap() {
        return usdHoldingsMap;
    }

    public boolean hasError() {
        return hasError;
    }

    public boolean isNoHoldings() {
        return noHoldings;
    }

    public void setCadHoldingsMap(HashMap<String, ArrayList<MutualFundHolding>> cadHoldingsMap) {
        this.cadHoldingsMap = cadHoldingsMap;
    }

    public void setContributions(Contributions contributions) {
        this.contributions = contributions;
    }

    public void setConvertedTotalAverageCostInCAD(Funds convertedTotalAverageCostInCAD) {
        this.convertedTotalAverageCostInCAD = convertedTotalAverageCostInCAD;
    }

    public void setConvertedTotalMarketValueInCAD(Funds convertedTotalMarketValueInCAD) {
        this.convertedTotalMarketValueInCAD = convertedTotalMarketValueInCAD;
    }

    public void setDateAsOf(Date dateAsOf) {
        this.dateAsOf = dateAsOf;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setHasError(boolean value) {
        this.hasError = value;
    }

    public void setMutualFundType(String mutualFundType) {
        this.mutualFundType = mutualFundType;
    }

    public void setNoHoldings(boolean noHoldings) {
        this.noHoldings = noHoldings;
    }

    public void setRegisteredAccountType(String registeredAccountType) {
        this.registeredAccountType = registeredAccountType;
    }

    public void setTotalAverageCost(Funds totalAverageCost) {
        this.totalAverageCost = totalAverageCost;
    }

    public void setTotalAverageCostInCAD(Funds totalAverageCostInCAD) {
        this.totalAverageCostInCAD = totalAverageCostInCAD;
    }

    public void setTotalAverageCostInUSD(Funds totalAverageCostInUSD) {
        this.totalAverageCostInUSD = totalAverageCostInUSD;
    }

    public void setTotalMarketValue(Funds totalMarketValue) {
        this.totalMarketValue = totalMarketValue;
    }

    public void setTotalMarketValueInCAD(Funds totalMarketValueInCAD) {
        this.totalMarketValueInCAD = totalMarketValueInCAD;
    }

    public void setTotalMarketValueInUSD(Funds totalMarketValueInUSD) {
        this.totalMarketValueInUSD = totalMarketValueInUSD;
    }

    public void setUsdHoldingsMap(HashMap<String, ArrayList<MutualFundHolding>> usdHoldingsMap) {
        this.usdHoldingsMap = usdHoldingsMap;
    }
}
