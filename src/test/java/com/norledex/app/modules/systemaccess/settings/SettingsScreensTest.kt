package com.norledex.app.modules.systemaccess.settings

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.app.R
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.framework.views.component.SimpleComponentView
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Settings, security hub and nickname: each screen opens from its launcher action, as navigateLauncherAction resolves it in the app's package.
 * The user settings open for a signed-in user.
 * Each needs its mends in t3-requests.md: the settings, nickname and contact information layouts, the security hub's view model factory.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setCardProfile(null)
        server.shutdown()
        stopKoin()
    }

    private fun open(action: String): Activity {
        val intent = Intent(action).setPackage(app.packageName)
        val resolved = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name
        intent.component = ComponentName(app.packageName, resolved)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(resolved) as Class<Activity>, intent).setup().also { opened += it }.get()
    }

    /** Clear data, tapped on the settings opened from their launcher action, empties the app's stored preferences. */
    @Test
    fun clearDataEmptiesTheStoredPreferences() {
        val activity = open("com.norledex.mobi.android.SETTINGS")
        app.getSharedPreferences("Prefs", Application.MODE_PRIVATE).edit().putString("stored", "value").commit()
        activity.findViewById<View>(R.id.clear_data_button).performClick()
        assertFalse(app.getSharedPreferences("Prefs", Application.MODE_PRIVATE).contains("stored"))
    }

    @Test
    fun nicknameOpensFromItsLauncherAction() {
        assertNotNull(open("com.norledex.mobi.android.NICKNAME").findViewById<View>(R.id.component_nickname))
    }

    @Test
    fun securityHubOpensFromItsLauncherAction() {
        // The hub reads the signed-in client's segment.
        (BANKING.getSessionInfo() as SessionInfo).user = User().apply { segment = Segments.PERSONAL_BANKING }
        assertNotNull(open("com.norledex.mobi.android.SETTINGS_SECURITY_HUB").findViewById<View>(R.id.nav_host_fragment))
    }

    @Test
    fun userSettingsOpenFromTheirLauncherActionForASignedInUser() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        assertNotNull(open("com.norledex.mobi.android.SETTINGS_USER").findViewById<View>(R.id.component_security_hub))
    }

    /** Typing a nickname and pressing the keyboard's done saves it to the card profile's store and the session, and closes with OK. */
    @Test
    fun doneOnTheNicknameSavesItToTheCardProfile() {
        val profile = CardProfile().apply { generateId() }
        BANKING.getSessionInfo().setCardProfile(profile)
        val activity = open("com.norledex.mobi.android.NICKNAME")
        try {
            val field = activity.findViewById<SimpleComponentView>(R.id.component_nickname).contentView
            field.setText("Travel card")
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            assertEquals("Travel card", CardProfilesManager.getInstance().get(profile.id)!!.nickname)
            assertEquals("Travel card", BANKING.getSessionInfo().cardProfile.nickname)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertTrue(activity.isFinishing)
        } finally {
            CardProfilesManager.getInstance().remove(profile.id, true)
        }
    }

    /** Each row of the user settings opens the screen it names, one the manifest holds. */
    @Test
    fun userSettingsRowsOpenTheirScreens() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING })
        val activity = open("com.norledex.mobi.android.SETTINGS_USER")
        mapOf(
            R.id.component_security_hub to SecurityHubActivity::class.java,
            R.id.component_google_push_pay to GooglePushPayLandingActivity::class.java,
            R.id.manage_alerts to ManageAlertSubscriptionsActivity::class.java,
        ).forEach { (row, screen) ->
            activity.findViewById<View>(row).performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, app.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
        }
    }
}
