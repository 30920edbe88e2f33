/*
 * Exercises the autodeposit settings view model, built by hand with a remote content repository
 * aimed at a MockWebServer and a fixed English locale. The tests only set `registrations` and read
 * results synchronously; no response is served or awaited. One test checks that e-mail and phone
 * lookups against existing registrations ignore case and phone separators. The other checks that
 * setDefaultActiveRegistration prefills the e-mail from the nested register bundle only while no
 * registration already holds it.
 */
package com.norledex.rallaren.autodepositsettings.models

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.common.FeatureCheckerUseCaseImp
import com.norledex.common.LowerNavigationBarUseCaseImpl
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration.EmtDirectDepositRegistrationType
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Autodeposit settings: an email or phone already registered is taken, and a new registration is prefilled only with a free one. */
@RunWith(RobolectricTestRunner::class)
class RallarenAutodepositSettingsViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().build()
    private val viewModel = RallarenAutodepositSettingsViewModel(
        RemoteContentRepository(
            ServiceClientFactory.create(RemoteContentService::class.java,
                object : HttpClientProvider { override val okHttpClient = OkHttpClient() }, server.url("/").toString()),
            ResourceFactory(app.resources, CoroutineDispatcherProvider(), ObjectMapper(moshi)), "brandA", ObjectMapper(moshi)
        ),
        CoroutineDispatcherProvider(), { Locale.ENGLISH }, LowerNavigationBarUseCaseImpl(FeatureCheckerUseCaseImp())
    )

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    /**
     * One existing registration holding both an e-mail and a phone, so a single entry can block
     * either lookup.
     */
    private fun registered(email: String, phone: String) = EmtAutodepositRegistration().apply {
        emailAddress = email; mobilePhone.setFormattedPhoneNumber(phone)
    }

    @Test
    fun registeredContactsAreTakenWhateverTheirCaseOrSeparators() {
        // Worked case: the stored address is in mixed case and the lowercase query is still taken;
        // the stored 416-555-0199 blocks 4165550199, so dashes are ignored.
        viewModel.registrations.value = arrayOf(registered("Ann@Example.com", "416-555-0199"))
        assertFalse(viewModel.isEmailAvailable("ann@example.com"))
        assertTrue(viewModel.isEmailAvailable("lee@example.com"))
        assertFalse(viewModel.isMobilePhoneAvailable("4165550199"))
    }

    @Test
    fun newRegistrationTakesTheGivenEmailOnlyWhileItIsFree() {
        // The address sits two levels deep: under KEY_EMT_AUTODEPOSIT_REGISTER_AUTODEPOSIT, inside
        // the KEY_EMT_AUTODEPOSIT_REGISTER bundle.
        val arguments = Bundle().apply {
            putBundle("KEY_EMT_AUTODEPOSIT_REGISTER", Bundle().apply { putString("KEY_EMT_AUTODEPOSIT_REGISTER_AUTODEPOSIT", "ann@example.com") })
        }
        // No registrations are loaded yet, so the address is free and becomes the new
        // registration's e-mail, with type EMAIL.
        viewModel.setDefaultActiveRegistration(arguments, EmtDirectDepositRegistrationType.EMAIL)
        assertEquals("ann@example.com", viewModel.activeRegistration.value!!.emailAddress)
        assertEquals(EmtDirectDepositRegistrationType.EMAIL, viewModel.activeRegistration.value!!.registrationType)

        // The same address, differing only in case, is now registered; the second call still
        // creates an active registration but leaves its e-mail null.
        viewModel.registrations.value = arrayOf(registered("ANN@example.com", "4165550199"))
        viewModel.setDefaultActiveRegistration(arguments, EmtDirectDepositRegistrationType.EMAIL)
        assertNull(viewModel.activeRegistration.value!!.emailAddress)
    }
}
