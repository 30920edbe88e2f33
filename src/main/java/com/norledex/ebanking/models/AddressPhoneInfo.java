/*
 * Groups one address, three phone numbers, their dates, an id and residential-status flags into a
 * plain holder whose fields are public and also reachable through getters and setters. The copy
 * constructor builds a new Address and new Phone objects for the copy, while Strings and booleans
 * are copied directly. As a result, the copy's address and phone references never point at the
 * source's objects.
 */
package com.norledex.ebanking.models;

/**
 * This represents an object that includes address and contact info.
 */
public class AddressPhoneInfo {

    /**
     * The argument must not be null, because its fields are read directly. A null address in the
     * source still yields a new Address whose String fields are all null, so the copy's address is
     * never null.
     */
    public AddressPhoneInfo(AddressPhoneInfo otherAddressPhoneInfo) {
        this.id = otherAddressPhoneInfo.id;
        this.address = new Address(otherAddressPhoneInfo.address);
        this.inputAddress = otherAddressPhoneInfo.inputAddress;
        this.tempAddressIndicator = otherAddressPhoneInfo.tempAddressIndicator;
        this.endDate = otherAddressPhoneInfo.endDate;
        this.workPhone = new Phone(otherAddressPhoneInfo.workPhone);
        this.effectiveDate = otherAddressPhoneInfo.effectiveDate;
        this.homePhone = new Phone(otherAddressPhoneInfo.homePhone);
        this.mobilePhone = new Phone(otherAddressPhoneInfo.mobilePhone);
        this.residentialStatus = otherAddressPhoneInfo.residentialStatus;
        this.ignoreResidentialStatus = otherAddressPhoneInfo.ignoreResidentialStatus;
    }

    /**
     * Leaves every reference null and both flags false until they are filled through the setters
     * or the public fields.
     */
    public AddressPhoneInfo() {
    }

    /**
     * These public fields are the same ones the accessors below read and write, so a value written
     * either way is seen by both.
     */
    public String id;
    public Address address;
    public String inputAddress;
    public boolean tempAddressIndicator;
    public String endDate;
    public Phone workPhone;
    public String effectiveDate;
    public Phone homePhone;
    public Phone mobilePhone;
    public String residentialStatus;
    public boolean ignoreResidentialStatus;

    public Address getAddress() {
        return address;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Phone getHomePhone() {
        return homePhone;
    }

    public String getId() {
        return id;
    }

    public String getInputAddress() {
        return inputAddress;
    }

    public Phone getMobilePhone() {
        return mobilePhone;
    }

    public String getResidentialStatus() {
        return residentialStatus;
    }

    public Phone getWorkPhone() {
        return workPhone;
    }

    public boolean isIgnoreResidentialStatus() {
        return ignoreResidentialStatus;
    }

    public boolean isTempAddressIndicator() {
        return tempAddressIndicator;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHomePhone(Phone homePhone) {
        this.homePhone = homePhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgnoreResidentialStatus(boolean ignoreResidentialStatus) {
        this.ignoreResidentialStatus = ignoreResidentialStatus;
    }

    public void setInputAddress(String inputAddress) {
        this.inputAddress = inputAddress;
    }

    public void setMobilePhone(Phone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setResidentialStatus(String residentialStatus) {
        this.residentialStatus = residentialStatus;
    }

    public void setTempAddressIndicator(boolean tempAddressIndicator) {
        this.tempAddressIndicator = tempAddressIndicator;
    }

    public void setWorkPhone(Phone workPhone) {
        this.workPhone = workPhone;
    }
}
