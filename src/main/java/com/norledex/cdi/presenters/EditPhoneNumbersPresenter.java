package com.norledex.cdi.presenters;

import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhoneType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones;

/**
 * This class models the Presenter used to control logic for editing phone numbers.
 */
public class EditPhoneNumbersPresenter extends MyProfileBasePresenter {

    public EditPhoneNumbersPresenter(MyProfileDetailsViewModel activeModel) {
        super(activeModel);
    }

    /**
     * Method that updates phone attribute from active model given a customer phone type.
     * Instantiates the phone of that type if it is not set and a phone number is given.
     *
     * @param customerPhoneType customer phone type
     * @param phoneNumber       phone number to update.
     */
    public final void updatePhoneNumber(final CustomerPhoneType customerPhoneType, final String phoneNumber) {

        // Does nothing when the customer has no phones container; only the phone entries are
        // created on demand.
        if (getCustomerPhones() != null) {
            if (CustomerPhoneType.HOME_PHONE.equals(customerPhoneType)) {
                // A phone entry is created only for a non-null number; a null number clears an
                // existing one and does not create one.
                if (getCustomerPhones().getHomePhone() == null && phoneNumber != null) {
                    getCustomerPhones().setHomePhone(new CustomerPhone());
                }
                if (getCustomerPhones().getHomePhone() != null) {
                    getCustomerPhones().getHomePhone().setPhoneNumber(phoneNumber);
                }
            }

            if (CustomerPhoneType.MOBILE_PHONE.equals(customerPhoneType)) {
                if (getCustomerPhones().getMobilePhone() == null && phoneNumber != null) {
                    getCustomerPhones().setMobilePhone(new CustomerPhone());
                }
                if (getCustomerPhones().getMobilePhone() != null) {
                    getCustomerPhones().getMobilePhone().setPhoneNumber(phoneNumber);
                }
            }

            if (CustomerPhoneType.WORK_PHONE.equals(customerPhoneType)) {
                if (getCustomerPhones().getWorkPhone() == null && phoneNumber != null) {
                    getCustomerPhones().setWorkPhone(new CustomerPhone());
                }
                if (getCustomerPhones().getWorkPhone() != null) {
                    getCustomerPhones().getWorkPhone().setPhoneNumber(phoneNumber);
                }
            }
        }
    }

    public String getBusinessPhoneNumber() {
        return getDisplayPhoneNumber(CustomerPhoneType.WORK_PHONE);
    }

    public String getBusinessPhoneNumberExtension() {
        // The extension is returned only when a work phone with a non-null number exists;
        // otherwise the result is "".
        return (getCustomerPhones() != null ? getCustomerPhones().getWorkPhone() : null) != null &&
                (getCustomerPhones() != null ? getCustomerPhones().getWorkPhone() : null).getPhoneNumber() != null ?
                (getCustomerPhones() != null ? getCustomerPhones().getWorkPhone() : null).getExtension() : "";
    }

    public String getHomePhoneNumber() {
        return getDisplayPhoneNumber(CustomerPhoneType.HOME_PHONE);
    }

    public String getMobilePhoneNumber() {
        return getDisplayPhoneNumber(CustomerPhoneType.MOBILE_PHONE);
    }

    public void setBusinessPhoneNumber(String phone) {
        updatePhoneNumber(CustomerPhoneType.WORK_PHONE, phone);
    }

    public void setBusinessPhoneNumberExtension(String phoneNumberExtension) {
        if (getCustomerPhones() != null) {
            // A work phone is created for a non-null extension even when it has no number.
            if (getCustomerPhones().getWorkPhone() == null && phoneNumberExtension != null) {
                getCustomerPhones().setWorkPhone(new CustomerPhone());
            }
            getCustomerPhones().getWorkPhone().setExtension(phoneNumberExtension);
        }
    }

    public void setHomePhoneNumber(String phone) {
        updatePhoneNumber(CustomerPhoneType.HOME_PHONE, phone);
    }

    public void setMobilePhoneNumber(String phone) {
        updatePhoneNumber(CustomerPhoneType.MOBILE_PHONE, phone);
    }

    /**
     * Method that determines whether users see home and mobile numbers CTA alert message.
     * Based on having CREDIT account and if home and mobile numbers from service are empty.
     *
     * @param customerPhones customer phones
     * @return True to display home and mobile numbers CTA alert. False otherwise.
     */
    public boolean shouldDisplayHomeAndMobilePhoneAlert(final CustomerPhones customerPhones) {
        final CustomerPhone mobilePhone = customerPhones.getMobilePhone();
        final CustomerPhone homePhone = customerPhones.getHomePhone();
        // Missing phones, null numbers and empty numbers all count as empty; both home and mobile
        // must be empty for the alert.
        return AccountsManager.getInstance().hasCreditAccount() && !isSmallBusinessSignatory() &&
                (mobilePhone != null && mobilePhone.getPhoneNumber() != null ? mobilePhone.getPhoneNumber().isEmpty() : true) &&
                (homePhone != null && homePhone.getPhoneNumber() != null ? homePhone.getPhoneNumber().isEmpty() : true);
    }
}
