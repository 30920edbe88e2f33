/*
 * Reads and writes the active customer's email address in the shared profile view model. When a
 * non-null address is set, the emails container and the email object are created on demand. Reads
 * give an empty string when the customer, the container or the email object is missing.
 */
package com.norledex.cdi.presenters;

import com.norledex.cdi.R;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.models.Email;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerEmails;

/**
 * This class models the Presenter used to control logic for editing the email address.
 */
public class EditEmailAddressPresenter extends MyProfileBasePresenter {

    public EditEmailAddressPresenter(MyProfileDetailsViewModel activeModel) {
        super(activeModel);
    }

    public final CustomerEmails getCustomerEmails() {
        if (getActiveModel().getCustomer() != null) {
            return getActiveModel().getCustomer().getEmails();
        }
        return null;
    }

    public String getEmailAddress() {
        return getCustomerEmails() != null && getCustomerEmails().getEmail() != null ? getCustomerEmails().getEmail().getEmailAddress() : "";
    }

    public String getEmailAddressLabel() {
        return appendOptionalLabel(getContext().getString(R.string.systemaccess_myprofile_edit_email_title_email));
    }

    public void setEmailAddress(String email) {
        if (getActiveModel().getCustomer() != null) {
            if (email != null && getCustomerEmails() == null) {
                getActiveModel().getCustomer().setEmails(new CustomerEmails());
            }
            if (email != null && getCustomerEmails().getEmail() == null) {
                getActiveModel().getCustomer().getEmails().setEmail(new Email());
            }
            if (getCustomerEmails() != null) {
                getCustomerEmails().getEmail().setEmailAddress(email);
            }
        }
    }
}
