/*
 * Groups four Funds values, for the first sixty days, life to date, rest of year and year to date,
 * with getters and setters that store and return them unchanged.
 */
package com.norledex.ebanking.models;

import java.io.Serializable;

/**
 * Serializable, so Funds must also be serializable for instances to serialize.
 */
public class TfsaContributions implements Serializable {

    private Funds firstSixtyDays;
    private Funds lifeToDate;
    private Funds restOfYear;
    private Funds yearToDate;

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
