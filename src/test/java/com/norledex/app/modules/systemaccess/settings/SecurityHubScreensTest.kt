package com.norledex.app.modules.systemaccess.settings

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.managecards.models.CardInfo
import com.norledex.android.mobi.banking.modules.globalsearch.GlobalSearchActivity
import com.norledex.android.mobi.banking.modules.globalsearch.GlobalSearchFragment
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.app.ComposeMainDispatcher
import com.norledex.app.R
import com.norledex.app.fingerTap
import com.norledex.app.modules.systemaccess.fingerprint.FingerprintSetupActivity
import com.norledex.app.modules.systemaccess.pushnotifications.MessageCentreActivity
import com.norledex.app.modules.systemaccess.settings.contactinformation.EditContactInformationActivity
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowChoreographer
import java.io.ByteArrayInputStream
import java.time.Duration

/** The security hub's jobs: its landing rows, choosing a card's PIN and the biometric sign-on switch. */
@RunWith(RobolectricTestRunner::class)
class SecurityHubScreensTest {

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
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        ShadowChoreographer.setPaused(false)
        PendingRequests.get().flush()
        BANKING.getSessionInfo().removeFromSession("LOGIN_CARD_INFO")
        BANKING.getSessionInfo().removeFromSession("MESSAGE_CENTER_NOTIFICATION_COUNT")
        RolloutServices.Feature.DEBIT_PIN.actionabled = false
        RolloutServices.Feature.CREDIT_PIN.actionabled = false
        AccountsManager.getInstance().flush()
        BANKING.getSessionInfo().setRolloutServices(null)
        BANKING.getSessionInfo().setCardProfile(null)
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun hub(action: String): SecurityHubActivity {
        val intent = Intent(action).setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        return open(SecurityHubActivity::class.java, intent)
    }

    private fun destination(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination!!.id

    /** Taps the row as a finger would, scrolled into view first. */
    private fun tap(view: View): Boolean {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        return view.fingerTap()
    }

    /** Each landing row shows its words and opens its destination under a finger: a manifest screen, or the choose-PIN step of the hub's graph; the security guarantee shows its heading and message. */
    @Test
    fun landingRowsOpenTheirDestinations() {
        val activity = hub("com.norledex.mobi.android.SETTINGS_SECURITY_HUB")
        mapOf(
            R.id.securityHubBiometricsSetup to FingerprintSetupActivity::class.java.name,
            R.id.securityHubVerificationViaPush to app.packageManager.resolveActivity(Intent("com.norledex.mobi.android.OTVC_PUSH_STATUS").setPackage(app.packageName), 0)!!.activityInfo.name,
            R.id.securityHubVerificationContactInformation to EditContactInformationActivity::class.java.name,
            R.id.securityHubChangePassword to app.packageManager.resolveActivity(Intent("com.norledex.mobi.android.CHANGE_PASSWORD").setPackage(app.packageName), 0)!!.activityInfo.name,
            R.id.securityHubFraudPrevention to ManageAlertSubscriptionsActivity::class.java.name,
        ).forEach { (row, screen) ->
            assertTrue(texts(activity.findViewById(row)).any { it.isNotBlank() })
            tap(activity.findViewById(row))
            assertEquals(screen, shadowOf(activity).nextStartedActivity?.component?.className)
        }
        val words = texts(activity.window.decorView)
        assertTrue(words.toString(), words.containsAll(listOf(app.getString(R.string.security_guarantee), app.getString(R.string.security_guarantee_message))))
        tap(activity.findViewById(R.id.securityHubChoosePin))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.choosePinFragment, destination(activity))
    }

    /**
     * Choose PIN is an inner page of the hub's navigation: back, and the bar's up arrow, return to the hub's landing;
     * back on the landing leaves the hub. Opened from settings, the hub is not its task's root.
     */
    @Test
    fun backAndUpFromChoosePinReturnToTheLanding() {
        val activity = hub("com.norledex.mobi.android.SETTINGS_SECURITY_HUB")
        shadowOf(activity).setIsTaskRoot(false)
        activity.navigateToChoosePin()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.choosePinFragment, destination(activity))
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.securityHubLandingFragment, destination(activity))
        assertFalse(activity.isFinishing)
        activity.navigateToChoosePin()
        shadowOf(Looper.getMainLooper()).idle()
        val bar = activity.findViewById<Toolbar>(R.id.actionbar)
        assertTrue((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.fingerTap())
        assertEquals(R.id.securityHubLandingFragment, destination(activity))
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * The bar's message centre button shows its envelope with no unread message and its count with some, and a finger
     * on it opens the message centre; a finger on smart search opens its page, and one on global search opens the
     * global search, where a typed query finds the catalogue's link.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun theBarsMessageCentreSmartSearchAndGlobalSearchOpenTheirPages() {
        val activity = listOf(0, 3).map { unread ->
            BANKING.getSessionInfo().addToSession("MESSAGE_CENTER_NOTIFICATION_COUNT", NotificationCounts(unreadMessageCount = unread))
            val activity = hub("com.norledex.mobi.android.SETTINGS_SECURITY_HUB")
            val badge = activity.findViewById<TextView>(R.id.actionbar_notifcation_textview)
            assertEquals(unread > 0, badge.isShown && badge.text.toString() == "3")
            assertTrue(tap(badge.parent as View))
            assertEquals(MessageCentreActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            assertTrue(tap(activity.findViewById(R.id.menu_item_smart_search)))
            assertEquals("com.norledex.mobi.android.SMART_SEARCH", shadowOf(activity).nextStartedActivity?.action)
            activity
        }.last()
        assertTrue(tap(activity.findViewById(R.id.menu_item_global_search)))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GlobalSearchActivity::class.java.name, started?.component?.className)
        val search = open(GlobalSearchActivity::class.java, started)
        val sheet = search.supportFragmentManager.findFragmentByTag(GlobalSearchFragment::class.java.canonicalName) as GlobalSearchFragment
        sheet.requireDialog().findViewById<EditText>(R.id.search_src_text).setText("items")
        val found = app.getString(R.string.globalsearch_results_found, "1")
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (sheet.requireView().findViewById<View>(R.id.results_container).isShown) break
            Thread.sleep(20)
        }
        assertTrue(sheet.requireView().findViewById<View>(R.id.results_container).isShown)
        assertTrue(texts(sheet.requireView()).toString(), found in texts(sheet.requireView()))
        assertEquals("Links items link text", (sheet.listView.adapter.getItem(0) as SolutionLink).linkText.en)
    }

    /** A signed-on card with a lock date takes the choose-PIN row to the restricted card management instead. */
    @Test
    fun choosePinOfALockedCardOpensTheRestrictedFlow() {
        BANKING.getSessionInfo().addToSession("LOGIN_CARD_INFO", CardInfo("4506445512345678", "VDAB", "2024-01-01", null, null, "d1"))
        val activity = hub("com.norledex.mobi.android.SETTINGS_SECURITY_HUB")
        tap(activity.findViewById(R.id.securityHubChoosePin))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(app.packageManager.resolveActivity(Intent("com.norledex.mobi.android.MANAGE_CARDS").setPackage(app.packageName), 0)!!.activityInfo.name, started.component?.className)
        assertTrue(started.getBooleanExtra("RESTRICTED_FLOW_FROM_ACCOUNTS_SECURITY", false))
        assertEquals(R.id.securityHubLandingFragment, destination(activity))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The fraud prevention row sums up the client's fraud alerts from the server: here one of two on. */
    @Test
    fun fraudPreventionRowCountsTheAlertsTurnedOn() {
        fun alert(code: String) = """{"purposeCode":"$code","groupId":"Fraud_Card","availableSegments":["PERSONAL_BANKING"],"qualifiers":[],""" +
            """"supportedChannels":[{"name":"PUSH_TYPE","editable":true}],"alertLevel":"Card","notificationType":"MULTIPLE_CHANNELS","editable":true,""" +
            """"content":{"rowTitle":{"en":"Alert $code","fr":"Alerte $code"}}}"""
        val mapping = """{"version":1,"lastUpdated":"2024-01-01","fraudAlerts":[${alert("12")},${alert("13")}],"transactionAlerts":[],"reminderAlerts":[],""" +
            """"balanceAlerts":[],"insightAlerts":[],"igniteAlerts":[],"AlertGroup":[{"groupId":"Fraud_Card","editable":true,"groupTitle":{"en":"Card","fr":"Carte"}}]}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.endsWith("/alert_subscription_mapping_v2.json") -> MockResponse().setBody(mapping)
                request.path!!.contains("/alertSubscriptions") -> MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"alertSubscriptions":[{"id":"s1","status":"ACTIVE_STATUS","purposeCode":"12","selected":true,"alertLevel":"Card"}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val activity = hub("com.norledex.mobi.android.SETTINGS_SECURITY_HUB")
        val expected = app.getString(R.string.managealerts_x_alerts_on, "1", "2")
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (expected in texts(activity.findViewById(R.id.securityHubFraudPrevention))) break
            Thread.sleep(20)
        }
        assertTrue(texts(activity.findViewById(R.id.securityHubFraudPrevention)).toString(), expected in texts(activity.findViewById(R.id.securityHubFraudPrevention)))
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    /**
     * Choose PIN lists the client's debit cards from the server; tapping one opens the PIN web flow for that card.
     * The screen's transition and loading indicator animate for as long as frames run: the frame clock is paused and
     * moved on by hand, a bounded number of frames.
     */
    @Test(timeout = 60_000)
    fun choosingADebitCardOpensItsPinFlow() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.substringBefore('?').endsWith("/ebm-card/api/v1/json/cards"))
                    MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("""{"cards":[{"cardNumber":"4506445512345678","status":"UNBLOCKED","productId":"d1","productSubTypeCode":"VDAB"}]}""")
                else MockResponse().setResponseCode(404)
        }
        RolloutServices.Feature.DEBIT_PIN.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply {
            isFeaturesDownloaded = true
            setFeaturesToShow(listOf(RolloutServices.Feature.DEBIT_PIN))
        })
        ShadowChoreographer.setPaused(true)
        ComposeMainDispatcher.revive()
        val intent = Intent("com.norledex.mobi.android.CHOOSE_PIN").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val activity = Robolectric.buildActivity(SecurityHubActivity::class.java, intent).setup().also { opened += it }.get()
        var card: SemanticsNode? = null
        for (i in 0 until 150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            layOut(activity.window.decorView)
            card = nodes(activity.window.decorView).firstOrNull { n ->
                SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "5678" in it.text }
            }
            if (card != null) break
            Thread.sleep(20)
        }
        assertEquals(R.id.choosePinFragment, destination(activity))
        assertNotNull("no debit card listed", card)
        card!!.config[SemanticsActions.OnClick].action!!.invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.norledex.mobi.android.WEB_ACTIVITY", started.action)
        assertNotNull(started.component)
        assertEquals(ChangePinArgs("d1", "debit"), started.getSerializableExtra("ARG_LAUNCH"))
    }

    /** Choose PIN lists the client's credit cards from the accounts; tapping one opens the PIN web flow for that card. */
    @Test(timeout = 60_000)
    fun choosingACreditCardOpensItsPinFlow() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"c1","number":"4500123412345678","currency":"CAD","balance":"10.00","capabilities":[],
               "displayAttributes":{"name":"Card"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}""".toByteArray()))
        RolloutServices.Feature.CREDIT_PIN.actionabled = true
        BANKING.getSessionInfo().setRolloutServices(RolloutServices().apply {
            isFeaturesDownloaded = true
            setFeaturesToShow(listOf(RolloutServices.Feature.CREDIT_PIN))
        })
        ShadowChoreographer.setPaused(true)
        ComposeMainDispatcher.revive()
        val intent = Intent("com.norledex.mobi.android.CHOOSE_PIN").setPackage(app.packageName)
        intent.component = ComponentName(app.packageName, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        val activity = Robolectric.buildActivity(SecurityHubActivity::class.java, intent).setup().also { opened += it }.get()
        var card: SemanticsNode? = null
        for (i in 0 until 150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            layOut(activity.window.decorView)
            card = nodes(activity.window.decorView).firstOrNull { n ->
                SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "5678" in it.text }
            }
            if (card != null) break
            Thread.sleep(20)
        }
        assertNotNull("no credit card listed", card)
        card!!.config[SemanticsActions.OnClick].action!!.invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.norledex.mobi.android.WEB_ACTIVITY", started?.action)
        assertEquals(ChangePinArgs("c1", "credit"), started.getSerializableExtra("ARG_LAUNCH"))
    }

    /** The biometrics action opens the fingerprint set-up; on a device without biometrics, turning it on shows the error and leaves it off. */
    @Test
    fun biometricSwitchWithoutBiometricsShowsTheErrorAndStaysOff() {
        val hub = hub("com.norledex.mobi.android.BIOMETRICS")
        val started = shadowOf(hub).nextStartedActivity
        assertEquals(FingerprintSetupActivity::class.java.name, started.component!!.className)
        val setup = open(FingerprintSetupActivity::class.java, started)
        val switch = setup.findViewById<SwitchCompat>(R.id.fingerprint_switch)
        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(switch.isChecked)
        assertFalse(BANKING.getSessionInfo().cardProfile.preferences.isUsesFingerprint)
        assertNotNull(setup.supportFragmentManager.findFragmentByTag(ErrorAlertFactory.ALERT_ERROR))
    }
}
