/*
 * Plain mutable bean for a merchant's name, address, phone number, url, category code, id and last
 * transaction date, with one getter and setter per field and no validation.
 */
package com.norledex.ebanking.models.accounts.managemycard;

import java.util.Date;

public class PelnoDexMerchant {

    /**
     * Fields are public and also have accessors, so they can be read or written either way.
     */
    public String address;
    public String categoryCode;
    public String id;
    /**
     * java.util.Date is mutable, and the getter and setter hand over the same object, so changing
     * it elsewhere changes it here too.
     */
    public Date lastTransactionDate;
    public String name;
    public String phoneNumber;
    public String url;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getLastTransactionDate() {
        return lastTransactionDate;
    }

    public void setLastTransactionDate(Date lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
