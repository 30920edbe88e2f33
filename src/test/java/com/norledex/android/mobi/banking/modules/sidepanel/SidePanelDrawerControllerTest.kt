package com.norledex.android.mobi.banking.modules.sidepanel

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.BankingService
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity
import com.norledex.chat.livechat.ui.LiveChatActivity
import com.norledex.ebanking.types.ClientFeatures
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.services.caching.Cache
import com.norledex.services.caching.CacheManager
import com.norledex.session.SessionTimeoutManager
import com.norledex.welcome.WelcomeActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** The drawer's launch intents (also used by the post-sign-on deep links): its launcher action, task flags and entry id. */
@RunWith(RobolectricTestRunner::class)
class SidePanelDrawerControllerTest {

    private val opened = mutableListOf<ActivityController<*>>()
    private val server = MockWebServer()

    @After
    fun stop() {
        opened.forEach { it.close() }
        BANKING.getSessionInfo().setSessionToken("")
        PendingRequests.get().flush()
        server.shutdown()
        ShadowChoreographer.setPaused(false)
        BankingService.startedState.value = false
        // The banking service's session manager keeps collecting the timeout warning: a later test's warning would reach it.
        (BANKING.getSessionIntegration() as? SessionTimeoutManager)?.let {
            (SessionTimeoutManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(it) as CoroutineScope).cancel()
        }
        BANKING.setSessionIntegration(null)
        stopKoin()
    }

    @Test
    fun myAccountsOpensInAClearedTaskTaggedWithItsEntry() {
        val intent = SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS)!!
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", intent.action)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        assertEquals(R.id.nav_my_accounts, intent.getIntExtra("drawer", 0))
    }

    @Test
    fun otherEntriesKeepTheCurrentTask() {
        assertEquals(0, SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.CONTACT_US)!!.flags)
    }

    /** Entries that are web links (FAQ) are opened in the browser, with no screen intent. */
    @Test
    fun webLinkEntriesHaveNoLaunchIntent() {
        assertNull(SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.FAQ))
    }

    /** Each entry of the signed-on drawer opens a screen that the manifest declares, or its web page in the browser. */
    @Test
    fun everySignedOnEntryOpensItsScreen() {
        BANKING.getSessionInfo().setSessionToken("token-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); clientFeatures = ClientFeatures.values().toList() })
        assertEquals(emptyList<String>(), unopenedDrawerEntries(20))
    }

    /** Signed out, the same screen (the welcome screen opens it) shows the pre-sign-on drawer: each entry opens its screen or page. */
    @Test
    fun everySignedOutEntryOpensItsScreen() {
        BANKING.getSessionInfo().setSessionToken("")
        assertEquals(emptyList<String>(), unopenedDrawerEntries(5))
    }

    /** The drawer's live chat entry sends OMNI_CHAT, as contact us and the chat bot entry do while a live chat is on: it opens the live chat screen. */
    @Test
    fun liveChatEntryOpensTheLiveChatScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        BANKING.getSessionInfo().setSessionToken("")
        useServerAndWorkManager()
        val menu = openScreen().getDrawerController().navigationView.menu
        shadowOf(app).clearNextStartedActivities()
        menu.performIdentifierAction(R.id.nav_omni_chat, 0)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.norledex.mobi.android.OMNI_CHAT", started.action)
        assertEquals(LiveChatActivity::class.java.name, app.packageManager.resolveActivity(started, 0)?.activityInfo?.name)
    }

    /** Sign-out from the signed-on drawer ends the server session; the welcome screen it opens clears the session's caches and stops the banking service. */
    @Test
    fun signOutEndsTheSessionOnTheWelcomeScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(if (request.method == "DELETE") 204 else 404)
        }
        BANKING.getSessionInfo().setSessionToken("token-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().onLogin()
        useServerAndWorkManager()
        val service = Robolectric.buildService(BankingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        // Screens bind to the running service (BankingActivity.onStart).
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BankingService::class.java), service.onBind(null))
        val screen = openScreen()
        var cleared = false
        KoinJavaComponent.get<CacheManager>(CacheManager::class.java).register(object : Cache { override fun clear() { cleared = true } }, "accounts")
        shadowOf(app).clearNextStartedActivities()

        screen.getDrawerController().navigationView.menu.performIdentifierAction(R.id.nav_logout, 0)
        val deleted = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.method != "GET" }
        assertEquals("DELETE /ebm-anp/api/v1/json/sessions", deleted.method + " " + deleted.path)
        assertEquals("token-1", deleted.getHeader("X-Auth-Token"))

        // The welcome screen opens once the server has answered.
        val welcome = (1..100).firstNotNullOf { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); shadowOf(app).nextStartedActivity }
        assertEquals(WelcomeActivity::class.java.name, app.packageManager.resolveActivity(welcome, 0)?.activityInfo?.name)
        // The welcome screen's loader animates without end: frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(WelcomeActivity::class.java, welcome.setClassName(app, WelcomeActivity::class.java.name)).create().start().also { opened += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cleared)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    private fun useServerAndWorkManager() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", server.url("/").toString()).putString("onlineBankingBaseUrl", server.url("/").toString()).commit()
        // The manifest's start-up provider, which sets WorkManager up (the web entries and the banking service run the session timers).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
    }

    /** The privacy and legal screen, with its drawer, as its launcher action opens it. */
    private fun openScreen(): PrivacyAndLegalActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return Robolectric.buildActivity(PrivacyAndLegalActivity::class.java,
            Intent("com.norledex.mobi.android.PRIVACY_AND_LEGAL").setComponent(ComponentName(app, PrivacyAndLegalActivity::class.java)))
            .setup().also { opened += it }.get()
    }

    /** Opens the privacy and legal screen, selects each visible drawer entry and returns the titles of those that open nothing. */
    private fun unopenedDrawerEntries(atLeast: Int): List<String> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        useServerAndWorkManager()
        val screen = openScreen()
        val menu = screen.getDrawerController().navigationView.menu
        val entries = (0 until menu.size()).map { menu.getItem(it) }
            .filter { it.isVisible && it.itemId != R.id.nav_logout && it.itemId != screen.sidePanelSelection.id }
        val unopened = entries.filter { item ->
            shadowOf(app).clearNextStartedActivities()
            menu.performIdentifierAction(item.itemId, 0)
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(app).nextStartedActivity
            started == null || started.action != Intent.ACTION_VIEW && app.packageManager.resolveActivity(started, 0) == null
        }.map { it.title.toString() }
        assertTrue(entries.size > atLeast)
        return unopened
    }
}
