package com.norledex.android.mobi.banking.modules.sidepanel

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity
import com.norledex.ebanking.types.ClientFeatures
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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

    /** Opens the privacy and legal screen, selects each visible drawer entry and returns the titles of those that open nothing. */
    private fun unopenedDrawerEntries(atLeast: Int): List<String> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", server.url("/").toString()).putString("onlineBankingBaseUrl", server.url("/").toString()).commit()
        // The manifest's start-up provider, which sets WorkManager up (the web entries pause the session timers).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        val screen = Robolectric.buildActivity(PrivacyAndLegalActivity::class.java,
            Intent("com.norledex.mobi.android.PRIVACY_AND_LEGAL").setComponent(ComponentName(app, PrivacyAndLegalActivity::class.java)))
            .setup().also { opened += it }.get()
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
