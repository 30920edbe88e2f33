/*
 * A plain mutable bean for one calendar entry. It holds a subject and details, a start time as a
 * long millisecond count, a length in minutes, a reference id, and the branch name, transit, phone
 * and address parts. Unlike the other DTOs here it has no Gson annotations, so every value is set
 * through its setters or by code in the same package. It implements Serializable, so a filled
 * instance can pass through Java serialization.
 */
package com.norledex.android.mobi.selrora.dtos;

import java.io.Serializable;

public class CalendarEntryDTO implements Serializable {

    /**
     * The fields are package-private, so other classes in this package can read and write them
     * directly and bypass the setters.
     */
    String subject;
    String details;
    /**
     * Unset primitives default to 0, so an entry that never gets a setter call starts at
     * millisecond 0 with a duration of 0 minutes.
     */
    long startTimeMillis;
    int durationMins;
    String refId;
    String branchName;
    String branchTransit;
    String branchPhone;
    String branchStreet;
    String branchCity;
    String branchPostal;
    String branchProvince;

    //region Getters and Setters
    public String getBranchCity() {
        return branchCity;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranchPhone() {
        return branchPhone;
    }

    public String getBranchPostal() {
        return branchPostal;
    }

    public String getBranchProvince() {
        return branchProvince;
    }

    public String getBranchStreet() {
        return branchStreet;
    }

    public String getBranchTransit() {
        return branchTransit;
    }

    public String getDetails() {
        return details;
    }

    public int getDurationMins() {
        return durationMins;
    }

    public String getRefId() {
        return refId;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public String getSubject() {
        return subject;
    }

    public void setBranchCity(String branchCity) {
        this.branchCity = branchCity;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchPhone(String branchPhone) {
        this.branchPhone = branchPhone;
    }

    public void setBranchPostal(String branchPostal) {
        this.branchPostal = branchPostal;
    }

    public void setBranchProvince(String branchProvince) {
        this.branchProvince = branchProvince;
    }

    public void setBranchStreet(String branchStreet) {
        this.branchStreet = branchStreet;
    }

    public void setBranchTransit(String branchTransit) {
        this.branchTransit = branchTransit;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDurationMins(int durationMins) {
        this.durationMins = durationMins;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    //endregion
}
