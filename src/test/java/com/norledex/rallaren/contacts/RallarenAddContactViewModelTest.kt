/*
 * Tests the add-contact view model, built by hand against a MockWebServer, on bank account
 * validation and on filling the recipient from a picked device contact. bankAccount() writes the
 * three numbers into the recipient and the confirmation into its LiveData, then validates.
 * errors() reduces each of the four field states to whether it holds any ERROR entry, in the order
 * institution, transit, account, confirmation.
 */
package com.norledex.rallaren.contacts

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.component.ComponentState
import com.norledex.framework.services.modules.contacts.Contact
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** e-Transfer's add-contact form: the bank account rules and how a picked device contact fills the recipient. */
@RunWith(RobolectricTestRunner::class)
class RallarenAddContactViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().build()
    private val viewModel = RallarenAddContactViewModel(
        RemoteContentRepository(
            ServiceClientFactory.create(RemoteContentService::class.java,
                object : HttpClientProvider { override val okHttpClient = OkHttpClient() }, server.url("/").toString()),
            ResourceFactory(app.resources, CoroutineDispatcherProvider(), ObjectMapper(moshi)), "brandA", ObjectMapper(moshi)
        ),
        CoroutineDispatcherProvider()
    ) { Locale.ENGLISH }

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    private fun bankAccount(institution: String, transit: String, account: String, confirmation: String): Boolean {
        viewModel.getRecipient().apply { institutionNumber = institution; transitNumber = transit; bankAccountNumber = account }
        viewModel.bankAccountNumberConfirmation.value = confirmation
        // The looper is idled so that any state values posted to the main thread are set before
        // errors() reads them.
        return viewModel.bankAccountFormValidation().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun errors() = listOf(viewModel.institutionNumberState, viewModel.transitNumberState, viewModel.bankAccountNumberState,
        viewModel.bankAccountNumberConfirmationState).map { state -> state.value!!.any { it.componentState == ComponentState.ERROR } }

    @Test
    fun completeBankAccountPassesWithNoErrors() {
        // Lengths 3, 5 and 7 with a matching confirmation pass and leave every field clean.
        assertTrue(bankAccount("010", "12345", "1234567", "1234567"))
        assertEquals(listOf(false, false, false, false), errors())
    }

    @Test
    fun everyWrongLengthGetsItsOwnError() {
        // Each field is one digit short (2, 4, 6): all four flag errors, the confirmation too,
        // even though it matches the account number.
        assertFalse(bankAccount("01", "1234", "123456", "123456"))
        assertEquals(listOf(true, true, true, true), errors())
    }

    @Test
    fun confirmationThatDiffersFromTheAccountNumberIsAnError() {
        // Right lengths but a different confirmation: only the last field errors.
        assertFalse(bankAccount("010", "12345", "1234567", "7654321"))
        assertEquals(listOf(false, false, false, true), errors())
    }

    @Test
    fun pickedContactGivesItsOnlyPhoneAndAsksWhichOfItsEmails() {
        viewModel.deviceContact.value = Contact().apply {
            id = "7"; name = "Ann Lee"
            // One phone, with country code and separators, and two e-mails.
            phoneNumberSet = linkedSetOf("1 (416) 555-0199")
            emailAddressSet = linkedSetOf("ann@example.com", "lee@example.com")
        }
        viewModel.setUpRecipientModel()
        val recipient = viewModel.getRecipient()
        // The single phone is taken with separators and the leading 1 dropped, so 1 (416) 555-0199
        // becomes 4165550199; with two e-mails none is chosen and the e-mail stays blank.
        assertEquals(listOf("Ann Lee", "4165550199", ""), listOf(recipient.name, recipient.phoneNumber, recipient.emailAddress))
        // Two e-mails turn on the e-mail selector; a single phone leaves the phone selector off.
        assertEquals(true, viewModel.shouldShowMultipleEmailSelector.value)
        assertEquals(false, viewModel.shouldShowMultiplePhoneNumberSelector.value)
    }
}
