/*
 * Groups a customer's home, mobile and work phones, each read from a JSON key with a main prefix
 * such as mainHomePhone. Any slot may be null when that phone is absent.
 */
package com.norledex.ebanking.models.systemaccess.cdi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerPhones implements Serializable {
    @SerializedName("mainHomePhone")
    private CustomerPhone homePhone;

    @SerializedName("mainMobilePhone")
    private CustomerPhone mobilePhone;

    @SerializedName("mainWorkPhone")
    private CustomerPhone workPhone;

    public CustomerPhones() {

    }

    /**
     * Each slot is checked for null before copying because the CustomerPhone copy constructor
     * dereferences its argument. Non-null phones are rebuilt through that constructor, while null
     * slots, and every slot of a null source, stay null.
     */
    public CustomerPhones(CustomerPhones customerPhones) {
        if (customerPhones != null) {
            if (customerPhones.getHomePhone() != null) {
                this.homePhone = new CustomerPhone(customerPhones.getHomePhone());
            }

            if (customerPhones.getMobilePhone() != null) {
                this.mobilePhone = new CustomerPhone(customerPhones.getMobilePhone());
            }

            if (customerPhones.getWorkPhone() != null) {
                this.workPhone = new CustomerPhone(customerPhones.getWorkPhone());
            }
        }
    }

    public CustomerPhone getHomePhone() {
        return homePhone;
    }

    public CustomerPhone getMobilePhone() {
        return mobilePhone;
    }

    public CustomerPhone getWorkPhone() {
        return workPhone;
    }

    public void setHomePhone(CustomerPhone homePhone) {
        this.homePhone = homePhone;
    }

    public void setMobilePhone(CustomerPhone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setWorkPhone(CustomerPhone workPhone) {
        this.workPhone = workPhone;
    }
}
