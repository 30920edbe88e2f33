/*
 * Gson model grouping four Funds totals: year to date, life to date, first sixty days and rest of
 * year. Each has a plain getter and setter. No value is computed from another here, so the four
 * totals are only as consistent as the data supplied.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Contributions implements Serializable {

    @SerializedName("yearToDate")
    private Funds yearToDate;

    @SerializedName("lifeToDate")
    private Funds lifeToDate;

    @SerializedName("firstSixtyDays")
    private Funds firstSixtyDays;

    @SerializedName("restOfYear")
    private Funds restOfYear;

    public Funds getFirstSixtyDays() {
        return firstSixtyDays;
    }

    public Funds getLifeToDate() {
        return lifeToDate;
    }

    public Funds getRestOfYear() {
        return restOfYear;
    }

    public Funds getYearToDate() {
        return yearToDate;
    }

    public void setFirstSixtyDays(Funds firstSixtyDays) {
        this.firstSixtyDays = firstSixtyDays;
    }

    public void setLifeToDate(Funds lifeToDate) {
        this.lifeToDate = lifeToDate;
    }

    public void setRestOfYear(Funds restOfYear) {
        this.restOfYear = restOfYear;
    }

    public void setYearToDate(Funds yearToDate) {
        this.yearToDate = yearToDate;
    }
}
