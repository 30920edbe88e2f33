package com.norledex.googlepushpay.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.ebanking.managers.CardProductsManager
import com.norledex.ebanking.models.Address
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.models.googlepay.Country
import com.norledex.ebanking.models.googlepay.CountryCodes
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.app.fingerTap
import com.google.android.gms.tapandpay.TapAndPayClient
import com.norledex.googlepushpay.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.util.concurrent.TimeUnit
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Google Pay: the settings' Google Pay row opens the landing screen, which lists the user's cards that can be added to the wallet. */
@RunWith(RobolectricTestRunner::class)
class GooglePushPayLandingActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private var cards = """{"paymentCards":[{"id":"1","cardType":"VISA","cardSuffix":"1111"}]}"""
    private var opcAnswer = MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
        .setBody("""{"problems":[{"_type":"Invalid","code":"CUSTOMER_INFO_MISSING_FOR_GPP"}]}""")
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.contains("paymentCards"))
                MockResponse().setHeader("Content-Type", "application/json").setBody(cards)
            else if (request.path!!.contains("googlePayOPC")) opcAnswer
            else MockResponse().setResponseCode(404)
        }
        start()
    }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }
    private val user = User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING }

    @Before
    fun signOn() {
        // A request of an earlier screen still running under the same id would hold this screen's request back.
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(user)
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        TapAndPayClient.setDevice(null, null)
        RolloutServices.Feature.GPAY_DEBIT.actionabled = false
        BANKING.getSessionInfo().rolloutServices.isFeaturesDownloaded = false
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    /** The landing screen the settings' Google Pay row opens. */
    private fun openFromSettings(): GooglePushPayLandingActivity {
        val settings = Intent("com.norledex.mobi.android.SETTINGS_USER")
        SidePanelDrawerController().resolveLauncher(app, settings)
        @Suppress("UNCHECKED_CAST")
        val host = Robolectric.buildActivity(Class.forName(settings.component!!.className) as Class<Activity>, settings).setup().also { opened += it }.get()
        host.findViewById<View>(com.norledex.app.R.id.component_google_push_pay).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GooglePushPayLandingActivity::class.java.name, intent.component?.className)

        return Robolectric.buildActivity(GooglePushPayLandingActivity::class.java, intent).setup().also { opened += it }.get()
    }

    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun settingsRowOpensTheLandingWithTheEligibleCards() {
        user.userAddress = Address()
        val activity = openFromSettings()
        val cards = await { activity.googlePushPayViewModel.eligibleCards.value?.paymentCards }
        assertEquals(listOf("1"), cards.map { it.id })
        assertEquals(R.id.googlePayLandingFragment, activity.navController.currentDestination?.id)
        assertTrue(find(activity.window.decorView, activity.getString(R.string.google_push_pay_top_message))?.isShown == true)
    }

    /** Without the user's address the cards are not fetched: a failed address look-up shows the error page, with its title and message. */
    @Test
    fun failedAddressLookUpShowsTheErrorPage() {
        val activity = openFromSettings()
        await { activity.navController.currentDestination?.takeIf { it.id == R.id.googlePushPayErrorMessageFragment } }
        val page = await { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<com.norledex.googlepushpay.fragments.GooglePushPayErrorMessageFragment>().firstOrNull()?.view }
        for (words in listOf(R.string.google_pay_full_screen_error_title, R.string.google_pay_full_screen_error_message))
            assertTrue(activity.getString(words), find(page, activity.getString(words))?.isShown == true)
    }

    /** Adding a card on a device without Google Pay (the wallet stand-in has no wallet): the card is chosen, the wallet is asked for again, and no provisioning request goes out. */
    @Test
    fun addingACardWithoutAWalletSendsNoProvisioningRequest() {
        user.userAddress = Address()
        val activity = openFromSettings()
        await { activity.googlePushPayViewModel.eligibleCards.value?.paymentCards }

        await { activity.findViewById<View>(R.id.google_pay_add_card) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("1", activity.googlePushPayViewModel.selectedPaymentCard?.id)
        val paths = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.map { it.path!! }.toList()
        assertTrue(paths.toString(), paths.any { "paymentCards" in it } && paths.none { "googlePayOPC" in it })
    }

    /** On a device with Google Pay (the stand-in given a wallet and a device id), a card's add fetches its provisioning data with both ids and hands the request to Google Pay. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun addingACardOnADeviceWithGooglePayHandsItsRequestToGooglePay() {
        TapAndPayClient.setDevice("wallet-1", "device-1")
        opcAnswer = MockResponse().setHeader("Content-Type", "application/json").setBody("""{"opc":"opaque-card"}""")
        user.userAddress = Address().apply { countryCode = "CA" }
        val activity = openFromSettings()
        await { activity.googlePushPayViewModel.eligibleCards.value?.paymentCards }

        assertTrue(await { activity.findViewById<View>(R.id.google_pay_add_card) }.fingerTap())
        await { TapAndPayClient.getPushTokenizeRequest() }
        val opc = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.single { "googlePayOPC" in it.path!! }.body.readUtf8()
        assertTrue(opc, "wallet-1" in opc && "device-1" in opc)
    }

    /** With Google Pay for debit cards rolled out, a debit card's row names its features and its Interac and Visa parts; a finger on its add, on a device with Google Pay, opens the Interac step, which shows no banner of an Interac card already added. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun debitCardRowNamesItsPartsAndItsAddOpensTheInteracStep() {
        BANKING.getSessionInfo().rolloutServices.apply { isFeaturesDownloaded = true; setFeaturesToShow(listOf(RolloutServices.Feature.GPAY_DEBIT)) }
        RolloutServices.Feature.GPAY_DEBIT.actionabled = true
        cards = """{"paymentCards":[{"id":"2","cardType":"DEBIT","cardSubType":"VD01","cardSuffix":"2222"}]}"""
        opcAnswer = MockResponse().setHeader("Content-Type", "application/json").setBody("""{"opc":"opaque-card"}""")
        TapAndPayClient.setDevice("wallet-1", "device-1")
        user.userAddress = Address().apply { countryCode = "CA" }
        val activity = openFromSettings()
        val add = await { activity.findViewById<View>(R.id.google_pay_add_multi_flow_debit_card) }
        for (words in listOf(R.string.google_pay_debit_card_features, R.string.google_pay_interac_debit_card_title, R.string.google_pay_interac_debit_card_subtitle,
                R.string.google_pay_visa_debit_card_title, R.string.google_pay_visa_debit_card_subtitle))
            assertTrue(activity.getString(words), find(activity.window.decorView, activity.getString(words))?.isShown == true)

        assertTrue(add.fingerTap())
        await { activity.navController.currentDestination?.takeIf { it.id == R.id.googlePayAddDebitFragment } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(find(activity.window.decorView, activity.getString(R.string.google_push_pay_interac_debit_title))?.isShown == true)
        assertTrue(find(activity.window.decorView, activity.getString(R.string.google_pay_interac_debit_status_banner))?.isShown != true)
    }

    /** On a device with a wallet, a card whose provisioning answer says the client's contact information is missing opens the contact page, which names its mobile phone and e-mail fields. */
    @Test
    fun missingContactInformationOpensTheContactPageWithItsFields() {
        TapAndPayClient.setDevice("wallet-1", "device-1")
        user.userAddress = Address()
        val activity = openFromSettings()
        await { activity.googlePushPayViewModel.eligibleCards.value?.paymentCards }

        await { activity.findViewById<View>(R.id.google_pay_add_card) }.performClick()
        val page = await { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<com.norledex.googlepushpay.fragments.GooglePayContactInformationFragment>().firstOrNull()?.view }
        for (words in listOf(R.string.google_pay_update_contact_information_mobile_phone, R.string.google_pay_update_contact_information_email_address))
            assertTrue(find(page, activity.getString(words))?.isShown == true)
    }

    /** On the contact page, an e-mail address error shows under the e-mail field alone, not under the mobile phone field. */
    @Test
    fun anEmailErrorShowsUnderTheEmailFieldAlone() {
        TapAndPayClient.setDevice("wallet-1", "device-1")
        user.userAddress = Address()
        val activity = openFromSettings()
        await { activity.googlePushPayViewModel.eligibleCards.value?.paymentCards }

        await { activity.findViewById<View>(R.id.google_pay_add_card) }.performClick()
        val page = await { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<com.norledex.googlepushpay.fragments.GooglePayContactInformationFragment>().firstOrNull()?.takeIf { it.view != null } }
        activity.googlePushPayViewModel.setEmailAddressInlineError(true)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page.contentBinding.googlePayAddEmailAddressContainer.state.stateList.isNotEmpty())
        assertTrue(page.contentBinding.googlePayAddMobileNumberContainer.state.stateList.isEmpty())
    }

    /** A user's country missing from the loaded country list gives no ISO code, for provisioning to fall back on Canada, rather than an error. */
    @Test
    fun aCountryMissingFromTheLoadedListMapsToNoWalletCountry() {
        CardProductsManager.countryCodes = CountryCodes(listOf(Country("Canada", "124", "CA")))
        try {
            assertEquals("CA", CardProductsManager.getCountryISO2Code("124"))
            assertNull(CardProductsManager.getCountryISO2Code("250"))
        } finally {
            CardProductsManager.countryCodes = null
        }
    }

    private fun find(v: View, text: String): View? = if ((v as? android.widget.TextView)?.text?.toString() == text) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
}
