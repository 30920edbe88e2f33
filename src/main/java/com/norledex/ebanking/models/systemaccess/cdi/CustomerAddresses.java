/*
 * Holds a customer's home address and one other address, which Gson reads from the JSON keys
 * mainHomeAddress and otherHomeAddress through SerializedName.
 */
package com.norledex.ebanking.models.systemaccess.cdi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerAddresses implements Serializable {

    /**
     * The JSON key differs from the field name, so renaming the field keeps parsing intact, while
     * changing the annotation value changes which key fills it.
     */
    @SerializedName("mainHomeAddress")
    private com.norledex.ebanking.models.Address homeAddress;

    @SerializedName("otherHomeAddress")
    private com.norledex.ebanking.models.Address otherAddress;

    public CustomerAddresses() {

    }

    /**
     * Each non-null address is rebuilt with the Address copy constructor, and a null one stays
     * null. A null source yields an instance with both addresses null.
     */
    public CustomerAddresses(CustomerAddresses customerAddresses) {
        if (customerAddresses != null) {
            if (customerAddresses.getHomeAddress() != null) {
                this.homeAddress = new com.norledex.ebanking.models.Address(customerAddresses.getHomeAddress());
            }

            if (customerAddresses.getOtherAddress() != null) {
                this.otherAddress = new com.norledex.ebanking.models.Address(customerAddresses.getOtherAddress());
            }
        }
    }

    public com.norledex.ebanking.models.Address getHomeAddress() {
        return homeAddress;
    }

    public com.norledex.ebanking.models.Address getOtherAddress() {
        return otherAddress;
    }

    public void setHomeAddress(com.norledex.ebanking.models.Address homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setOtherAddress(com.norledex.ebanking.models.Address otherAddress) {
        this.otherAddress = otherAddress;
    }
}
