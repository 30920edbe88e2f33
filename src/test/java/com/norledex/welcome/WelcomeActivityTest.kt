package com.norledex.welcome

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.ComposeMainDispatcher
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.analytics.di.getUserConsentManager
import com.norledex.android.mobi.banking.appconfigration.CacheDataStore
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.forex.visafx.VisaRateConverterRules
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.session.SessionTimeoutManager
import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import com.norledex.unifiedconsent.domain.models.PreferenceItem
import com.norledex.welcome.databinding.FragmentSignOnFrameBinding
import com.norledex.welcome.fragment.SignOnFormFragment
import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The welcome screen, opened by the launcher: on a fresh install the privacy notice from the content server; for a returning
 *  client the sign-on screen, whose navigation host the biometric prompt, the config check and Back go through. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** Once set, the server fails the app's configuration check. */
    @Volatile private var configDown = false

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("/sessions/login") -> MockResponse().setResponseCode(403)
                    .setBody("""{"problems":[{"_type":"BusinessError","code":"0011"}]}""")
                request.path!!.endsWith("/preferencesNotice.json") -> MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"content":{"notice_title_roc":{"en":"Your privacy choices","fr":"Vos choix"}}}""")
                request.path!!.contains("appconfig") -> MockResponse().setBody("{}")
                request.path!!.endsWith("/forex/rates") -> MockResponse().setBody("""{"foreignExchageRates":[{"sourceCurrencyCode":"USD",""" +
                    """"destinationCurrencyCode":"CAD","conversionRate":1.35,"rateRetrievalDate":"${SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(Date())}"}]}""")
                request.path!!.endsWith("/force/upgrade/config") && !configDown -> MockResponse().setBody(
                    """{"alertHeader":{"en":"Update"},"alertMessage":{"en":"Update the app"},"android":{"minimumVersion":"1.0"},"cacheExpiry":0}""")
                else -> MockResponse().setResponseCode(if (configDown) 500 else 404)
            }
        }
        start()
    }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        ShadowChoreographer.setPaused(false)
        server.shutdown()
        PendingRequests.get().flush()
        BANKING.getUtilities().preferenceManager.setBoolean("KEY_FRESH_INSTALL", true)
        BANKING.getUtilities().cardProfilesManager.remove("saved-card", true)
        BANKING.getUtilities().cardProfilesManager.remove("other-card", true)
        BANKING.getUtilities().preferenceManager.setString("LAST_CARD_SELECTED", null)
        CacheDataStore().storedData.clear()
        VisaRateConverterRules.getInstance().setCachedRates(null)
        stopKoin()
    }

    /** Frames run only as the clock is moved on (the screen's loader animates without end). */
    private fun idle() = repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** A returning client whose privacy choices are on file: the launcher opens the welcome screen, which shows sign-on. */
    private fun openSignOn(): WelcomeActivity {
        CacheDataStore().storedData.clear()
        BANKING.getUtilities().preferenceManager.setBoolean("KEY_FRESH_INSTALL", false)
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        val launcher = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The launcher's config result initialises the device-profiling service, whose session sign-on sends.
        repeat(200) { if (!launcher.dalsaLioService.profilingAvailable()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }
        launcher.proceedWithLaunch()
        shadowOf(Looper.getMainLooper()).idle()
        app.getUserConsentManager().consentPreferences = ConsentPreferences(listOf(PreferenceItem("C0002", true)))
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        idle()
        assertEquals(R.id.signOnFragment, activity.navController.currentDestination?.id)
        return activity
    }

    /** A remembered card that signs on with its password. */
    private fun saveCard() = BANKING.getUtilities().cardProfilesManager.add(CardProfile().apply { id = "saved-card"; hashedCard = "hashed"; maskedCard = "**** 1234" })

    private fun signOnForm(activity: WelcomeActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        .findFragmentByTag(SignOnFormFragment::class.java.canonicalName) as SignOnFormFragment

    /** The card field's list icon opens the saved cards; their edit button shows the remove marks, whose tap asks for a confirmation. */
    private fun askToRemoveTheCard(activity: WelcomeActivity): SimpleAlertFragment {
        signOnForm(activity).contentBinding.cardNumberTextField.actionIcon.performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("TAG_SAVED_CARDS_FRAGMENT") as SignOnSwitchCardBottomSheet
        tap(sheet, sheet.contentBinding.editSavedCard)
        idle()
        tap(sheet, sheet.contentBinding.savedCardsListView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.remove_card_indicator))
        idle()
        return activity.supportFragmentManager.findFragmentByTag("Delete_Card_Tag") as SimpleAlertFragment
    }

    /** A tap on the middle of a view the sheet shows, through the sheet's window. */
    private fun tap(sheet: SignOnSwitchCardBottomSheet, shown: View) {
        val at = IntArray(2).also { shown.getLocationInWindow(it) }
        val x = at[0] + shown.width / 2f
        val y = at[1] + shown.height / 2f
        val window = sheet.requireDialog().window!!.decorView
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun freshInstallLaunchShowsThePrivacyNotice() {
        ComposeMainDispatcher.revive()
        // The device is online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The launcher, once the app config is in, opens the welcome screen.
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        val launcher = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        launcher.proceedWithLaunch()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, intent.component?.className)

        // The notice spins a loading indicator until its content arrives: frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().also { opened += it }.get()
        var shown = texts(activity.window.decorView)
        for (i in 0 until 50) {
            if ("Your privacy choices" in shown) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shown = texts(activity.window.decorView)
        }

        assertEquals(R.id.preWelcomeFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id)
        assertTrue(shown.toString(), "Your privacy choices" in shown)
    }

    @Test
    fun cancelledBiometricPromptTurnsTheFormToPasswordSignOn() {
        // The saved card signs on with a fingerprint, so the form opens on biometrics.
        val card = CardProfile().apply { id = "saved-card"; hashedCard = "hashed"; maskedCard = "**** 1234"; preferences.isUsesFingerprint = true }
        BANKING.getUtilities().cardProfilesManager.add(card)
        val activity = openSignOn()
        assertEquals(SignOnFormFragment.FormType.BIOMETRIC, activity.signOnScreenViewModel.signOnFormTypeLiveData.value)

        // The prompt reports the cancel to the sign-on form found through the navigation host.
        BiometricDecryptCallback(activity, card).onBiometricAuthenticationCancel()
        idle()

        assertEquals(SignOnFormFragment.FormType.SAVED_CARDS, activity.signOnScreenViewModel.signOnFormTypeLiveData.value)
    }

    @Test
    fun failedConfigCheckAtSignOnShowsTheErrorPageAndBackReturnsToSignOn() {
        val activity = openSignOn()

        // Signing on checks the configuration again (the cached check has run out); the server fails it.
        configDown = true
        CacheDataStore().storedData.clear()
        activity.onRequestLogin()
        for (i in 0 until 20) { if (activity.navController.currentDestination?.id == R.id.edesFragment) break; idle() }
        assertEquals(R.id.edesFragment, activity.navController.currentDestination?.id)

        // Back leaves the error page for sign-on; the start's loader is not left behind it for a further Back.
        activity.onBackPressed()
        idle()
        assertEquals(R.id.signOnFragment, activity.navController.currentDestination?.id)
        assertNull(activity.navController.previousBackStackEntry)
    }

    /** Abroad (the network's country is the United States), sign-on shows the day's rate into Canadian dollars under its heading. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun abroadSignOnShowsTheExchangeRateUnderItsHeading() {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("us")
        val activity = openSignOn()
        for (i in 0 until 60) { if (shownText(activity.window.decorView).any { it.contains("1.35 CAD") }) break; idle() }
        val shown = shownText(activity.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("1.35 CAD") })
        assertTrue(shown.toString(), activity.getString(R.string.visafx_signon_exchange_rate_title) in shown)
    }

    private fun shownText(v: View): List<String> = if (v is TextView) listOfNotNull(v.text.toString().takeIf { v.isShown && v.height > 0 })
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownText(g.getChildAt(it)) } }.orEmpty()

    /** Signed out by a session time-out (the launch SessionTimeoutManager makes), the welcome screen tells the client why. */
    @Test
    fun sessionTimeOutShowsItsReasonOnTheWelcomeScreen() {
        BANKING.getUtilities().preferenceManager.setBoolean("KEY_FRESH_INSTALL", false)
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        val intent = Intent("com.norledex.mobi.android.WELCOME").setPackage(app.packageName)
            .putExtra(SessionTimeoutManager.EXTRA_ERROR_CODE, SessionTimeoutManager.SESSION_TIMEOUT_CODE)
        assertEquals(WelcomeActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().also { opened += it }.get()
        idle()

        assertNotNull(activity.supportFragmentManager.findFragmentByTag("dialog_error"))
    }

    /** The password field's eye icon shows the typed password, and a second tap hides it again. */
    @Test
    fun showPasswordIconShowsAndHidesThePassword() {
        saveCard()
        val field = signOnForm(openSignOn()).contentBinding.passwordTextField
        field.actionIcon.performClick()
        assertFalse(field.editText.transformationMethod is PasswordTransformationMethod)
        field.actionIcon.performClick()
        assertTrue(field.editText.transformationMethod is PasswordTransformationMethod)
    }

    /** Removing the only remembered card forgets it and turns the form to a card entry. */
    @Test
    fun confirmedRemovalForgetsTheRememberedCard() {
        saveCard()
        val activity = openSignOn()
        askToRemoveTheCard(activity).requireDialog().findViewById<View>(R.id.positive).performClick()
        idle()

        assertTrue(BANKING.getUtilities().cardProfilesManager.get().isEmpty())
        assertEquals(SignOnFormFragment.FormType.NO_SAVED_CARDS, activity.signOnScreenViewModel.signOnFormTypeLiveData.value)
        assertNull(activity.supportFragmentManager.findFragmentByTag("TAG_SAVED_CARDS_FRAGMENT"))
    }

    @Test
    fun declinedRemovalKeepsTheRememberedCard() {
        saveCard()
        val activity = openSignOn()
        askToRemoveTheCard(activity).requireDialog().findViewById<View>(R.id.negative).performClick()
        idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("Delete_Card_Tag"))
        assertEquals(listOf("saved-card"), BANKING.getUtilities().cardProfilesManager.get().map { it.id })
    }

    /** A tap on another card in the saved cards sheet puts it on the form, and sign-on sends that card. */
    @Test
    fun pickedSavedCardIsTheOneSignedOnWith() {
        saveCard()
        BANKING.getUtilities().cardProfilesManager.add(CardProfile().apply { id = "other-card"; hashedCard = "hashed-other"; maskedCard = "**** 5678" })
        BANKING.getUtilities().preferenceManager.setString("LAST_CARD_SELECTED", "saved-card")
        val activity = openSignOn()
        val form = signOnForm(activity)
        assertEquals("**** 1234", form.contentBinding.cardNumberTextField.model.text.toString())
        form.contentBinding.cardNumberTextField.actionIcon.performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("TAG_SAVED_CARDS_FRAGMENT") as SignOnSwitchCardBottomSheet
        val rows = sheet.contentBinding.savedCardsListView
        val position = activity.signOnScreenViewModel.savedCardProfiles.indexOfFirst { it.id == "other-card" }
        val shown = rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.card_number_text)
        assertEquals("**** 5678", shown.text.toString())
        tap(sheet, shown)
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("TAG_SAVED_CARDS_FRAGMENT"))
        assertEquals("**** 5678", form.contentBinding.cardNumberTextField.model.text.toString())

        val body = signOnWithPassword(form)
        assertTrue(body, body.contains("\"value\":\"hashed-other\"") && body.contains("\"password\":\"Secret12\""))
    }

    /** The saved cards sheet's new-card button turns the form to a card entry, whose typed number sign-on sends. */
    @Test
    fun newCardFromTheSavedCardsIsTypedAndSignedOnWith() {
        saveCard()
        val activity = openSignOn()
        val form = signOnForm(activity)
        form.contentBinding.cardNumberTextField.actionIcon.performClick()
        idle()
        (activity.supportFragmentManager.findFragmentByTag("TAG_SAVED_CARDS_FRAGMENT") as SignOnSwitchCardBottomSheet).contentBinding.newCardButton.buttonView.performClick()
        idle()
        assertEquals(SignOnFormFragment.FormType.NEW_CARD, activity.signOnScreenViewModel.signOnFormTypeLiveData.value)
        assertTrue(form.presenter.cardNumberEditable)

        form.contentBinding.cardNumberTextField.editText.setText("4500123412345678")
        val body = signOnWithPassword(form)
        assertTrue(body, body.contains("\"value\":\"4500 1234 1234 5678") && body.contains("\"password\":\"Secret12\""))
    }

    /** Types the password, taps sign on and returns the sign-on request the server got. */
    private fun signOnWithPassword(form: SignOnFormFragment): String {
        form.contentBinding.passwordTextField.editText.setText("Secret12")
        DataBindingUtil.getBinding<FragmentSignOnFrameBinding>(form.requireView())!!.signOnButton.buttonView.performClick()
        var login: RecordedRequest? = null
        repeat(200) { if (login == null) { login = server.takeRequest(50, TimeUnit.MILLISECONDS)?.takeIf { it.path!!.endsWith("/sessions/login") }; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }
        return login?.body?.readUtf8().orEmpty()
    }
}
