/*
 * Customer holds a customer id and its address, email, employment and phone parts, and adds
 * accessors that flatten nested values into strings. The flattening getters return "" rather than
 * null when a nested part is missing. formatAddress turns an Address into multi-line text for the
 * address getters. The two setters for nested values differ: setEmailAddress builds missing
 * containers, while setEmploymentOccupationCode needs employment to be set first.
 */
package com.norledex.ebanking.models.systemaccess.cdi;

import com.norledex.ebanking.models.Email;
import com.norledex.tools.basic.StringUtils;

import java.io.Serializable;

public class Customer implements Serializable {
    private String id;
    private CustomerAddresses addresses;
    private CustomerEmails emails;
    private CustomerEmployment employment;
    private CustomerPhones phones;

    public Customer() {

    }

    /**
     * A null argument leaves every field null. Otherwise each nested part is passed, even if null,
     * to the copying constructor of its own type.
     */
    public Customer(Customer customer) {
        if (customer != null) {
            this.id = customer.getId();
            this.addresses = new CustomerAddresses(customer.getAddresses());
            this.emails = new CustomerEmails(customer.getEmails());
            this.employment = new CustomerEmployment(customer.getEmployment());
            this.phones = new CustomerPhones(customer.getPhones());
        }
    }

    /**
     * Each part is added with its separator only when present. For example, "1 Main St", "Ottawa",
     * "ON" and "K1A" give "1 Main St\nOttawa, ON\nK1A". Without a province the result is "1 Main
     * St\nOttawa, K1A". A null address gives "".
     */
    public static String formatAddress(com.norledex.ebanking.models.Address address) {
        StringBuffer sb = new StringBuffer();
        if (address != null) {
            if (StringUtils.isNotEmpty(address.getStreet())) {
                sb.append(address.getStreet());
                sb.append("\n");
            }

            if (StringUtils.isNotEmpty(address.getCity())) {
                sb.append(address.getCity());
                sb.append(", ");
            }

            if (StringUtils.isNotEmpty(address.getProvince())) {
                sb.append(address.getProvince());
                sb.append("\n");
            }

            if (StringUtils.isNotEmpty(address.getPostalCode())) {
                sb.append(address.getPostalCode());
            }
        }

        return String.valueOf(sb);
    }

    public CustomerAddresses getAddresses() {
        return addresses;
    }

    /**
     * Both emails and its Email must be present. Otherwise this returns "", though the stored
     * address may itself still be null.
     */
    public String getEmailAddress() {
        if (getEmails() != null && getEmails().getEmail() != null) {
            return this.getEmails().getEmail().getEmailAddress();
        }

        return "";
    }

    public CustomerEmails getEmails() {
        return emails;
    }

    public CustomerEmployment getEmployment() {
        return employment;
    }

    /**
     * Only employment is checked, so a null occupation code passes through as null.
     */
    public String getEmploymentOccupationCode() {
        if (getEmployment() != null) {
            return this.getEmployment().getOccupationCode();
        }

        return "";
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns "" when addresses is null, like the email and employment getters.
     */
    public String getInputHomeAddress() {
        return formatAddress(this.addresses != null ? this.addresses.getHomeAddress() : null);
    }

    /**
     * Missing addresses give "" through formatAddress(null), as in getInputHomeAddress.
     */
    public String getInputOtherAddress() {
        return formatAddress(this.addresses != null ? this.addresses.getOtherAddress() : null);
    }

    public CustomerPhones getPhones() {
        return phones;
    }

    public void setAddresses(CustomerAddresses addresses) {
        this.addresses = addresses;
    }

    /**
     * A null argument changes nothing. Otherwise the CustomerEmails and Email containers are
     * created on demand, so the value is always stored.
     */
    public void setEmailAddress(String emailAddress) {
        if (emailAddress != null) {
            if (getEmails() == null) {
                this.setEmails(new CustomerEmails());
            }

            if (getEmails().getEmail() == null) {
                this.getEmails().setEmail(new Email());
            }

            if (getEmails() != null) {
                this.getEmails().getEmail().setEmailAddress(emailAddress);
            }
        }
    }

    public void setEmails(CustomerEmails emails) {
        this.emails = emails;
    }

    public void setEmployment(CustomerEmployment employment) {
        this.employment = employment;
    }

    /**
     * Unlike setEmailAddress, nothing is created here: when employment is null the code is
     * silently dropped.
     */
    public void setEmploymentOccupationCode(String occupationCode) {
        if (getEmployment() != null) {
            this.getEmployment().setOccupationCode(occupationCode);
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhones(CustomerPhones phones) {
        this.phones = phones;
    }
}
