package com.norledex.app.modules.systemaccess.signon.onboarding

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.LauncherActions
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.app.R
import com.norledex.app.fingerTap
import com.norledex.app.home.LandingActivity
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.models.config.RolloutServices.Feature
import com.norledex.framework.services.tasks.PendingRequests
import android.app.Activity
import android.widget.CompoundButton
import java.util.concurrent.LinkedBlockingQueue
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Transaction alert onboarding: the accounts screen offers it to a user eligible for real-time transaction alerts. */
@RunWith(RobolectricTestRunner::class)
class TransactionAlertOnBoardingActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @Before
    fun signOn() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile())
        Feature.ONBOARDING_ALERT_CREDIT_CARD_TRANSACTION.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply {
            isFeaturesDownloaded = true
            setFeaturesToShow(listOf(Feature.ONBOARDING_ALERT_CREDIT_CARD_TRANSACTION))
        })
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        Feature.ONBOARDING_ALERT_CREDIT_CARD_TRANSACTION.actionabled = false
        BANKING.getSessionInfo().setRolloutServices(null)
        BANKING.getSessionInfo().setSessionToken("")
        // The accounts screen's requests still running would hold back later screens' requests of the same ids.
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The onboarding the accounts screen opens for the eligible alert. */
    private fun openFromTheAccountsScreen(): TransactionAlertOnBoardingActivity {
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().also { opened += it }.get()
        assertTrue(landing.isEligibleForTransactionAlertOnBoarding())
        landing.showTransactionAlertOnBoarding()
        val started = shadowOf(landing).nextStartedActivityForResult
        assertEquals(TransactionAlertOnBoardingActivity::class.java.name, started.intent.component?.className)
        val activity = Robolectric.buildActivity(TransactionAlertOnBoardingActivity::class.java, started.intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The onboarding names its alert; its row that names the alert settings opens them under a finger. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun accountsScreenOpensTheOnboardingOfTheEligibleAlert() {
        val activity = openFromTheAccountsScreen()
        assertFalse(activity.isFinishing)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), app.getString(R.string.transaction_alert_title_rtta) in shown)
        assertTrue(textView(activity.window.decorView, app.getString(R.string.manage_my_alerts))!!.fingerTap())
        assertEquals(LauncherActions.MANAGE_ALERTS, shadowOf(activity).nextStartedActivity.action)
    }

    private fun textView(view: View, words: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.toString() == words }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), words) }
        else -> null
    }

    /** Back on the first page is "remind me later": the prompt may come again. */
    @Test
    fun backRemindsLater() {
        val activity = openFromTheAccountsScreen()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(ParityActivity.RESULT_ONBOARDING_REMIND_LATER, shadowOf(activity).resultCode)
    }

    /** Taking up the alert (its switch on, then OK) subscribes the card to it (push delivery) and saves that the onboarding was taken up; the screen then closes with OK. */
    @Test
    fun takenUpAlertIsSubscribedAndTheScreenCloses() {
        val requests = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.contains("/commReferenceData") -> MockResponse().setBody(
                    """{"alertCategories":[{"alertPurposeCode":"36","categories":[]}],"alertThresholds":[{"alertPurposeCode":"36","thresholdDefault":50,"thresholdMaximum":1000}]}""")
                request.path!!.contains("/alertSubscriptions") && request.method == "POST" ||
                    request.path!!.contains("/userPreferences") && request.method == "PUT" ->
                    MockResponse().setBody("{}").also { requests.add(request.method + " " + request.path!!.substringBefore('?') + " " + request.body.readUtf8()) }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val activity = openFromTheAccountsScreen()
        // The alert's switch, named by its words, is on: the client taps OK.
        assertTrue(compoundButton(activity.window.decorView, app.getString(R.string.transaction_alert_title_toggle_button_rtta))!!.isChecked)
        activity.findViewById<View>(R.id.positive).performClick()

        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val sent = generateSequence { requests.poll() }.toList()
        val subscription = sent.single { it.startsWith("POST") && it.contains("/alertSubscriptions") }
        assertTrue(subscription, subscription.contains("\"36\"") && subscription.contains("50") && subscription.contains("PUSH"))
        assertTrue(sent.toString(), sent.any { it.startsWith("PUT") && it.contains("/userPreferences") })
    }

    private fun compoundButton(view: View, words: String): CompoundButton? = when (view) {
        is CompoundButton -> view.takeIf { it.text.toString() == words }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { compoundButton(view.getChildAt(it), words) }
        else -> null
    }
}
