package com.norledex.profile.ui

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.ComposeMainDispatcher
import com.norledex.app.fingerTap
import com.norledex.android.mobi.banking.main.BankingService
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.ResidentialStatus
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.framework.views.component.SpinnerComponent
import com.norledex.myprofile.ui.router.MyProfileNavigationItems
import com.norledex.profile.R
import com.norledex.profile.ui.fragment.ProfileAddressFragment
import com.norledex.profile.ui.fragment.ProfileEmailFragment
import com.norledex.profile.ui.fragment.ProfileOccupationFragment
import com.norledex.profile.ui.fragment.ProfileOtherAddressFragment
import com.norledex.profile.ui.fragment.ProfilePhoneFragment
import com.norledex.profile.ui.fragment.ProfilePhoneSmsValidationFragment
import com.norledex.myprofile.domain.models.Occupation
import com.norledex.myprofile.domain.models.OccupationCategory
import com.norledex.myprofile.domain.models.OccupationDescription
import com.norledex.myprofile.domain.models.OccupationDetailedDescription
import com.norledex.myprofile.domain.models.PhoneNumber
import com.norledex.profile.ui.navigation.MyProfileFeatureNavigatorImpl
import com.norledex.session.SessionTimeoutManager
import com.norledex.welcome.WelcomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.LocalKoinScope
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** My profile, opened by its launcher action for a signed-on client: the landing page shows the profile's sections. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    /**
     * koinInject reads Koin compose's LocalKoinScope, whose default (the root scope of the Koin running when it is
     * first read) is kept for the whole JVM: a device starts Koin once a process, these tests once a test. Before and
     * after this test the default is read afresh, from the Koin that MainApplication started for it.
     */
    @Before
    @After
    fun freshKoinScopeDefault() {
        val factory = Class.forName("org.koin.compose.KoinApplicationKt\$LocalKoinScope\$1").getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        val holder = Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java).newInstance(factory)
        CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.set(LocalKoinScope, holder)
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setCardProfile(null)
        server.shutdown()
        BankingService.startedState.value = false
        (BANKING.getSessionIntegration() as? SessionTimeoutManager)?.let {
            (SessionTimeoutManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(it) as CoroutineScope).cancel()
        }
        BANKING.setSessionIntegration(null)
        stopKoin()
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The words a user sees on a form: its texts and its fields' labels (a text field's hint). */
    private fun shownWords(view: View): List<String> = if (!view.isShown) emptyList() else when (view) {
        is TextInputLayout -> listOfNotNull(view.hint?.toString())
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { shownWords(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    @Test
    fun myProfileActionOpensTheLandingPage() {
        // What sign-on leaves in the session: the token, the client and the card signed on with.
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MY_PROFILE")
        SidePanelDrawerController().resolveLauncher(app, intent)
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.profileLandingFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id)
        // The sections show once the profile's loading (here refused by the server) ends.
        val section = app.getString(R.string.profile_title_occupation_category)
        var shown = texts(activity.window.decorView)
        for (i in 0 until 100) {
            if (section in shown) break
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(activity.window.decorView)
        }
        assertTrue(shown.toString(), section in shown)
    }

    /** Edit email from the landing page: the typed address is saved to the customer's profile and the landing page confirms it. */
    @Test
    fun aSavedEmailIsSentAndConfirmed() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "PUT") MockResponse().setResponseCode(204) else MockResponse().setResponseCode(404)
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MY_PROFILE")
        SidePanelDrawerController().resolveLauncher(app, intent)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)

        // The landing page's email row, as its router hands it on.
        MyProfileFeatureNavigatorImpl(navController).navigateToPage(MyProfileNavigationItems.UpdateEmail("c-1", "old@example.com"))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val email = host.childFragmentManager.fragments.filterIsInstance<ProfileEmailFragment>().single()
        val input = email.requireView().findViewById<TextInputLayout>(R.id.content)
        assertEquals("old@example.com", input.editText!!.text.toString())
        input.editText!!.setText("new@example.com")
        // The button component hands its listener to its inner button.
        clickable(email.requireView().findViewById(R.id.positiveAction))!!.performClick()

        val put = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.method == "PUT" }
        assertEquals("/ebm-anp/api/v1/json/customers?flow=profile", put.path)
        val body = put.body.readUtf8()
        assertTrue(body, body.contains("\"id\":\"c-1\"") && body.contains("\"emailAddress\":\"new@example.com\""))
        for (i in 0 until 100) {
            if (navController.currentDestination?.id == R.id.profileLandingFragment) break
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(R.id.profileLandingFragment, navController.currentDestination?.id)
        assertEquals(app.getString(R.string.profile_info_updated), ShadowToast.getTextOfLatestToast())
    }

    /** Edit phone numbers from the landing page: the home number typed in the field labelled home phone (each field has its label) is saved to the customer's profile and the landing page confirms it. */
    @Test
    fun aSavedPhoneNumberIsSentAndConfirmed() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "PUT") MockResponse().setResponseCode(204) else MockResponse().setResponseCode(404)
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MY_PROFILE")
        SidePanelDrawerController().resolveLauncher(app, intent)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)

        // The landing page's phone row, as its router hands it on.
        MyProfileFeatureNavigatorImpl(navController).navigateToPage(MyProfileNavigationItems.UpdatePhone("c-1",
            PhoneNumber(1, "416", "", "5550100"), PhoneNumber.default, PhoneNumber.default))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val phone = host.childFragmentManager.fragments.filterIsInstance<ProfilePhoneFragment>().single()
        val labels = listOf(R.string.systemaccess_myprofile_title_extension, R.string.systemaccess_myprofile_title_business_phone,
            R.string.systemaccess_myprofile_title_home_phone, R.string.systemaccess_myprofile_title_mobile_phone).map { app.getString(it) }
        assertEquals(labels, labels.filter { it in shownWords(phone.requireView()) })
        val input = phone.binding.content.run { listOf(homePhoneInput, mobilePhoneInput, businessPhoneInput, businessPhoneExtInput) }
            .single { it.hint == app.getString(R.string.systemaccess_myprofile_title_home_phone) }
        input.editText!!.setText("4165550199")
        clickable(phone.requireView().findViewById(R.id.positiveAction))!!.performClick()

        val put = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.method == "PUT" }
        val body = put.body.readUtf8()
        assertTrue(body, body.contains("\"id\":\"c-1\"") && body.contains("4165550199"))
        for (i in 0 until 100) {
            if (navController.currentDestination?.id == R.id.profileLandingFragment) break
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(R.id.profileLandingFragment, navController.currentDestination?.id)
        assertEquals(app.getString(R.string.profile_info_updated), ShadowToast.getTextOfLatestToast())
    }

    /** Edit phone numbers for a customer whose profile holds a mobile phone without a number: the mobile field opens empty, and saving the typed home number sends no "null" text. */
    @Test
    fun aPhoneWithoutANumberOpensEmptyAndIsNotSentAsText() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "PUT") MockResponse().setResponseCode(204) else MockResponse().setResponseCode(404)
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MY_PROFILE")
        SidePanelDrawerController().resolveLauncher(app, intent)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)

        MyProfileFeatureNavigatorImpl(navController).navigateToPage(MyProfileNavigationItems.UpdatePhone("c-1",
            PhoneNumber(1, "416", "", "5550100"), PhoneNumber(1, null, null, null), PhoneNumber.default))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val phone = host.childFragmentManager.fragments.filterIsInstance<ProfilePhoneFragment>().single()
        assertEquals("", phone.binding.content.mobilePhoneInput.editText!!.text.toString())
        phone.binding.content.homePhoneInput.editText!!.setText("4165550199")
        clickable(phone.requireView().findViewById(R.id.positiveAction))!!.performClick()

        val put = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.firstOrNull { it.method == "PUT" }
        val body = put?.body?.readUtf8()
        assertTrue("$body", body != null && body.contains("4165550199") && !body.contains("null"))
    }

    /** A phone number the server holds for a text-message PIN opens the PIN dialog: its words, then its field, then its Cancel/Save bar. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun aPhoneNumberNeedingAPinOpensThePinDialogWithItsWordsAboveItsBar() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.method == "PUT") MockResponse().setResponseCode(403)
                .setHeader("Content-Type", "application/json").setBody("""{"problems":[{"_type":"Error","code":"SMS_PIN_VALIDATION_REQUIRED"}]}""")
                else MockResponse().setResponseCode(404)
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MY_PROFILE")
        SidePanelDrawerController().resolveLauncher(app, intent)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        MyProfileFeatureNavigatorImpl(navController).navigateToPage(MyProfileNavigationItems.UpdatePhone("c-1",
            PhoneNumber(1, "416", "", "5550100"), PhoneNumber.default, PhoneNumber.default))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val phone = host.childFragmentManager.fragments.filterIsInstance<ProfilePhoneFragment>().single()
        phone.binding.content.homePhoneInput.editText!!.setText("4165550199")
        phone.requireView().findViewById<View>(R.id.positiveAction).fingerTap()
        for (i in 0 until 2000) {
            if (navController.currentDestination?.id == R.id.profilePhoneSmsValidationFragment) break
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val pin = host.childFragmentManager.fragments.filterIsInstance<ProfilePhoneSmsValidationFragment>().single().requireView()
        assertTrue(app.getString(R.string.sms_phone_update) in shownWords(pin))
        fun top(id: Int) = IntArray(2).also { pin.findViewById<View>(id).getLocationOnScreen(it) }[1]
        assertTrue(top(R.id.description_title) < top(R.id.pinInput) && top(R.id.pinInput) < top(R.id.positiveAction))
    }

    /** Edit address from the landing page: the typed address is matched, saved to the customer's profile and the landing page confirms it. */
    @Test
    fun aSavedAddressIsMatchedSentAndConfirmed() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.method == "POST" && request.path!!.endsWith("/matchAddress") -> MockResponse().setHeader("Content-Type", "application/json").setBody("[]")
                request.method == "PUT" -> MockResponse().setResponseCode(204)
                else -> MockResponse().setResponseCode(404)
            }
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MY_PROFILE")
        SidePanelDrawerController().resolveLauncher(app, intent)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)

        // The landing page's address row, as its router hands it on.
        MyProfileFeatureNavigatorImpl(navController).navigateToPage(
            MyProfileNavigationItems.UpdateAddress("c-1", "1 Main St", "Toronto", "ON", "M5V1A1", "RENT"))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val address = host.childFragmentManager.fragments.filterIsInstance<ProfileAddressFragment>().single()
        assertEquals("1 Main St", address.binding.content.streetInput.editText!!.text.toString())
        // Each field shows its label.
        val labels = listOf(R.string.heading_street, R.string.heading_city, R.string.heading_province, R.string.heading_postalcode,
            R.string.profile_title_residential_status, R.string.profile_temporary_address_change_end_label, R.string.profile_title_temporary_address).map { app.getString(it) }
        assertEquals(labels, labels.filter { it in shownWords(address.requireView()) })
        address.binding.content.streetInput.editText!!.setText("2 King St")
        // The client's province and residential status are shown; Quebec and owning are picked instead.
        val province = address.binding.content.provinceInput.spinner
        val status = address.binding.content.residentialStatusSpinner.spinner
        assertEquals(listOf("ON", "RENT"), listOf(province.selectedItem, ResidentialStatus.getResidentialStatus(status.selectedItemPosition).code))
        province.setSelection((0 until province.count).first { province.getItemAtPosition(it) == "QC" })
        status.setSelection(ResidentialStatus.OWN_BUYING.ordinal)
        clickable(address.requireView().findViewById(R.id.positiveAction))!!.performClick()
        // The save goes out a moment after the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val sent = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.filter { it.method != "GET" }.take(2).toList()
        assertEquals(listOf("POST", "PUT"), sent.map { it.method })
        assertTrue(sent[0].body.readUtf8().contains("2 King St"))
        val body = sent[1].body.readUtf8()
        assertTrue(body, body.contains("\"id\":\"c-1\"") && body.contains("2 King St") &&
            body.contains("\"province\":\"QC\"") && body.contains("\"residentialStatus\":\"OWN_BUYING\""))
        for (i in 0 until 100) {
            if (navController.currentDestination?.id == R.id.profileLandingFragment) break
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(R.id.profileLandingFragment, navController.currentDestination?.id)
        assertEquals(app.getString(R.string.profile_info_updated), ShadowToast.getTextOfLatestToast())
    }

    /** Where the server asks for the client's other home address, the other address page asks for it, and both addresses are sent. */
    @Test
    fun aRequiredOtherAddressIsTypedAndSent() {
        var puts = 0
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.method == "POST" && request.path!!.endsWith("/matchAddress") -> MockResponse().setHeader("Content-Type", "application/json").setBody("[]")
                // The first save is refused: the client's other home address is needed.
                request.method == "PUT" && ++puts == 1 -> MockResponse().setResponseCode(422).setBody("""{"problems":[{"_type":"BusinessError","code":"5829","index":0}]}""")
                request.method == "PUT" -> MockResponse().setResponseCode(204)
                else -> MockResponse().setResponseCode(404)
            }
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MY_PROFILE")
        SidePanelDrawerController().resolveLauncher(app, intent)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        MyProfileFeatureNavigatorImpl(Navigation.findNavController(activity, R.id.nav_host_fragment)).navigateToPage(
            MyProfileNavigationItems.UpdateAddress("c-1", "1 Main St", "Toronto", "ON", "M5V1A1", "RENT"))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val address = host.childFragmentManager.fragments.filterIsInstance<ProfileAddressFragment>().single()
        address.binding.content.streetInput.editText!!.setText("2 King St")
        assertTrue(clickable(address.requireView().findViewById(R.id.positiveAction))!!.fingerTap())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val other = (1..100).firstNotNullOfOrNull { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle()
            host.childFragmentManager.fragments.filterIsInstance<ProfileOtherAddressFragment>().singleOrNull()?.view } ?: error("no other address page")
        val labels = listOf(R.string.heading_street, R.string.heading_city, R.string.heading_province, R.string.heading_postalcode).map { app.getString(it) }
        assertEquals(labels, labels.filter { it in shownWords(other) })
        other.findViewById<TextInputLayout>(R.id.streetInput).editText!!.setText("9 Lake Rd")
        other.findViewById<TextInputLayout>(R.id.cityInput).editText!!.setText("Ottawa")
        other.findViewById<TextInputLayout>(R.id.postalCodeInput).editText!!.setText("K1A0B1")
        val province = other.findViewById<SpinnerComponent>(R.id.provinceInput).spinner
        province.setSelection((0 until province.count).first { province.getItemAtPosition(it) == "ON" })
        assertTrue(clickable(other.findViewById(R.id.positiveAction))!!.fingerTap())

        val put = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.filter { it.method == "PUT" }.take(2).last()
        val body = put.body.readUtf8()
        assertTrue(body, body.contains("2 King St") && body.contains("9 Lake Rd"))
    }

    /** The edit address page's province picker shows its own Select row once, then each province once. */
    @Test
    fun addressProvincePickerListsSelectOnceThenEachProvince() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MY_PROFILE")
        SidePanelDrawerController().resolveLauncher(app, intent)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        MyProfileFeatureNavigatorImpl(Navigation.findNavController(activity, R.id.nav_host_fragment)).navigateToPage(
            MyProfileNavigationItems.UpdateAddress("c-1", "1 Main St", "Toronto", "ON", "M5V1A1", "RENT"))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val province = host.childFragmentManager.fragments.filterIsInstance<ProfileAddressFragment>().single().binding.content.provinceInput.spinner

        val rows = (0 until province.adapter.count).map {
            province.adapter.getDropDownView(it, null, province).findViewById<android.widget.TextView>(com.norledex.framework.R.id.text).text.toString()
        }
        assertEquals(listOf("Select", "AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT"), rows)
    }

    /** Edit occupation from the landing page: the detailed occupation picked is saved to the customer's profile and the landing page confirms it. */
    @Test
    fun aChosenOccupationIsSentAndConfirmed() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "PUT") MockResponse().setResponseCode(204) else MockResponse().setResponseCode(404)
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MY_PROFILE")
        SidePanelDrawerController().resolveLauncher(app, intent)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)

        // The landing page's occupation row, as its router hands it on: the customer is a teller.
        val teller = OccupationDetailedDescription("DD1", "Teller", "OC-11")
        val description = OccupationDescription("D1", "Banking", listOf(teller, OccupationDetailedDescription("DD2", "Manager", "OC-12")))
        val category = OccupationCategory("C1", "Finance", listOf(description))
        MyProfileFeatureNavigatorImpl(navController).navigateToPage(
            MyProfileNavigationItems.UpdateOccupation("c-1", Occupation(listOf(category)), category, description, teller))
        for (i in 0 until 20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val occupation = host.childFragmentManager.fragments.filterIsInstance<ProfileOccupationFragment>().single()
        val labels = listOf(R.string.profile_title_occupation_category, R.string.profile_title_occupation_description,
            R.string.profile_title_occupation_detailed_description).map { app.getString(it) }
        assertEquals(labels, labels.filter { it in shownWords(occupation.requireView()) })
        // "Manager" picked in the details spinner (row 0 is the prompt).
        val details = occupation.binding.content.occupationDetailsInput.spinner
        details.onItemSelectedListener!!.onItemSelected(details, null, 2, 2L)
        for (i in 0 until 20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        clickable(occupation.requireView().findViewById(R.id.positiveAction))!!.performClick()

        val put = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.method == "PUT" }
        assertEquals("/ebm-anp/api/v1/json/customers?flow=profile", put.path)
        val body = put.body.readUtf8()
        assertTrue(body, body.contains("\"id\":\"c-1\"") && body.contains("\"occupationCode\":\"OC-12\""))
        for (i in 0 until 100) {
            if (navController.currentDestination?.id == R.id.profileLandingFragment) break
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(R.id.profileLandingFragment, navController.currentDestination?.id)
        assertEquals(app.getString(R.string.profile_info_updated), ShadowToast.getTextOfLatestToast())
    }

    /** A description without detailed descriptions, picked and saved, asks the client for an occupation instead of closing the app. */
    @Test
    fun anOccupationWithoutDetailedDescriptionsAsksForAChoice() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "PUT") MockResponse().setResponseCode(204) else MockResponse().setResponseCode(404)
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MY_PROFILE")
        SidePanelDrawerController().resolveLauncher(app, intent)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)

        // The customer is a teller; the same category also lists a description with no detailed descriptions.
        val teller = OccupationDetailedDescription("DD1", "Teller", "OC-11")
        val description = OccupationDescription("D1", "Banking", listOf(teller))
        val category = OccupationCategory("C1", "Finance", listOf(description, OccupationDescription("D2", "Retired", emptyList())))
        MyProfileFeatureNavigatorImpl(navController).navigateToPage(
            MyProfileNavigationItems.UpdateOccupation("c-1", Occupation(listOf(category)), category, description, teller))
        for (i in 0 until 20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val occupation = host.childFragmentManager.fragments.filterIsInstance<ProfileOccupationFragment>().single()
        // "Retired" picked in the description spinner (row 0 is the prompt).
        val descriptions = occupation.binding.content.occupationDescriptionInput.spinner
        descriptions.onItemSelectedListener!!.onItemSelected(descriptions, null, 2, 2L)
        for (i in 0 until 20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        clickable(occupation.requireView().findViewById(R.id.positiveAction))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(occupation.childFragmentManager.fragments.any { it is ProblemsErrorDialogFragment })
        assertEquals(R.id.profileOccupationFragment, navController.currentDestination?.id)
    }

    /** Where the server refuses a saved address, its error shows and the address fields take typing again to correct it. */
    @Test
    fun aRefusedAddressCanBeTypedIntoAgain() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.method == "POST" && request.path!!.endsWith("/matchAddress") -> MockResponse().setHeader("Content-Type", "application/json").setBody("[]")
                request.method == "PUT" -> MockResponse().setResponseCode(500)
                else -> MockResponse().setResponseCode(404)
            }
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.MY_PROFILE")
        SidePanelDrawerController().resolveLauncher(app, intent)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)

        MyProfileFeatureNavigatorImpl(navController).navigateToPage(
            MyProfileNavigationItems.UpdateAddress("c-1", "1 Main St", "Toronto", "ON", "M5V1A1", "RENT"))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val address = host.childFragmentManager.fragments.filterIsInstance<ProfileAddressFragment>().single()
        address.binding.content.streetInput.editText!!.setText("2 King St")
        clickable(address.requireView().findViewById(R.id.positiveAction))!!.performClick()
        // The save goes out a moment after the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.method == "PUT" }
        for (i in 0 until 100) {
            if (address.childFragmentManager.fragments.any { it is ProblemsErrorDialogFragment } &&
                address.binding.buttons.positiveAction.isEnabled) break
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(address.childFragmentManager.fragments.any { it is ProblemsErrorDialogFragment })

        assertEquals(0, address.dialog!!.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /** Sign off at the foot of the landing page ends the client's session with the server and opens the welcome screen. */
    @Test
    fun signOffEndsTheSessionOnTheWelcomeScreen() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("/content/cibc/profile.json") -> MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"content":{"profile_sign_off":{"en":"Sign off","fr":"Fermer la session"}}}""")
                request.method == "DELETE" -> MockResponse().setResponseCode(204)
                else -> MockResponse().setResponseCode(404)
            }
        }
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        // Sign-on starts the banking service, which holds the session; the manifest's start-up provider sets up WorkManager for its timers.
        BANKING.getSessionInfo().onLogin()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        val service = Robolectric.buildService(BankingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BankingService::class.java), service.onBind(null))
        // The shared module's calls (here the page's content) go out only on a network with internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val intent = Intent("com.norledex.mobi.android.MY_PROFILE")
        SidePanelDrawerController().resolveLauncher(app, intent)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().also { opened += it }.get()
        val signOff = (1..100).firstNotNullOf {
            Thread.sleep(30)
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            nodes(activity.window.decorView).firstOrNull { node -> SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Sign off" } }
        }
        shadowOf(app).clearNextStartedActivities()

        signOff.config[SemanticsActions.OnClick].action!!.invoke()
        val deleted = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.method == "DELETE" }
        assertEquals("/ebm-anp/api/v1/json/sessions", deleted.path)
        assertEquals("session-1", deleted.getHeader("X-Auth-Token"))
        val welcome = (1..100).firstNotNullOf { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); shadowOf(app).nextStartedActivity }
        assertEquals(WelcomeActivity::class.java.name, app.packageManager.resolveActivity(welcome, 0)?.activityInfo?.name)
    }
}
