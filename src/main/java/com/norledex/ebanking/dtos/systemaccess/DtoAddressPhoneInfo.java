/*
 * Holds one address-and-phone record that Gson maps to and from JSON, reading and writing the
 * annotated fields directly by their serialized names. The getters and setters only store and
 * return values and do no checking. The address and the three phones use the Address and Phone
 * model types, while the dates and the residential status stay as raw strings. The two primitive
 * flags read as false when their JSON key is absent, while the object fields stay null.
 */
package com.norledex.ebanking.dtos.systemaccess;

import com.norledex.ebanking.dtos.DtoBase;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.Phone;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoAddressPhoneInfo implements DtoBase, Serializable {

    @SerializedName(value = "address")
    private Address address;

    /**
     * Kept as text exactly as received, with no date parsing or range check here, so nothing
     * compares effectiveDate with endDate.
     */
    @SerializedName(value = "effectiveDate")
    private String effectiveDate;

    @SerializedName(value = "endDate")
    private String endDate;

    @SerializedName(value = "homePhone")
    private Phone homePhone;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "ignoreResidentialStatus")
    private boolean ignoreResidentialStatus;

    @SerializedName(value = "mobilePhone")
    private Phone mobilePhone;

    @SerializedName(value = "residentialStatus")
    private String residentialStatus;

    @SerializedName(value = "tempAddrIndicator")
    private boolean tempAddrIndicator;

    @SerializedName(value = "workPhone")
    private Phone workPhone;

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

    public Phone getMobilePhone() {
        return mobilePhone;
    }

    public String getResidentialStatus() {
        return residentialStatus;
    }

    /**
     * Boxes the primitive field, so the result is never null even though the return type allows
     * it.
     */
    public Boolean getTempAddrIndicator() {
        return tempAddrIndicator;
    }

    public Phone getWorkPhone() {
        return workPhone;
    }

    public boolean isIgnoreResidentialStatus() {
        return ignoreResidentialStatus;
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

    public void setMobilePhone(Phone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setResidentialStatus(String residentialStatus) {
        this.residentialStatus = residentialStatus;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setTempAddrIndicator(Boolean tempAddrIndicator) {
        this.tempAddrIndicator = tempAddrIndicator;
    }

    public void setWorkPhone(Phone workPhone) {
        this.workPhone = workPhone;
    }
}
