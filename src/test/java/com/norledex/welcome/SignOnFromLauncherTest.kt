package com.norledex.welcome

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.analytics.di.getUserConsentManager
import com.norledex.android.mobi.banking.LauncherActions
import com.norledex.android.mobi.banking.extensions.toSerializable
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.norledex.app.fingerTap
import com.norledex.app.ComposeMainDispatcher
import com.norledex.app.home.LandingActivity
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.nga.NgaResponse
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import com.norledex.ebanking.types.TransactionCode
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.otvc.activity.OtvcActivity
import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import com.norledex.unifiedconsent.domain.models.PreferenceItem
import com.norledex.welcome.databinding.FragmentSignOnFrameBinding
import com.norledex.welcome.fragment.SignOnFormFragment
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** Sign-on from the launcher: the sign-on screen sends the typed card number and password as the sign-on request. */
@RunWith(RobolectricTestRunner::class)
class SignOnFromLauncherTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** The server's answer to the sign-on: a refusal with problems unless a test sets another. */
    private var loginResponse = MockResponse().setResponseCode(403)
        .setBody("""{"problems":[{"_type":"BusinessError","code":"0011"}]}""")

    private var accountsResponse = MockResponse().setResponseCode(404)

    private var featuresResponse = MockResponse().setBody("""{"featuresToShow":[]}""")

    private var profileResponse = MockResponse().setResponseCode(404)

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("/sessions/login") -> loginResponse
                request.path!!.substringBefore('?').endsWith("/accounts") -> accountsResponse
                request.path!!.endsWith("/customers/v2") -> profileResponse
                request.path!!.substringBefore('?').endsWith("/messagesCounts") -> MockResponse().setBody("""{"unreadMessageCount":2}""")
                request.path!!.endsWith("/features") -> featuresResponse
                request.path!!.contains("appconfig") -> MockResponse().setBody("{}")
                request.path!!.endsWith("/force/upgrade/config") -> MockResponse().setBody(
                    """{"alertHeader":{"en":"Update"},"alertMessage":{"en":"Update the app"},"android":{"minimumVersion":"1.0"},"cacheExpiry":0}""")
                else -> MockResponse().setResponseCode(404)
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
        PendingRequests.get().flush()
        BANKING.getUtilities().preferenceManager.setBoolean("KEY_FRESH_INSTALL", true)
        BANKING.getSessionInfo().clearUserData()
        BANKING.getUtilities().preferenceManager.setString("LAST_CARD_SELECTED", null)
        BANKING.getUtilities().cardProfilesManager.get().map { it.id }.forEach { BANKING.getUtilities().cardProfilesManager.remove(it, true) }
        server.shutdown()
        stopKoin()
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Frames run only as the clock is moved on (the screen's loader animates without end). */
    private fun idle() = repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** Lets the server's answer arrive (the network tasks run off the main thread). */
    private fun waitUntil(done: () -> Boolean) = repeat(300) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }

    /** Launches the app, types a card and password on the sign-on screen (tapping "remember my card" on if asked) and taps sign on. */
    private fun signOn(rememberCard: Boolean = false): SignOnFormFragment {
        // A returning client: not a fresh install.
        BANKING.getUtilities().preferenceManager.setBoolean("KEY_FRESH_INSTALL", false)
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        val launcher = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The launcher's config result initialises the device-profiling service, whose session the sign-on form asks for when it opens.
        waitUntil { launcher.dalsaLioService.profilingAvailable() }
        launcher.proceedWithLaunch()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, intent.component?.className)

        // Its privacy choices are on file, so the welcome screen goes straight to sign-on.
        app.getUserConsentManager().consentPreferences = ConsentPreferences(listOf(PreferenceItem("C0002", true)))
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().also { opened += it }.get()
        idle()
        assertEquals(R.id.signOnFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id)
        val form = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .findFragmentByTag(SignOnFormFragment::class.java.canonicalName) as SignOnFormFragment
        form.contentBinding.cardNumberTextField.editText.setText("4500123412341234")
        // The password field has room on the form: a finger reaches it.
        assertTrue(form.contentBinding.passwordTextField.editText.fingerTap())
        form.contentBinding.passwordTextField.editText.setText("Secret12")
        // The password is masked, on one line.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, form.contentBinding.passwordTextField.editText.inputType)
        // The toggle, found by its words, takes the finger's tap; its click runs with the next frame.
        if (rememberCard) { assertTrue(views(form.requireView()).filterIsInstance<android.widget.CompoundButton>()
            .single { it.isShown && it.text.toString() == app.getString(R.string.edes_text_remember_my_card) }.fingerTap()); idle() }
        DataBindingUtil.getBinding<FragmentSignOnFrameBinding>(form.requireView())!!.signOnButton.buttonView.performClick()
        idle()
        return form
    }

    @Test
    fun typedCardAndPasswordAreSentAsTheSignOnRequest() {
        signOn()

        val login = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.firstOrNull { it.path!!.endsWith("/sessions/login") }
        assertNotNull("no sign-on request", login)
        val body = login!!.body.readUtf8()
        // The card field shows the number in groups of four, as it is sent.
        assertTrue(body, body.contains("\"value\":\"4500 1234 1234 1234") && body.contains("\"password\":\"Secret12\""))
    }

    /** The server asks for a one-time verification code: the verification screen opens, and the user it returns is signed on. */
    @Test
    fun verificationCodeChallengeOpensTheVerificationScreen() {
        loginResponse = MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "OTVC").setBody(
            """{"entitlements":["VERIFY"],"transactionCode":"OLB_SIGN_ON","transactionId":"tx-1","deliveryChannels":""" +
                """[{"deliveryChannel":"SMS","channelValue":"5550001111","maskedValue":"***1111","preferred":true}]}""")
        val welcome = signOn().requireActivity()
        var otvc: Intent? = null
        waitUntil { otvc = otvc ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == LauncherActions.OTVC }; otvc != null }
        assertEquals(OtvcActivity::class.java.name, otvc?.component?.className)
        assertEquals(TransactionCode.OLB_SIGN_ON, otvc!!.getByteArrayExtra("ARG_RESPONSE")!!.toSerializable<NgaResponse>()!!.transactionCode)

        // The validated code returns the signed-on user: the session keeps it and the sign-on goes on to the accounts.
        val user = User()
        shadowOf(welcome).receiveResult(otvc, Activity.RESULT_OK, Intent().putExtra("ARG_RESPONSE", user))
        idle()
        assertSame(user, BANKING.getSessionInfo().user)
        assertNotNull("no accounts request", generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.firstOrNull { it.path!!.endsWith("/accounts") })
    }

    /** Signed on with "remember my card" left off: the accounts open and no card is kept for the next sign-on. */
    @Test
    fun signOnWithoutRememberingTheCardOpensTheAccountsAndKeepsNoCard() {
        loginResponse = MockResponse().setBody("{}")
        accountsResponse = MockResponse().setBody("""{"accounts":[]}""")
        // Notifications are allowed, so no permission prompt stands between the accounts and the routing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val form = signOn()
        assertFalse(form.contentBinding.rememberCard.model.isChecked)

        var accounts: Intent? = null
        waitUntil { accounts = accounts ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == LauncherActions.MY_ACCOUNTS }; accounts != null }
        assertNotNull("the accounts did not open", accounts)
        assertTrue(accounts!!.getBooleanExtra("EXTRA_FROM_SIGN_ON", false))
        assertTrue(BANKING.getUtilities().cardProfilesManager.get().isEmpty())
    }

    /** Signed on with "remember my card" tapped on: the typed card is kept, masked, for the next sign-on. */
    @Test
    fun signOnRememberingTheCardKeepsIt() {
        loginResponse = MockResponse().setBody("{}")
        accountsResponse = MockResponse().setBody("""{"accounts":[]}""")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(signOn(rememberCard = true).contentBinding.rememberCard.model.isChecked)

        waitUntil { BANKING.getUtilities().cardProfilesManager.get().isNotEmpty() }
        val kept = BANKING.getUtilities().cardProfilesManager.get().single()
        assertTrue(kept.maskedCard, kept.maskedCard.trim().endsWith("**** 1234"))
    }

    /** The rolled-out features fail to download: the sign-on goes on to the accounts without them. */
    @Test
    fun failedFeaturesDownloadStillOpensTheAccounts() {
        loginResponse = MockResponse().setBody("{}")
        accountsResponse = MockResponse().setBody("""{"accounts":[]}""")
        featuresResponse = MockResponse().setResponseCode(500)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signOn()

        var accounts: Intent? = null
        waitUntil { accounts = accounts ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == LauncherActions.MY_ACCOUNTS }; accounts != null }
        assertNotNull("the accounts did not open", accounts)
    }

    /** A client entitled to their profile signs on: the profile is kept, and the accounts open showing each account with its balance. */
    @Test
    fun signOnWithTheProfileOpensTheAccountsWithTheirBalances() {
        loginResponse = MockResponse().setHeader("X-Auth-Token", "token-1").setBody("""{"entitlements":["RETRIEVE_PROFILE_INFORMATION"]}""")
        profileResponse = MockResponse().setBody("""{"metadata":{"uci":"u1","cardStatus":"HOT"},"customersData":{"core":{"person":{"firstName":"Sam"}}}}""")
        accountsResponse = MockResponse().setBody("""{"accounts":[""" +
            """{"id":"a1","number":"12345671","currency":"CAD","balance":"1234.56","capabilities":[],"status":"ACTIVE","displayAttributes":{"name":"Everyday Chequing"},"categorization":{"category":"DEPOSIT","subCategory":"CHEQUING"}},""" +
            """{"id":"a2","number":"12345672","currency":"CAD","balance":"5000.00","capabilities":[],"status":"ACTIVE","displayAttributes":{"name":"Smart Savings"},"categorization":{"category":"DEPOSIT","subCategory":"SAVINGS"}},""" +
            """{"id":"c1","number":"4500123412349876","currency":"CAD","balance":"321.09","capabilities":[],"status":"ACTIVE","displayAttributes":{"name":"Travel Visa"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}""")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signOn()

        var accounts: Intent? = null
        waitUntil { accounts = accounts ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == LauncherActions.MY_ACCOUNTS }; accounts != null }
        assertNotNull("the accounts did not open", accounts)
        assertEquals("Sam", BANKING.getSessionInfo().user!!.customerInfo.firstName)

        ComposeMainDispatcher.revive()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, accounts).setup().also { opened += it }.get()
        var shown = emptyList<String>()
        waitUntil { ComposeMainDispatcher.revive(); layOut(landing.window.decorView); shown = texts(landing.window.decorView); "Travel Visa" in shown.joinToString() }
        for (text in listOf("Everyday Chequing", "$1,234.56", "Smart Savings", "$5,000.00", "Travel Visa", "$321.09"))
            assertTrue("$text not in $shown", shown.any { text in it })
        // The unread-message refresh that ends the sign-on keeps the count for the message centre's badges.
        var counts: NotificationCounts? = null
        waitUntil { counts = BANKING.getSessionInfo().getFromSession("MESSAGE_CENTER_NOTIFICATION_COUNT"); counts != null }
        assertEquals(2, counts?.unreadMessageCount)
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true).flatMap { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Robolectric draws no frame, and Compose measures what changed in its draw pass: lay it out as Compose's test rule does. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }
}
