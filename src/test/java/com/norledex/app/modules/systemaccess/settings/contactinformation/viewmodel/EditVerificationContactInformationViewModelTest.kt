/*
 * Checks how the view model turns its edited inputs into the customer that getUpdatedCustomer
 * returns for saving. Each test starts from the same setup: a fetched customer holding only a
 * mobile phone and an email address. That customer is kept as a separate copy in originalCustomer
 * and then passed to setCustomer. Tests set values on the input holders, call getUpdatedCustomer
 * and read the phones and emails of the result.
 */
package com.norledex.app.modules.systemaccess.settings.contactinformation.viewmodel

import android.app.Application
import com.norledex.ebanking.models.systemaccess.cdi.Customer
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Editing the verification contact information: what the saved customer holds for each edited, cleared or untouched field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditVerificationContactInformationViewModelTest {

    // As EditContactInformationActivity loads a fetched customer: a copy kept as the original, the customer set for editing.
    private val viewModel = EditVerificationContactInformationViewModel().apply {
        val fetched = Customer().apply {
            phones = CustomerPhones().apply { mobilePhone = CustomerPhone("4165550001", null) }
            emailAddress = "old@example.org"
        }
        // originalCustomer gets its own Customer built from the fetched one, while the fetched
        // instance itself is the one handed to setCustomer for editing.
        originalCustomer = Customer(fetched)
        setCustomer(fetched)
    }

    @Test
    fun editedFieldsAreSavedAndUntouchedEmptyOnesStayAbsent() {
        viewModel.inputWorkPhone.value = "4165550002"
        viewModel.inputPhoneExtension.value = "12"
        viewModel.inputEmail.value = "new@example.org"

        val saved = viewModel.getUpdatedCustomer()

        // No home phone was fetched and none was typed, so the saved customer has no home phone
        // object at all.
        assertNull(saved.phones.homePhone)
        assertEquals("4165550001", saved.phones.mobilePhone.phoneNumber)
        assertEquals("4165550002" to "12", saved.phones.workPhone.phoneNumber to saved.phones.workPhone.extension)
        assertEquals("new@example.org", saved.emailAddress)
    }

    @Test
    fun clearedFieldsAreSentEmptyNotDropped() {
        // Setting an input to the empty string is how a field is cleared, as opposed to leaving it
        // untouched.
        viewModel.inputMobilePhone.value = ""
        viewModel.inputEmail.value = ""

        val saved = viewModel.getUpdatedCustomer()

        // A cleared field comes back as an object whose value is null, not as a missing object;
        // the email is read through emails.email here rather than through emailAddress.
        assertNull(saved.phones.mobilePhone.phoneNumber)
        assertNull(saved.emails.email.emailAddress)
    }
}
