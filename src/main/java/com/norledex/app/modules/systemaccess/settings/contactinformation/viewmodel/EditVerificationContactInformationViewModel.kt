/*
 * Holds the editable phone and email fields for a customer's verification contact details and
 * merges them back into the customer record. setCustomer stores the customer in customerLiveData
 * and copies its numbers and email into the input LiveData, which the UI edits. getUpdatedCustomer
 * then writes the inputs into that same Customer object, using originalCustomer, which callers
 * assign separately, to decide which entries become null. updatePhoneNumber and updateEmailAddress
 * merge one entry each.
 */
package com.norledex.app.modules.systemaccess.settings.contactinformation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.Email
import com.norledex.ebanking.models.systemaccess.cdi.Customer
import com.norledex.ebanking.models.systemaccess.cdi.CustomerEmails
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones
import com.norledex.tools.basic.StringUtils

class EditVerificationContactInformationViewModel: ViewModel() {

    /**
     * Read only by getUpdatedCustomer; when it is null, every original value counts as empty.
     */
    var originalCustomer: Customer? = null

    var customerLiveData = MutableLiveData<Customer>()

    var inputHomePhone = MutableLiveData<String>()
    var inputMobilePhone = MutableLiveData<String>()
    var inputWorkPhone = MutableLiveData<String>()
    var inputPhoneExtension = MutableLiveData<String>()
    var inputEmail = MutableLiveData<String>()

    /**
     * Seeds each input so reading value before setCustomer gives "" rather than null.
     */
    init {
        inputHomePhone.value = ""
        inputMobilePhone.value = ""
        inputWorkPhone.value = ""
        inputPhoneExtension.value = ""
        inputEmail.value = ""
    }

    /**
     * The fallback Customer is not stored, so calling getUpdatedCustomer before setCustomer
     * returns a detached object.
     */
    private fun getOrCreateCustomer() = customerLiveData.value ?: Customer()

    fun setCustomer(customer: Customer) {
        customerLiveData.value = customer

        // Each missing level of the nested phone or email chain yields an empty string.
        inputHomePhone.value = getOrCreateCustomer().phones?.homePhone?.phoneNumber ?: ""
        inputMobilePhone.value = getOrCreateCustomer().phones?.mobilePhone?.phoneNumber ?: ""
        inputWorkPhone.value = getOrCreateCustomer().phones?.workPhone?.phoneNumber ?: ""
        inputPhoneExtension.value = getOrCreateCustomer().phones?.workPhone?.extension ?: ""
        inputEmail.value = getOrCreateCustomer().emails?.email?.emailAddress ?: ""
    }

    // A field is cleared only when it was empty originally and is still empty in the input.
    fun getUpdatedCustomer(): Customer {
        // Mutates the object held in customerLiveData in place without reassigning its value, so
        // observers are not notified.
        val customer = getOrCreateCustomer()
        // Ensures phones exists so the assignments below can dereference it.
        if (customer.phones == null) {
            customer.phones = CustomerPhones()
        }

        customer.phones.homePhone = if (!StringUtils.isNotEmpty(originalCustomer?.phones?.homePhone?.phoneNumber) && !StringUtils.isNotEmpty(inputHomePhone.value)) {
            null
        } else {
            // Home and mobile pass a null extension, so any extension on these entries is
            // overwritten from null.
            updatePhoneNumber(inputHomePhone.value, null, customer.phones.homePhone)
        }

        customer.phones.mobilePhone = if (!StringUtils.isNotEmpty(originalCustomer?.phones?.mobilePhone?.phoneNumber) && !StringUtils.isNotEmpty(inputMobilePhone.value)) {
            null
        } else {
            updatePhoneNumber(inputMobilePhone.value, null, customer.phones.mobilePhone)
        }

        // The work phone is dropped only when both the original number and extension and both
        // inputs are empty.
        customer.phones.workPhone = if (!StringUtils.isNotEmpty(originalCustomer?.phones?.workPhone?.phoneNumber) && !StringUtils.isNotEmpty(originalCustomer?.phones?.workPhone?.extension)
                && !StringUtils.isNotEmpty(inputWorkPhone.value) && !StringUtils.isNotEmpty(inputPhoneExtension.value)) {
            null
        } else {
            updatePhoneNumber(inputWorkPhone.value, inputPhoneExtension.value, customer.phones.workPhone)
        }

        customer.emails = if (!StringUtils.isNotEmpty(originalCustomer?.emailAddress) && !StringUtils.isNotEmpty(inputEmail.value)) {
            null
        } else {
            updateEmailAddress(inputEmail.value, customer.emails)
        }

        return customer
    }

    /**
     * Returns null only when there is no existing entry and both inputs are empty. Otherwise the
     * existing entry is reused and both fields are overwritten, so clearing a number leaves the
     * same object with cleared fields rather than null.
     */
    fun updatePhoneNumber(updatedPhoneNumber: String?, updatedExtension: String?, customerPhone: CustomerPhone?): CustomerPhone? {
        if ((customerPhone == null) && StringUtils.isEmpty(updatedPhoneNumber) && StringUtils.isEmpty(updatedExtension)) {
            return null
        }
        val phone = customerPhone ?: CustomerPhone()

        phone.phoneNumber = StringUtils.getNotEmptyStringOrNull(updatedPhoneNumber)
        phone.extension = StringUtils.getNotEmptyStringOrNull(updatedExtension)

        return phone
    }

    fun updateEmailAddress(updatedEmail: String?, customerEmails: CustomerEmails?): CustomerEmails? {
        // For example, an empty input with an existing Email keeps the wrapper and writes the
        // address from the empty input, while an empty input with no Email returns null.
        if (StringUtils.isEmpty(updatedEmail) && (customerEmails == null || customerEmails.email == null)) {
            return null
        }
        val emails = customerEmails ?: CustomerEmails()

        // Creates the nested Email so the assignment below can dereference it.
        if (emails.email == null) {
            emails.email = Email()
        }
        emails.email.emailAddress = StringUtils.getNotEmptyStringOrNull(updatedEmail)

        return emails
    }
}
