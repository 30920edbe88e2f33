package com.norledex.session

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.google.gson.Gson
import com.norledex.android.mobi.banking.BundleConstants
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.BankingService
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.app.MainApplication
import com.norledex.app.ComposeMainDispatcher
import com.norledex.app.SingletonComponentImpl
import com.norledex.app.home.LandingActivity
import com.norledex.more.MoreActivity
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity
import com.norledex.ebanking.models.AppConfig
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog

/** Session timeout: the heartbeat, sign-out and expiry end the session and go back to the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class SessionTimeoutManagerTest {

    /** What the server answers the heartbeat; session deletion gets 204, anything else 404. */
    private var heartbeatAnswer = MockResponse().setResponseCode(200)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("/session/heartbeat") -> heartbeatAnswer
                request.method == "DELETE" -> MockResponse().setResponseCode(204)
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
        // The manifest's start-up provider, which sets WorkManager up on a device.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        runBlocking { UserActivityWorkHelper.setWarningTimerState(false) }
        stopManager()
        PendingRequests.get().flush()
        server.shutdown()
        BankingService.startedState.value = false
        stopKoin()
    }

    /** The banking service's manager collects the warning state for good: a later test's warning would reach it, with this test's server. */
    private fun stopManager() {
        (BANKING.getSessionIntegration() as? SessionTimeoutManager)?.let {
            (SessionTimeoutManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(it) as CoroutineScope).cancel()
        }
        BANKING.setSessionIntegration(null)
    }

    /** The session integration as the app's Hilt graph makes it for its screens. */
    private fun manager() =
        ((app as MainApplication).generatedComponent() as SingletonComponentImpl).sessionIntegration() as SessionTimeoutManager

    private fun signedOn() = BANKING.getSessionInfo().setSessionToken("token-1")

    private fun requests() = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
        .map { it.method + " " + it.path }.filter { !it.startsWith("GET") }.toList()

    private fun awaitStart() = run {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).peekNextStartedActivity()?.let { return@run shadowOf(app).nextStartedActivity }
            Thread.sleep(30)
        }
        null
    }

    /** A heartbeat the server refuses ends the session with the timeout code, without deleting what is already gone. */
    @Test
    fun refusedHeartbeatExpiresTheSession() {
        signedOn()
        heartbeatAnswer = MockResponse().setResponseCode(401)
            .setBody("""{"problems":[{"_type":"BusinessError","code":"0003","index":0}]}""")
        manager().checkSession()

        val started = awaitStart()
        assertEquals("com.norledex.mobi.android.WELCOME", started?.action)
        assertEquals("0003", started?.getStringExtra(BundleConstants.EXTRA_ERROR_CODE))
        assertFalse(BANKING.getSessionInfo().doesSessionExist())
        assertEquals(listOf("POST /ebm-anp/api/v1/json/session/heartbeat"), requests())
    }

    /** Through the app's wiring: sign-on starts the banking service, which hands the manager to BANKING; with no activity for the configured time the session ends on the welcome screen. */
    @Test
    fun inactivityAfterSignOnEndsTheSession() {
        BANKING.getSessionInfo().setAppConfig(Gson().fromJson("""{"session_timeout_time":1,"session_extension_time":3600}""", AppConfig::class.java))
        signedOn()
        BANKING.getSessionInfo().onLogin()
        Robolectric.buildService(BankingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BANKING.getSessionInfo().doesSessionExist())

        // WorkManager counts the delay on the clock, its scheduler's wake-up on the main looper.
        Thread.sleep(1_500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val started = awaitStart()
        assertEquals("com.norledex.mobi.android.WELCOME", started?.action)
        assertEquals("0003", started?.getStringExtra(BundleConstants.EXTRA_ERROR_CODE))
        assertFalse(BANKING.getSessionInfo().doesSessionExist())
    }

    /** Sign-on as the app does it: the banking service starts and hands the session manager to BANKING. */
    private fun signOnWithService() {
        signedOn()
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().onLogin()
        val service = Robolectric.buildService(BankingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        // Screens bind to the running service (BankingActivity.onStart).
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BankingService::class.java), service.onBind(null))
    }

    private fun openScreen() = Robolectric.buildActivity(PrivacyAndLegalActivity::class.java,
        Intent("com.norledex.mobi.android.PRIVACY_AND_LEGAL").setComponent(ComponentName(app, PrivacyAndLegalActivity::class.java)))
        .setup().also { opened += it }.get()

    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        var value = read()
        repeat(200) {
            if (done(value)) return value
            Thread.sleep(20)
            // Frames (the added view's layout, the dialog's window) come on the looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value = read()
        }
        return value
    }

    /** The warning worker's signal shows the timeout dialog over the screen on top; "stay on page" renews the session and the dialog goes. */
    @Test
    fun timeoutWarningShowsOverTheScreenAndStayOnPageRenewsTheSession() {
        signOnWithService()
        val screen = openScreen()
        ComposeMainDispatcher.revive()
        runBlocking { UserActivityWorkHelper.setWarningTimerState(true) }
        assertNotNull(await({ screen.findViewById<View>(R.id.dialog_view_id) }) { it != null })

        val label = app.getString(R.string.session_timeout_dialog_stay_on_page_label)
        val stay = await({
            (ShadowDialog.getLatestDialog()?.window?.decorView?.let(::composeRoots).orEmpty()).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
                .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && node.config.getOrNull(SemanticsActions.OnClick) != null }
        }) { it != null }
        assertNotNull(stay)
        stay!!.config[SemanticsActions.OnClick].action!!.invoke()

        val heartbeat = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.method != "GET" }
        assertEquals("/ebm-anp/api/v1/json/session/heartbeat", heartbeat.path)
        assertNull(await({ screen.findViewById<View>(R.id.dialog_view_id) }) { it == null })
        assertTrue(BANKING.getSessionInfo().doesSessionExist())
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Sign-out from the drawer of a signed-on screen ends the server session and returns to the welcome screen. */
    @Test
    fun drawerSignOutEndsTheSessionOnTheWelcomeScreen() {
        signOnWithService()
        val screen = openScreen()
        shadowOf(app).clearNextStartedActivities()
        screen.getDrawerController().navigationView.menu.performIdentifierAction(com.norledex.app.R.id.nav_logout, 0)

        val started = awaitStart()
        assertEquals("com.norledex.mobi.android.WELCOME", started?.action)
        assertNull(started?.getStringExtra(BundleConstants.EXTRA_ERROR_CODE))
        assertFalse(BANKING.getSessionInfo().doesSessionExist())
        val deleted = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.method != "GET" }
        assertEquals("DELETE", deleted.method)
    }

    /** The sign-off button at the foot of the accounts screen's More tab ends the server session and returns to the welcome screen. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun moreTabSignOffEndsTheSessionOnTheWelcomeScreen() {
        signOnWithService()
        BANKING.getSessionInfo().setCardProfile(CardProfile())
        ComposeMainDispatcher.revive()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, Intent(app, LandingActivity::class.java).putExtra("EXTRA_FROM_SIGN_ON", true))
            .setup().also { opened += it }.get()
        tap(landing, "More masthead title") { SemanticsProperties.Selected in it.config }
        shadowOf(app).clearNextStartedActivities()
        tap(landing, app.getString(com.norledex.more.R.string.systemaccess_sign_off))

        val started = awaitStart()
        assertEquals("com.norledex.mobi.android.WELCOME", started?.action)
        assertFalse(BANKING.getSessionInfo().doesSessionExist())
        assertNotNull("the session was not deleted", generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.firstOrNull { it.method == "DELETE" })
    }

    /** The sign-off button at the foot of the More screen (opened from the accounts screen's home tab) does the same. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun moreScreenSignOffEndsTheSessionOnTheWelcomeScreen() {
        signOnWithService()
        BANKING.getSessionInfo().setCardProfile(CardProfile())
        val more = Robolectric.buildActivity(MoreActivity::class.java, Intent("com.norledex.mobi.android.MORE_SCREEN").setComponent(ComponentName(app, MoreActivity::class.java)))
            .setup().also { opened += it }.get()
        shadowOf(app).clearNextStartedActivities()
        tap(more, app.getString(com.norledex.more.R.string.systemaccess_sign_off))

        assertEquals("com.norledex.mobi.android.WELCOME", awaitStart()?.action)
        assertFalse(BANKING.getSessionInfo().doesSessionExist())
    }

    /** Taps the first node, once composed and laid out as Compose's test rule does, that shows [text] and matches [match]. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun tap(activity: Activity, text: String, match: (SemanticsNode) -> Boolean = { true }) {
        val node = await({
            composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
                .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in n.config && match(n) }
        }) { it != null }
        assertNotNull(text, node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** A heartbeat the server accepts keeps the session; without a session none is sent. */
    @Test
    fun acceptedHeartbeatKeepsTheSession() {
        manager().checkSession()
        signedOn()
        manager().checkSession()

        val heartbeat = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.method != "GET" }
        assertEquals("/ebm-anp/api/v1/json/session/heartbeat", heartbeat.path)
        assertNull(awaitStart())
        assertTrue(requests().isEmpty())
        assertTrue(BANKING.getSessionInfo().doesSessionExist())
    }

    /** Web pages that manage their own session stop the native timers; forced pages keep them. */
    @Test
    fun webPagesChooseBetweenNativeAndTheirOwnTimers() {
        signedOn()
        val manager = manager()
        manager.launchWebviewUrl("https://pages.test/own-session", false)
        assertFalse(manager.isTimerActive())
        manager.launchWebviewUrl("https://pages.test/own-session", true)
        assertTrue(manager.isTimerActive())
    }
}
